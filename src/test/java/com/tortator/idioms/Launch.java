/*
 * Runs the whole start path once as a test. It resolves the launcher activity, lets the splash
 * hand off to the main screen, and prints each grid's cards to standard output. Nothing is
 * asserted, so it fails only on an exception or when waitFor runs past its ten-second limit.
 */
package com.tortator.idioms;

import static com.tortator.idioms.AppDriver.advance;
import static com.tortator.idioms.AppDriver.nextStarted;
import static com.tortator.idioms.AppDriver.text;
import static com.tortator.idioms.AppDriver.waitFor;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command: launches the app from its launcher intent against the content-server
 * stand-in, runs the clock through the splash and its ad, and prints the main screen's cards.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        AppDriver.useContentServer();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class must be Splash or a subclass of it, or asSubclass throws
        // ClassCastException.
        AppDriver.start(Class.forName(launcher.getComponent().getClassName()).asSubclass(Splash.class), launcher);
        System.out.println("Splash shown; waiting for its timer and ad");
        advance(500);
        // A one-element array lets the lambda store the intent it finds, which a plain local could
        // not do.
        Intent[] main = new Intent[1];
        waitFor(() -> (main[0] = nextStarted()) != null);
        MainActivity screen = AppDriver.mainScreen(main[0]);
        print("Topics", screen.topicRecycler, false);
        print("Tests", screen.testRecycler, true);
        print("More tests", screen.testRecycler2, true);
    }

    /**
     * Topic cards print as "[title]", and test cards print as "[number] title", read from the i1
     * and title views.
     */
    private static void print(String heading, ViewGroup grid, boolean words) {
        System.out.println(heading + ":");
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("  [" + (words ? text(grid.getChildAt(i), R.id.i1) + "] " : "") + text(grid.getChildAt(i), R.id.title) + (words ? "" : "]"));
        }
    }
}
