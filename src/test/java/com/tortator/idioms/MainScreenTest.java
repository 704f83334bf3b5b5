/*
 * Drives MainActivity under Robolectric against the HTTP client, whose requests go to the server
 * named by the idioms.content.server property. The tests check the main screen's topic and test
 * grids, its rate, share and more-apps cards, the rating prompt, the permission toasts and how bad
 * content is handled. Most tests take a ready activity from AppDriver.mainScreen; the others build
 * one with Robolectric and call advance before checking. Content that arrives off the main thread
 * is polled for with waitFor rather than asserted at once. Started intents are read back through
 * nextStarted.
 */
package com.tortator.idioms;

import static com.tortator.idioms.AppDriver.advance;
import static com.tortator.idioms.AppDriver.click;
import static com.tortator.idioms.AppDriver.find;
import static com.tortator.idioms.AppDriver.mainScreen;
import static com.tortator.idioms.AppDriver.nextStarted;
import static com.tortator.idioms.AppDriver.text;
import static com.tortator.idioms.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.idioms.ui.IdiomTitleResponseHandler;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void topicGridShowsEachTopicWithItsImage() throws Exception {
        // Two topics are expected, in the order the content server lists them, with the grid's
        // progress bar already hidden.
        MainActivity main = mainScreen();
        assertEquals(2, main.topicRecycler.getChildCount());
        assertEquals("Animals", text(main.topicRecycler.getChildAt(0), R.id.title));
        assertEquals("Food", text(main.topicRecycler.getChildAt(1), R.id.title));
        assertEquals(View.INVISIBLE, main.topicProgress.getVisibility());
        // A topic image is fetched on its own thread and set through a post to the main looper, so
        // the test polls for it instead of checking at once.
        ImageView image = main.topicRecycler.getChildAt(1).findViewById(R.id.i1);
        waitFor(() -> image.getDrawable() != null);
    }

    @Test
    public void testGridsShowEachEntryAsWordCard() throws Exception {
        MainActivity main = mainScreen();
        assertEquals(2, main.testRecycler.getChildCount());
        // In a test card i1 is a text holding the entry's number, while in a topic card the same
        // id is an ImageView.
        assertEquals("1", text(main.testRecycler.getChildAt(0), R.id.i1));
        assertEquals("Test 1", text(main.testRecycler.getChildAt(0), R.id.title));
        // testRecycler2 is a second test grid with its own entries and its own progress bar, which
        // must also be hidden.
        assertEquals("Quiz 2", text(main.testRecycler2.getChildAt(1), R.id.title));
        assertEquals(View.INVISIBLE, main.testProgress2.getVisibility());
    }

    @Test
    public void rateCardWithoutPlayStoreShowsRateDialogWhoseButtonOpensStorePage() throws Exception {
        MainActivity main = mainScreen();
        // With no Play Store the in-app review request fails, so the click falls back to the app's
        // own rate dialog.
        main.rateCard.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.rate_app_title), shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // advance(0) comes before nextStarted so that work posted by the button click can run
        // first.
        advance(0);
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The https store page is used here, while the rating prompt further down opens a market:
        // link.
        assertEquals("https://play.google.com/store/apps/details?id=com.tortator.idioms", store.getDataString());
    }

    @Test
    public void shareCardOpensChooserWithAppTextAndLink() throws Exception {
        MainActivity main = mainScreen();
        main.shareCard.performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent as its EXTRA_INTENT, and the store link must end
        // the shared text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.tortator.idioms"));
    }

    @Test
    public void moreAppsCardListsAppsWhoseInstallOpensTheirUrl() throws Exception {
        MainActivity main = mainScreen();
        main.moreCard.performClick();
        Dialog dialog = main.moreAppDialog;
        assertTrue(dialog.isShowing());
        // The app list fills asynchronously, so the test waits for both entries before it reads
        // the second.
        waitFor(() -> main.moreAppRecycler.getChildCount() == 2);
        assertEquals("Proverbs", text(main.moreAppRecycler.getChildAt(1), R.id.title));
        click(main.moreAppRecycler.getChildAt(1), R.id.install);
        // Install also goes through a chooser, so the ACTION_VIEW intent is read from its
        // EXTRA_INTENT.
        Intent view = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://apps.example/proverbs", view.getDataString());
        // A back press must leave the dialog open, because only cancelView dismisses it.
        dialog.onBackPressed();
        assertTrue("only cancel closes it", dialog.isShowing());
        main.cancelView.performClick();
        assertFalse(dialog.isShowing());
        main.moreCard.performClick();
        // Reopening builds a new dialog, and waiting for its progress bar to hide makes sure the
        // list has loaded before it is counted.
        waitFor(() -> main.moreAppDialog != dialog && main.dialogProgress.getVisibility() == View.INVISIBLE);
        // Two children again, not four, shows that a second opening does not append the apps to
        // those already listed.
        assertEquals("opened again, each app once", 2, main.moreAppRecycler.getChildCount());
    }

    @Test
    public void moreAppsOpenedBeforeTopicsArriveLeavesTopicsInTheirGrid() throws Exception {
        AppDriver.useContentServer();
        // Background fetches are queued here instead of being run, so the more-apps dialog opens
        // before any topic data arrives.
        List<Runnable> fetches = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(fetches::add);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        advance(100);
        main.moreCard.performClick();
        // The queued fetches then run on the test thread, in the order they were started.
        fetches.forEach(Runnable::run);
        // The grid and the dialog's list share the id recycler_view, so each is looked up from its
        // own root. This checks that topics land in the activity's grid and apps in the dialog's
        // list.
        RecyclerView grid = main.findViewById(R.id.recycler_view);
        RecyclerView apps = main.moreAppDialog.findViewById(R.id.recycler_view);
        waitFor(() -> grid.getChildCount() == 2 && apps.getChildCount() == 2);
        assertEquals("Animals", text(grid.getChildAt(0), R.id.title));
        assertEquals("Proverbs", text(apps.getChildAt(1), R.id.title));
    }

    @Test
    public void ratingPromptFromThirdCreationUntilAnswered() {
        // The first two creations show no prompt, and the launch count carries over between
        // activities built within this test.
        for (int creation = 1; creation <= 2; creation++) {
            Robolectric.buildActivity(MainActivity.class).setup();
            advance(100);
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        advance(100);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals("Do You Like Our App?", shadowOf(prompt).getTitle().toString());
        // Setting five stars on the prompt's RatingBar fires its listener, which opens the store's
        // market: page.
        find(prompt.getWindow().getDecorView(), RatingBar.class).setRating(5);
        assertEquals("market://details?id=com.tortator.idioms", nextStarted().getDataString());
        // A fourth creation shows no new dialog: the latest dialog is still the answered prompt,
        // now closed.
        Robolectric.buildActivity(MainActivity.class).setup();
        advance(100);
        assertSame("disabled once answered", prompt, ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(prompt.isShowing());
    }

    @Test
    public void permissionResultSaysGrantedOrDenied() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A grant for request code 123 is reported as granted, while empty arrays count as denied.
        main.onRequestPermissionsResult(123, new String[]{"p"}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission granted now you can read the storage", ShadowToast.getTextOfLatestToast());
        main.onRequestPermissionsResult(123, new String[]{}, new int[]{});
        assertEquals("Oops you just denied the permission", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachableServerLeavesGridsEmptyWithoutCrash() throws Exception {
        // Every host is pointed at port 1 on localhost, where no server is expected, so every
        // request fails.
        System.setProperty("idioms.content.server", "http://127.0.0.1:1");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            advance(100);
            // All three progress bars must hide even though each request failed, and no grid may
            // get an item.
            waitFor(() -> main.topicProgress.getVisibility() == View.INVISIBLE
                    && main.testProgress.getVisibility() == View.INVISIBLE && main.testProgress2.getVisibility() == View.INVISIBLE);
            assertEquals(0, main.topicRecycler.getChildCount() + main.testRecycler.getChildCount() + main.testRecycler2.getChildCount());
        } finally {
            // Resets the content server so that later tests do not start from the unreachable
            // address.
            AppDriver.useContentServer();
        }
    }

    @Test
    public void entryMissingAKeyKeepsTheEntriesBeforeIt() throws Exception {
        // The activity is built but not set up, so onCreate has not run and no fetch competes with
        // the direct call below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        // The second entry has no image. Only the first entry is kept, so parsing stops at the
        // missing key and the complete third entry is dropped as well.
        new IdiomTitleResponseHandler(main.new IdiomTitleTask()).u(200, null, new JSONObject(
                "{\"data\":[{\"id\":\"1\",\"title\":\"A\",\"image\":\"a\",\"code\":\"1\"},{\"id\":\"2\",\"title\":\"B\",\"code\":\"2\"},"
                        + "{\"id\":\"3\",\"title\":\"C\",\"image\":\"c\",\"code\":\"3\"}]}"));
        assertEquals(1, main.topicItems.size());
        assertEquals("A", main.topicItems.get(0).title);
        assertNotNull(main.topicItems.get(0).imageUrl);
    }
}
