package com.tortator.idioms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.ContentServer;

/** Drives the app under Robolectric against the content-server stand-in, as a user would. */
public final class AppDriver {
    public static String serverUrl;

    /** Starts the content server once and points the app's hosts at it. */
    public static void useContentServer() throws Exception {
        if (serverUrl == null) {
            serverUrl = "http://127.0.0.1:" + ContentServer.start(new File("stubs/server/www"), 0).getAddress().getPort();
        }
        System.setProperty("idioms.content.server", serverUrl);
    }

    /** Runs the main looper, letting background work finish, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Runs the main looper's clock forward. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The last activity that start() started, so that a test can destroy it. */
    public static ActivityController<? extends Activity> started;

    /** Starts the activity that an intent names, as the system would. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started = controller;
        return controller.get();
    }

    /** The main screen after its three grids have been filled from the server. */
    public static MainActivity mainScreen() throws Exception {
        return mainScreen(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    public static MainActivity mainScreen(Intent intent) throws Exception {
        useContentServer();
        MainActivity main = start(MainActivity.class, intent);
        advance(100);
        waitFor(() -> main.testRecycler2 != null && main.topicRecycler.getChildCount() > 0
                && main.testRecycler.getChildCount() > 0 && main.testRecycler2.getChildCount() > 0);
        return main;
    }

    public static void click(View item, int id) {
        item.findViewById(id).performClick();
    }

    public static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /** The list screen for a type and title, once its list has filled from the server. */
    public static all_vocabulary listScreen(String type, String title) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), all_vocabulary.class);
        return listScreen(intent.putExtra("type", type).putExtra("title", title));
    }

    public static all_vocabulary listScreen(Intent intent) throws Exception {
        useContentServer();
        all_vocabulary list = start(all_vocabulary.class, intent);
        waitFor(() -> list.recyclerView.getChildCount() > 0);
        return list;
    }

    /** The first view of a type in a view tree, depth first. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
