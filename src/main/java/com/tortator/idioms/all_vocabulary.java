/*
 * Shows either an idiom word list or an idiom quiz in a one-column RecyclerView, chosen by the
 * "type" intent extra, with a bottom banner ad for users whose "subscribe" preference is false.
 * onCreate sets up the banner, text-to-speech, progress dialog and list, then starts one
 * AsyncTask. Its onPreExecute shows the dialog, doInBackground hands the URL and a response
 * handler to dataLoader.b, and onPostExecute dismisses the dialog and attaches a new adapter built
 * over idiomItems or quizItems. The handlers receive the task, whose owner field leads back to
 * this activity. onDestroy shuts down the speech and sound resources.
 */
package com.tortator.idioms;

import app.idioms.ui.WordListAdapter;
import app.idioms.ui.QuizAdapter;
import app.idioms.ui.QuizQuestion;
import app.idioms.ui.IdiomEntry;
import app.idioms.ui.SpacingDecoration;
import app.idioms.ui.VocabularyResponseHandler;
import app.idioms.ui.WordListCallback;
import app.idioms.ui.QuizResponseHandler;
import a.f.b.b.a.f_2;
import a.f.b.b.a.g_2;
import a.f.b.b.a.i_2;
import a.g.a.a.p;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.c.j;

import java.util.ArrayList;
import java.util.Locale;

public class all_vocabulary extends j
{
    /**
     * Read from the intent in onCreate. Only "one", "two" and "three" start a load.
     */
    public String type;
    public RecyclerView recyclerView;
    public ArrayList<IdiomEntry> idiomItems;
    public ArrayList<QuizQuestion> quizItems;
    public WordListAdapter idiomAdapter;
    public QuizAdapter quizAdapter;
    public ProgressDialog progressDialog;
    public p dataLoader;
    public IdiomEntry currentIdiom;
    public QuizQuestion currentItem;
    public String title;



     public String textValueA;
     public String textValueB;
     public String textValueC;
     public String entryId;
     public String idiom;
     public String meaning;

     public String example;
     public String topic;
     public String question;

     public String option1;
     public String option2;
     public String option3;

     public String option4;
     public String option5;
     public String option6;
     public String answer;
     public String code;

     public FrameLayout adContainer;
     public i_2 adView;

     /**
      * The lists and the loader exist from construction, before onCreate runs. Both adapters stay
      * null until a load task reaches onPostExecute.
      */
     public all_vocabulary() {
        idiomItems = new ArrayList<IdiomEntry>();
        quizItems = new ArrayList<QuizQuestion>();
        dataLoader = new p();
    }

    /**
     * Loads the word list. It depends on progressDialog having been created in onCreate before
     * execute is called, because onPreExecute uses the dialog without a null check.
     */
    public class IdiomLoadTask extends AsyncTask<String, Void, Void>
    {
        /**
         * Lets the handlers that are given this task reach the enclosing activity.
         */
        public final all_vocabulary owner = all_vocabulary.this;

        @Override
        public Void doInBackground(final String... urls)
        {
            // Only the first URL argument is used. The task hands the response handler, built
            // around this task, to the loader and returns null.
            all_vocabulary.this.dataLoader.b(all_vocabulary.this.getApplicationContext(), urls[0], new VocabularyResponseHandler(this));
            return null;
        }

        @Override
        public void onPostExecute(final Void result) {
            super.onPostExecute(result);
            // Dismissing can throw if the dialog's window is already gone. Such exceptions are
            // swallowed, and the finally block clears the field in every case.
            try {
                if (all_vocabulary.this.progressDialog != null && all_vocabulary.this.progressDialog.isShowing()) {
                    all_vocabulary.this.progressDialog.dismiss();
                }
            }
            catch (Exception ex) {
                // ignored
            }
            finally {
                all_vocabulary.this.progressDialog = null;
            }
            // Each run builds a fresh adapter over the shared idiomItems list. This replaces the
            // null adapter that onCreate attached.
            all_vocabulary.this.idiomAdapter = new WordListAdapter(all_vocabulary.this.getApplicationContext(), all_vocabulary.this.idiomItems);
            all_vocabulary.this.recyclerView.setAdapter(all_vocabulary.this.idiomAdapter);
            all_vocabulary.this.idiomAdapter.notifyDataSetChanged();
            // The click callback is attached after the adapter is already on the list, and it also
            // receives the task.
            all_vocabulary.this.idiomAdapter.callback = new WordListCallback(this);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            all_vocabulary.this.progressDialog.setCancelable(false);
            all_vocabulary.this.progressDialog.setMessage("Loading & Filtering Data. It may take up to 10 seconds.");
            all_vocabulary.this.progressDialog.show();
        }
    }

    /**
     * Follows the same flow as IdiomLoadTask but fills the view from quizItems through
     * QuizResponseHandler, and sets no click callback.
     */
    public class QuizLoadTask extends AsyncTask<String, Void, Void>
    {
        public final all_vocabulary owner = all_vocabulary.this;

        @Override
        public Void doInBackground(final String... urls) {
            all_vocabulary.this.dataLoader.b(all_vocabulary.this.getApplicationContext(), urls[0], new QuizResponseHandler(this));
            return null;
        }

        @Override
        public void onPostExecute(final Void result) {
            super.onPostExecute(result);
            try {
                if (all_vocabulary.this.progressDialog != null && all_vocabulary.this.progressDialog.isShowing()) {
                    all_vocabulary.this.progressDialog.dismiss();
                }
            }
            catch (Exception ex) {
                // ignored
            }
            finally {
                all_vocabulary.this.progressDialog = null;
            }
            // A fresh quiz adapter is built over quizItems and replaces whatever adapter the list
            // held before.
            all_vocabulary.this.quizAdapter = new QuizAdapter(all_vocabulary.this.getApplicationContext(), all_vocabulary.this.quizItems);
            all_vocabulary.this.recyclerView.setAdapter(all_vocabulary.this.quizAdapter);
            all_vocabulary.this.quizAdapter.notifyDataSetChanged();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            all_vocabulary.this.progressDialog.setCancelable(false);
            all_vocabulary.this.progressDialog.setMessage("Loading & Filtering Data. It may take up to 10 seconds.");
            all_vocabulary.this.progressDialog.show();
        }
    }

    public TextToSpeech Tts;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c.t.a_2.e(this);
        this.setContentView(R.layout.activity_all_vocabulary);

        adContainer = findViewById(R.id.ad_view_container);
        // The banner view is added to its container for every user, but it is sized and sent an ad
        // request only when "subscribe" is false.
        adView = new i_2(this);
        adView.setAdUnitId(getString(R.string.Mainactivity_bottom_banner));
        adContainer.addView(adView);



        if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("subscribe", false)) {
            f_2.a_2 adRequestBuilder = new f_2.a_2();
            f_2 adRequest = new f_2
                    (adRequestBuilder);
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics ();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // Screen width in dp, truncated. For example, 1080 px at density 2.625 gives 411.4,
            // which becomes 411.
            int adWidth = (int) (widthPixels / density);
            // Get the ad size with sizing information.
            Context adContext = getApplicationContext ();
            if (adContext == null)
                adContext = this;

            Resources r = adContext.getResources();

            DisplayMetrics dm;
            int maxAdHeight;

            // Uses screen height in dp when resources and metrics are available. Otherwise -1
            // marks the fallback that selects the fixed size g_2.i.
            if (r != null && (dm = r.getDisplayMetrics()) != null && r.getConfiguration() != null)
            {
                // screen height in dp in the current orientation
                maxAdHeight = Math.round(dm.heightPixels / dm.density);
            }

            else
            {
                maxAdHeight = -1;
            }

            g_2 adSize;

            if (maxAdHeight == -1)
            {
                adSize = g_2.i;
            }

            else
            {
                // The height cap is 15% of the screen height, rounded, and at most 90. For
                // example, 2340 px / 2.625 = 891 dp, and 891 × 0.15 = 134, so the cap becomes 90.
                int potentialBannerHeight = Math.round((maxAdHeight * 0.15F));
                int bannerHeight = Math.min(90, potentialBannerHeight);

                int potHeight;

                // Picks a height from width bands. Above 655 dp the 728x90 shape is scaled,
                // 633–655 dp gets 81, 527–632 dp scales 468x60, 433–526 dp gets 68, and anything
                // narrower scales 320x50. For 411 dp: 411 / 320 × 50 = 64.2, which rounds to 64.
                if (adWidth > 655)
                {
                    float scale = adWidth / 728.0f;
                    potHeight = Math.round((scale * 90.0F));
                }

                else if (adWidth > 632)
                    potHeight = 81;
                else if (adWidth > 526)
                {
                    float scale = adWidth / 468.0f;
                    potHeight = Math.round((scale * 60.0F));
                }

                else if (adWidth > 432)
                    potHeight = 68;
                else
                {
                    float scale = adWidth / 320.0f;
                    potHeight = Math.round((scale * 50.0F));
                }

                // Clamps the band height to the cap and keeps it at least 50. With 64 and a cap of
                // 90 the result is 64, giving g_2(411, 64). A 300 dp tall screen would give a cap
                // of 45, which is raised to 50.
                int adHeight = Math.max(Math.min(potHeight, bannerHeight), 50);
                adSize = new g_2(adWidth, adHeight);
            }
            adSize.n = true;

            adView.setAdSize(adSize);
            // The ad request is built from a builder with no options set.
            adView.a(adRequest); }







        // Initialisation is asynchronous. The UK locale is set only when the engine reports a
        // status other than ERROR.
        this.Tts = new TextToSpeech(this, status -> {
            if (status != TextToSpeech.ERROR) {
                this.Tts.setLanguage(Locale.UK);
            }
        });

        this.title = this.getIntent().getStringExtra("title");
        this.type = this.getIntent().getStringExtra("type");
        this.recyclerView = findViewById(R.id.recyclerview_id);
        // Must exist before either task's execute call, because onPreExecute shows this dialog.
        this.progressDialog = new ProgressDialog(this);
        // A span count of 1 makes the grid a single column.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        final int spacingInPixels = this.getResources().getDimensionPixelSize(R.dimen.spacing);
        this.recyclerView.addItemDecoration(new SpacingDecoration(spacingInPixels));
        // A null extra throws here. An unrecognised value leaves the list empty with no adapter.
        // The setAdapter calls pass null, since the adapters are built only once a task has
        // finished.
        if (this.type.equals("one")) {
            this.recyclerView.setAdapter(this.idiomAdapter);
            new IdiomLoadTask().execute("https://app.example/idioms/idoms.php");
        }
        else if (this.type.equals("two")) {
            this.recyclerView.setAdapter(this.quizAdapter);
            new QuizLoadTask().execute("https://app.example/idioms/idoms_test.php");
        }
        else if (this.type.equals("three")) {
            this.recyclerView.setAdapter(this.quizAdapter);
            new QuizLoadTask().execute("https://app.example/idioms/idoms_test2.php");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The speech engines and the quiz sounds live as long as this screen.
        this.Tts.shutdown();
        // The adapters and their engines or players exist only if a load task finished, hence the
        // null checks. Tts is always created in onCreate, so it is shut down without a check.
        if (this.idiomAdapter != null && this.idiomAdapter.tts != null) {
            this.idiomAdapter.tts.shutdown();
        }
        if (this.quizAdapter != null && this.quizAdapter.tts != null) {
            this.quizAdapter.tts.shutdown();
        }
        if (this.quizAdapter != null && this.quizAdapter.correctPlayer != null) {
            this.quizAdapter.correctPlayer.release();
            this.quizAdapter.wrongPlayer.release();
        }
    }
}
