/*
 * Robolectric tests of the all_vocabulary list screen and of the paths into it from the main
 * screen's three grids. Each screen is built through AppDriver against the local content server,
 * so the expected titles, idioms and questions come from the files it serves. The tests cover the
 * ad gate before a card opens, the subscriber path, idiom row actions and the detail dialog, quiz
 * answers and row reuse, the release of speech and sound on destroy, and banner sizes.
 */
package com.tortator.idioms;

import static com.tortator.idioms.AppDriver.advance;
import static com.tortator.idioms.AppDriver.click;
import static com.tortator.idioms.AppDriver.listScreen;
import static com.tortator.idioms.AppDriver.mainScreen;
import static com.tortator.idioms.AppDriver.nextStarted;
import static com.tortator.idioms.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import a.f.b.b.a.g_2;
import app.idioms.ui.FirstOptionClickListener;
import app.idioms.ui.OptionFourClickListener;
import app.idioms.ui.QuizAdapter;
import f.a.f_2;

@RunWith(RobolectricTestRunner.class)
public class ListScreenTest {
    /** Clicks a card and returns the screen it opens, after the "Showing Ad.." dialog and the ad. */
    private static Intent openThroughAd(View card) {
        // The click shows a dialog of type f_2, and no screen starts until 3 s of clock have run.
        // By then the dialog is gone and the next screen's intent has been started.
        card.performClick();
        Dialog showing = ShadowDialog.getLatestDialog();
        assertTrue(showing instanceof f_2 && showing.isShowing());
        assertNull(nextStarted());
        advance(3000);
        assertFalse(showing.isShowing());
        return nextStarted();
    }

    private static String row(all_vocabulary list, int position, int id) {
        return text(list.recyclerView.getChildAt(position), id);
    }

    @Test
    public void topicCardOpensItsIdiomsAfterTheAd() throws Exception {
        MainActivity main = mainScreen();
        assertTrue(main.adLoaded);
        // The first topic card maps to type "one" with its title. The list then holds only that
        // topic's two idioms, each prefixed by its number in brackets.
        Intent intent = openThroughAd(main.topicRecycler.getChildAt(0));
        assertEquals("one", intent.getStringExtra("type"));
        assertEquals("Animals", intent.getStringExtra("title"));
        all_vocabulary list = listScreen(intent);
        assertEquals(2, list.recyclerView.getChildCount());
        assertEquals("(1)    Let the cat out of the bag", row(list, 0, R.id.word));
        assertEquals("(3)    Hold your horses", row(list, 1, R.id.word));
        // progressDialog is null again once the list has filled.
        assertNull(list.progressDialog);
    }

    @Test
    public void testCardsOpenTheQuestionsOfTheirCodeAfterTheAd() throws Exception {
        MainActivity main = mainScreen();
        // The first grid's card opens type "two" with its code, a1, as the title, and the second
        // grid's cards open type "three".
        Intent two = openThroughAd(main.testRecycler.getChildAt(0));
        assertEquals("two", two.getStringExtra("type"));
        assertEquals("a1", two.getStringExtra("title"));
        Intent three = openThroughAd(main.testRecycler2.getChildAt(1));
        assertEquals("three", three.getStringExtra("type"));
        all_vocabulary list = listScreen(three);
        // A quiz row reads "Question - ", then the number, four spaces and the question text.
        assertEquals(1, list.recyclerView.getChildCount());
        assertEquals("Question - 2    Break the ice means", row(list, 0, R.id.question));
        all_vocabulary quiz = listScreen("two", "a1");
        assertEquals(2, quiz.recyclerView.getChildCount());
        assertEquals("Question - 3    Hold your horses means", row(quiz, 1, R.id.question));
    }

    @Test
    public void subscriberOpensTopicAtOnceAndGetsNoBanner() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("subscribe", true).commit();
        MainActivity main = mainScreen();
        // A subscriber's main screen has no interstitial, so a card click starts the list at once
        // with no dialog.
        assertNull(main.interstitialAd);
        main.topicRecycler.getChildAt(1).performClick();
        assertEquals("Food", nextStarted().getStringExtra("title"));
        all_vocabulary list = listScreen("one", "Food");
        // For a subscriber the banner gets neither a request nor a size.
        assertNull(list.adView.request);
        assertNull(list.adView.adSize);
    }

    @Test
    public void idiomRowCopiesSharesAndSpeaks() throws Exception {
        all_vocabulary list = listScreen("one", "Food");
        View row = list.recyclerView.getChildAt(1);
        // Row 1 of Food is idiom 4. Its idiom, meaning, example and topic each appear as "- value"
        // on a line of their own.
        String expected = "- Spill the beans\n- To tell a secret\n- Who spilled the beans?\n- Food\n";
        click(row, R.id.copy);
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text starts with "Idiom " and the shared text with "idiom ", and startsWith
        // allows for anything appended after.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("Idiom " + expected));
        assertEquals("Data Copied Successfully", ShadowToast.getTextOfLatestToast());
        click(row, R.id.share);
        // The share click starts a chooser, and the send intent travels inside it as EXTRA_INTENT.
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("idiom " + expected));
        click(row, R.id.word);
        // Tapping the word speaks the numbered text as shown, and tapping the meaning speaks the
        // meaning alone.
        assertEquals("(4)    Spill the beans", shadowOf(list.idiomAdapter.tts).getLastSpokenText());
        click(row, R.id.meaning);
        assertEquals("To tell a secret", shadowOf(list.idiomAdapter.tts).getLastSpokenText());
        TextToSpeech engine = list.idiomAdapter.tts;
        // Rebinding keeps the same engine. Destroying the screen must then shut down both the
        // adapter's engine and the activity's own Tts.
        list.idiomAdapter.notifyDataSetChanged();
        assertSame("rows share one engine", engine, list.idiomAdapter.tts);
        AppDriver.started.destroy();
        assertTrue(shadowOf(engine).isShutdown());
        assertTrue(shadowOf(list.Tts).isShutdown());
    }

    @Test
    public void detailDialogHidesEmptyCardSpeaksAndClosesOnlyByCancel() throws Exception {
        all_vocabulary list = listScreen("one", "Animals");
        click(list.recyclerView.getChildAt(1), R.id.more);
        // Row 1 of Animals is "Hold your horses", whose example is empty, so its example card is
        // hidden.
        Dialog dialog = list.idiomAdapter.dialog;
        assertTrue(dialog.isShowing());
        assertEquals("Hold your horses", text(dialog.getWindow().getDecorView(), R.id.word));
        assertEquals("Meaning - Wait a moment", text(dialog.getWindow().getDecorView(), R.id.m1));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.meaning1).getVisibility());
        assertEquals("the empty example is hidden", View.GONE, dialog.findViewById(R.id.example1).getVisibility());
        dialog.findViewById(R.id.meaning1).performClick();
        assertEquals("Meaning - Wait a moment", shadowOf(list.idiomAdapter.tts).getLastSpokenText());
        // onBackPressed leaves the dialog open, so only the cancel button closes it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void quizAnswerColoursRowsLocksOptionsAndPlaysSound() throws Exception {
        // Both sound resources are registered with a 100 ms duration, so the shadow players can
        // prepare and reach STARTED.
        for (int sound : new int[]{R.raw.right, R.raw.wrong}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.tortator.idioms/" + sound),
                    new ShadowMediaPlayer.MediaInfo(100, 0));
        }
        all_vocabulary quiz = listScreen("two", "a1");
        int red = quiz.getColor(R.color.red);
        int teal = quiz.getColor(R.color.teal_700);

        View wrong = quiz.recyclerView.getChildAt(0);
        // The listener is fetched before the click to reach the players it holds.
        FirstOptionClickListener first = (FirstOptionClickListener) shadowOf((View) wrong.findViewById(R.id.option1)).getOnClickListener();
        // Option 1 on question 2 is wrong: its row turns red, the other rows keep no background,
        // the answer card shows the right answer, and option 2 stops taking clicks.
        click(wrong, R.id.option1);
        assertEquals(red, colour(wrong, R.id.l1));
        assertNull("the other rows keep their colour", wrong.findViewById(R.id.l2).getBackground());
        assertEquals(View.VISIBLE, wrong.findViewById(R.id.answer_card).getVisibility());
        assertEquals("Correct Answer is  -     easy", text(wrong, R.id.answer));
        assertFalse(wrong.findViewById(R.id.option2).isClickable());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(first.wrongPlayer).getState());

        View right = quiz.recyclerView.getChildAt(1);
        MediaPlayer correct = ((OptionFourClickListener) shadowOf((View) right.findViewById(R.id.option4)).getOnClickListener()).correctPlayer;
        // Option 4 on question 3 is right: its row turns teal, the other five turn red, and no
        // answer card appears.
        click(right, R.id.option4);
        assertEquals(teal, colour(right, R.id.l4));
        for (int other : new int[]{R.id.l1, R.id.l2, R.id.l3, R.id.l5, R.id.l6}) {
            assertEquals(red, colour(right, other));
        }
        assertEquals(View.GONE, right.findViewById(R.id.answer_card).getVisibility());
        assertFalse(right.findViewById(R.id.option6).isClickable());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(correct).getState());
        // Both listeners hold the same right-sound player.
        assertSame("rows share one player", first.correctPlayer, correct);

        TextToSpeech engine = quiz.quizAdapter.tts;
        // Binding the first row view to position 1 acts as reuse. The bind must clear the colours,
        // hide the answer card, re-enable the options and keep the engine.
        quiz.quizAdapter.onBindViewHolder((QuizAdapter.QuizViewHolder) quiz.recyclerView.getChildViewHolder(wrong), 1);
        assertEquals("Question - 3    Hold your horses means", text(wrong, R.id.question));
        assertNull("a reused row shows no earlier answer", wrong.findViewById(R.id.l1).getBackground());
        assertEquals(View.GONE, wrong.findViewById(R.id.answer_card).getVisibility());
        assertTrue(wrong.findViewById(R.id.option2).isClickable());
        assertSame(engine, quiz.quizAdapter.tts);
        // Destroying the screen moves both players to END and shuts down the speech engine.
        AppDriver.started.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(correct).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first.wrongPlayer).getState());
        assertTrue(shadowOf(engine).isShutdown());
    }

    /**
     * Reads a row's background colour, and throws if the background is not a ColorDrawable.
     */
    private static int colour(View row, int id) {
        return ((ColorDrawable) ((LinearLayout) row.findViewById(id)).getBackground()).getColor();
    }

    @Test
    public void bannerSizeFollowsWidthBandsWithinFiftyAndTheCap() {
        // Each case gives the qualifiers, then the expected width and height in dp. The height
        // grows with the width but stays between 50 and 90, and the short 400 dp screen gets 60
        // even though it is wider than the 640 dp case.
        String[][] cases = {
                {"w320dp-h470dp", "320", "50"},
                {"w300dp-h300dp", "300", "50"},
                {"w480dp-h800dp", "480", "68"},
                {"w600dp-h800dp", "600", "77"},
                {"w640dp-h800dp", "640", "81"},
                {"w800dp-h1000dp", "800", "90"},
                {"w700dp-h400dp", "700", "60"},
        };
        for (String[] size : cases) {
            RuntimeEnvironment.setQualifiers(size[0]);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), all_vocabulary.class).putExtra("type", "none");
            // The activity is set up directly, with no wait for list rows, so only the banner
            // setup is checked.
            all_vocabulary list = Robolectric.buildActivity(all_vocabulary.class, intent).setup().get();
            g_2 adSize = list.adView.adSize;
            assertNotNull(list.adView.request);
            assertEquals(size[0], Integer.parseInt(size[1]), adSize.width);
            assertEquals(size[0], Integer.parseInt(size[2]), adSize.height);
            // Flag n must be set on the size in every case.
            assertTrue(adSize.n);
        }
    }
}
