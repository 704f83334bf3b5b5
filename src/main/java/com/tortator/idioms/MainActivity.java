/*
 * Builds the home screen. After a 100 ms delay it sets up three horizontal grids and starts three
 * background fetches. Each fetch has its own list field, and when it finishes it swaps a fresh
 * adapter into its grid. The same delayed block requests an ad unless the "subscribe" preference
 * is set, and counts launches to decide whether to show a rating prompt. The inner AsyncTask
 * classes share the activity's fields: each doInBackground gives its URL to apiClient with a
 * handler wrapping the task, and each onPostExecute hides the matching progress bar and builds an
 * adapter from its list.
 */
package com.tortator.idioms;

import app.idioms.ui.IdiomTitleResponseHandler;
import app.idioms.ui.MainCallbackHolder;
import app.idioms.ui.MoreAppResponseHandler;
import app.idioms.ui.SecondCategoryResponseHandler;
import app.idioms.ui.ThirdCategoryResponseHandler;
import app.idioms.ui.SectionTwoClickListener;
import app.idioms.ui.SectionThreeClickListener;
import app.idioms.ui.ReviewFlowListener;
import app.idioms.ui.MoreAppAdapter;
import app.idioms.ui.MoreAppItem;
import app.idioms.ui.SpacingDecoration;
import app.idioms.ui.TopicAdapter;
import app.idioms.ui.TopicItem;
import app.idioms.ui.TestAdapter;
import app.idioms.ui.QuizItem;

import a.f.b.b.a.m;
import a.f.b.d.a.e.f_2;
import a.f.b.d.a.e.h_2;
import a.f.b.d.a.g.n;
import a.f.b.d.a.g.r;
import a.g.a.a.p;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.c.j;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Views, adapters and lists are public fields because the inner task classes read and replace
 * them. Each adapter field is null until its task finishes. The class implements d.a.a.b_2 and
 * d.a.a.c_2, which lets this activity be assigned to the rating object's n and o fields.
 */
public class MainActivity extends j implements d.a.a.b_2, d.a.a.c_2 {    public ProgressBar topicProgress, testProgress, testProgress2,dialogProgress;    public RecyclerView topicRecycler, testRecycler, testRecycler2, moreAppRecycler;    public p apiClient = new p();    public MoreAppItem selectedApp;    public MoreAppAdapter moreAppAdapter;   public TextView cancelView;    public TopicAdapter topicAdapter;     public TestAdapter testAdapter;     public TopicItem selectedTopic;     public QuizItem selectedTest;     public Dialog moreAppDialog;     public f_2 reviewManager;      public a.f.b.b.a.b0.a_2 interstitialAd;public AlertDialog adDialog;

     /**
      * Set true only in the load-success callback; it stays false when the "subscribe" flag skips
      * the load.
      */
     public boolean adLoaded=false;

    public String entryId, entryImage, appTitle, appUrl, entryCode, entryTitle;
    public RelativeLayout fabContainer;
    public CardView proCard, rateCard, moreCard,shareCard;
    public ImageView i21,i22,i23;
    /**
     * Opens the "mypref" file, the same file MyApplication opens.
     */
    public SharedPreferences sd;
    /**
     * Each list belongs to one task: moreApps to MoreAppTask, which clears it before every fetch;
     * topicItems to IdiomTitleTask; testTitles to TestTitleTask; testTitles2 to TestTitle2Task.
     */
    public ArrayList<MoreAppItem> moreApps = new ArrayList<>();
    public ArrayList<TopicItem> topicItems = new ArrayList<>();
    public ArrayList<QuizItem> testTitles = new ArrayList<>();
    public ArrayList<QuizItem> testTitles2 = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Setting the status bar colour needs API 21. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be
        // set and translucent status cleared, or the colour is not drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.main));
        }
        // Falls back to the activity itself if no application context is returned, so the backend
        // below always gets a non-null context.
        Context context = getApplicationContext();
        if(context == null) {
            context = MainActivity.this;
        }
        // reviewManager wraps this backend; the rate card reads its fields b and c on every tap.
        a.f.b.d.a.e.j reviewBackend = new a.f.b.d.a.e.j(context);
        reviewManager = new f_2(reviewBackend);
        sd = getSharedPreferences("mypref", MODE_PRIVATE);
        proCard = findViewById(R.id.pro);
        rateCard = findViewById(R.id.rate);
        shareCard = findViewById(R.id.share);
        moreCard = findViewById(R.id.more);
        // The pro card is hidden here and never given a click listener.
        proCard.setVisibility(View.GONE);

        // Everything below runs in a Runnable posted 100 ms later on this thread's Handler. Until
        // then the card listeners, grids and fetches do not exist, so an earlier tap on a card has
        // no effect.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                i21 = findViewById(R.id.i21);
                i22 = findViewById(R.id.i22);
                i23 = findViewById(R.id.i23);
                a.d.a.b_2.e(MainActivity.this).j(getResources().getDrawable(R.drawable.i21)).s(i21);
                a.d.a.b_2.e(MainActivity.this).j(getResources().getDrawable(R.drawable.i22)).s(i22);
                a.d.a.b_2.e(MainActivity.this).j(getResources().getDrawable(R.drawable.i23)).s(i23);

                topicRecycler = findViewById(R.id.recycler_view);
                topicProgress = findViewById(R.id.bar);
                topicProgress.bringToFront();
                topicProgress.setVisibility(View.VISIBLE);
                // Ten spans with HORIZONTAL orientation give ten rows filled column by column; for
                // example, 25 topics take 3 columns, the last holding 5.
                RecyclerView.LayoutManager layoutManager = new GridLayoutManager(MainActivity.this, 10, RecyclerView.HORIZONTAL, false);
                topicRecycler.setLayoutManager(layoutManager);
                int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.spacing2);
                SpacingDecoration itemDecoration = new SpacingDecoration(spacingInPixels);
                topicRecycler.g(itemDecoration);
                // On first run topicAdapter is still null, so the grid stays empty until
                // IdiomTitleTask sets an adapter.
                topicRecycler.setAdapter(topicAdapter);


                testRecycler = findViewById(R.id.recycler_view2);
                testProgress = findViewById(R.id.bar2);
                testProgress.bringToFront();
                testProgress.setVisibility(View.VISIBLE);
                // Six rows here: 14 tests fill 3 columns, the last holding 2.
                RecyclerView.LayoutManager layoutManager2 = new GridLayoutManager(MainActivity.this, 6, RecyclerView.HORIZONTAL, false);
                testRecycler.setLayoutManager(layoutManager2);
                int spacingInPixels2 = getResources().getDimensionPixelSize(R.dimen.spacing2);
                SpacingDecoration itemDecoration2 = new SpacingDecoration(spacingInPixels2);
                testRecycler.g(itemDecoration2);
                testRecycler.setAdapter(testAdapter);

                testRecycler2 = findViewById(R.id.recycler_view3);
                testProgress2 = findViewById(R.id.bar3);
                testProgress2.bringToFront();
                testProgress2.setVisibility(View.VISIBLE);
                RecyclerView.LayoutManager layoutManager3 = new GridLayoutManager(MainActivity.this, 6, RecyclerView.HORIZONTAL, false);
                testRecycler2.setLayoutManager(layoutManager3);
                int spacingInPixels3 = getResources().getDimensionPixelSize(R.dimen.spacing2);
                SpacingDecoration itemDecoration3 = new SpacingDecoration(spacingInPixels3);
                testRecycler2.g(itemDecoration3);
                // Both test grids start with the same field value, which is null on first run.
                // Each task later sets its own TestAdapter.
                testRecycler2.setAdapter(testAdapter);


                // With plain execute() the default AsyncTask executor is serial, so the three
                // doInBackground steps run one after another in this order.
                new IdiomTitleTask().execute(new String[]{"https://content-server.example/idioms/idiom_title.php"});
                new TestTitleTask().execute(new String[]{"https://content-server.example/idioms/idiom_test_title.php"});
                new TestTitle2Task().execute(new String[]{"https://content-server.example/idioms/idiom_test_title2.php"});

                a.f.b.b.a.f_2.a_2 builder = new a.f.b.b.a.f_2.a_2();
                final a.f.b.b.a.f_2 adRequest = new a.f.b.b.a.f_2(builder);
                // Load an ad.
                if (!PreferenceManager.getDefaultSharedPreferences(MainActivity.this).getBoolean("subscribe", false)) {
                    a.f.b.b.a.b0.a_2.b(MainActivity.this, getResources().getString(R.string.quiz), adRequest, new a.f.b.b.a.b0.b_2() {
                        @Override
                        public void a(m loadAdError) {
                            // Handle the error.
                            Log.i("login", loadAdError.b);
                            // A failed load leaves no object behind, so later code sees null.
                            MainActivity.this.interstitialAd = null;
                        }

                        @Override
                        public void b(Object interstitialAd) {
                            // The loaded object arrives as Object and is cast to the field's type
                            // before it is stored.
                            MainActivity.this.interstitialAd = (a.f.b.b.a.b0.a_2) interstitialAd;

                            Log.i("login", "onAdLoaded");
                            adLoaded = true;

                        }
                    });
                }

                fabContainer = findViewById(R.id.fab_r);
                fabContainer.bringToFront();

                // The delayed block can run after the activity has begun finishing; in that case
                // the rating dialog is neither built nor shown.
                if (!isFinishing()) {
                    String mail = "developer@mail.example";
                    d.a.a.a_2 app = new d.a.a.a_2(MainActivity.this, mail);
                    // j and i take the message and title strings shown by the rating object.
                    app.j = "Please Give Us 5 Start Rarting.";
                    app.i = "Do You Like Our App?";
                    app.d_4 = true;
                    app.m = 4;
                    app.n = MainActivity.this;
                    app.o = MainActivity.this;
                    app.a();
                    // Count launches and show the rating dialog from the third one on, unless disabled.
                    SharedPreferences.Editor edit = app.e.edit();
                    int i = app.e.getInt("numOfAccess", 0) + 1;
                    edit.putInt("numOfAccess", i);
                    edit.apply();
                    if (i >= 3 && !app.e.getBoolean("disabled", false)) {
                        app.a();
                        app.k.show();
                    }
                }
                rateCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // If manager1.b is null, the code logs that case and gives a fresh r the
                        // a_2 error built with -1. Otherwise it passes manager1.b an h_2 holding a
                        // new n and uses that n's field a as the task. In both cases
                        // ReviewFlowListener is attached to the resulting task.
                        final MainActivity activity = MainActivity.this;
                        final f_2 manager = reviewManager;
                        a.f.b.d.a.e.j manager1 = manager.a;
                        a.f.b.d.a.c.f_2 logger = a.f.b.d.a.e.j.a_5;
                        logger.d("requestInAppReview (%s)", new Object[]{manager1.c});
                        r requestTask;
                        if (manager1.b == null) {
                            logger.b("Play Store app is either not installed or not the official version");
                            a.f.b.d.a.e.a_2 reviewError = new a.f.b.d.a.e.a_2(-1);
                            requestTask = new r<Object>();
                            requestTask.d(reviewError);
                        } else {
                            n task = new n();
                            manager1.b.b(new h_2(manager1, task, task), task);
                            requestTask = task.a;
                        }
                        requestTask.a(new ReviewFlowListener(activity));

                    }
                });
                shareCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Sends plain text holding the store link through a chooser, so the user
                        // picks the target app each time.
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, "If you engjoy using our app. Do share it with your friends.." +
                                "https://play.google.com/store/apps/details?id=com.tortator.idioms");
                        // The subject extra is set to an empty string.
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                        startActivity(Intent.createChooser(sendIntent, getString( R.string.share_via )));
                    }
                });
                moreCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // The layout is inflated with no parent; the Dialog becomes its parent
                        // when setContentView runs.
                        View dialogview = LayoutInflater.from(MainActivity.this).inflate(R.layout.one_dialouge, null);
                        moreAppDialog = new Dialog(v.getContext(), R.style.CustomAlertDialog);
                        moreAppDialog.setContentView(dialogview);
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        params.copyFrom(moreAppDialog.getWindow().getAttributes());
                        // The dialog is sized to 90% of screen width and 80% of height; on a
                        // 1080×2400 screen that is 972×1920 after the int casts truncate.
                        double width = getResources().getDisplayMetrics().widthPixels * 0.90;
                        double height = getResources().getDisplayMetrics().heightPixels * 0.8;
                        params.width = (int) width;
                        params.height = (int) height;
                        // With setCancelable(false) the back key does not close the dialog, so
                        // cancelView is the only way out.
                        moreAppDialog.getWindow().setAttributes(params);  moreAppDialog.setCancelable(false);
                        // moreAppRecycler is the list inside this dialog; topicRecycler stays the
                        // main grid, so a topic fetch that finishes later still fills it.
                        moreAppRecycler = moreAppDialog.findViewById(R.id.recycler_view);
                        dialogProgress = moreAppDialog.findViewById(R.id.bar);
                        dialogProgress.bringToFront();
                        cancelView = moreAppDialog.findViewById(R.id.cancel);
                        // A single span in VERTICAL orientation makes a one-column list.
                        RecyclerView.LayoutManager layoutManager2 = new GridLayoutManager(MainActivity.this, 1, RecyclerView.VERTICAL, false);
                        moreAppRecycler.setLayoutManager(layoutManager2);
                        int spacingInPixels2 = getResources().getDimensionPixelSize(R.dimen.spacing2);
                        SpacingDecoration itemDecoration2 = new SpacingDecoration(spacingInPixels2);
                        moreAppRecycler.g(itemDecoration2);
                        // On the first opening moreAppAdapter is null; on later openings it is the
                        // adapter left by the previous MoreAppTask.
                        moreAppRecycler.setAdapter(moreAppAdapter);

                        // execute() runs onPreExecute right away on this thread. That is why
                        // dialogProgress and moreAppRecycler must be assigned above this line.
                        new MoreAppTask().execute(new String[]{"https://content-server.example/interjection/more_app.php"});
                        // Showing a dialog on a finishing activity is skipped.
                        if (!isFinishing()) {
                            moreAppDialog.show();
                        }
                        cancelView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog is dismissed only when it exists and is showing. A
                                // RuntimeException from dismiss is caught so the tap cannot crash;
                                // its trace is written only to a local StringWriter.
                                if (moreAppDialog != null && moreAppDialog.isShowing())
                                    try {
                                        moreAppDialog.dismiss();
                                    } catch (RuntimeException e) {
                                        StringWriter sw = new StringWriter();
                                        e.printStackTrace(new PrintWriter(sw));
                                    }
                            }
                        });


                    }
                });
            }

        }, 100);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 123 is handled. An empty grantResults array counts as denied and shows
        // the second message.
        switch (requestCode) {
            case 123:
                Toast.makeText(this, (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) ? "Permission granted now you can read the storage" : "Oops you just denied the permission", Toast.LENGTH_LONG).show();
                break;
        }
    }
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
    /**
     * Fetches the app list shown inside the dialog; one task is started on each opening.
     */
    public class MoreAppTask extends AsyncTask {
        public final MainActivity mainActivity = MainActivity.this;
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // This runs on the calling thread during execute(), before doInBackground. It hides
            // the list and shows the spinner.
            dialogProgress.setVisibility(View.VISIBLE);
            moreAppRecycler.setVisibility(View.INVISIBLE);
            // Each opening of the dialog fetches the whole list again, so the earlier copy goes.
            moreApps.clear();
        }

        @Override
        public Void doInBackground(Object[] strings) {
            // Because AsyncTask is used raw, the String[] passed to execute arrives as Object[];
            // it is cast back, and element 0 is the URL. The method returns null to satisfy the
            // Void result.
            apiClient.b(getApplicationContext(), ((String[]) strings)[0], new MoreAppResponseHandler(this));
            return null;
        }

        @Override
        public void onPostExecute(Object aVoid) {
            // This runs on the UI thread once doInBackground returns. The adapter is rebuilt over
            // whatever moreApps holds at that moment.
            dialogProgress.setVisibility(View.INVISIBLE);
            moreAppRecycler.setVisibility(View.VISIBLE);
            moreAppAdapter = new MoreAppAdapter(getApplicationContext(), moreApps);
            moreAppRecycler.setAdapter(moreAppAdapter);
            moreAppAdapter.notifyDataSetChanged();
            Objects.requireNonNull(moreAppAdapter);
        }
    }

    public class IdiomTitleTask extends AsyncTask {
        public final MainActivity activity = MainActivity.this;
        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public Void doInBackground(Object[] strings) {
            // Same pattern as MoreAppTask: element 0 is the URL, and the handler wraps this task.
            apiClient.b(getApplicationContext(), ((String[]) strings)[0], new IdiomTitleResponseHandler(this));
            return null;
        }

        @Override
        public void onPostExecute(Object aVoid) {
            super.onPostExecute(aVoid);
            topicProgress.setVisibility(View.INVISIBLE);
            topicRecycler.setVisibility(View.VISIBLE);
            // A new TopicAdapter replaces the null or earlier one. Its listener is set after
            // setAdapter and wraps this task.
            topicAdapter = new TopicAdapter(MainActivity.this, topicItems);
            topicRecycler.setAdapter(topicAdapter);
            topicAdapter.notifyDataSetChanged();
          topicAdapter.listener = new MainCallbackHolder(this);
        }
    }
    public class TestTitleTask extends AsyncTask {
        public final MainActivity mainActivity = MainActivity.this;
        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public Void doInBackground(Object[] strings) {
            apiClient.b(getApplicationContext(), ((String[]) strings)[0], new SecondCategoryResponseHandler(this));
            return null;
        }

        @Override
        public void onPostExecute(Object aVoid) {
            super.onPostExecute(aVoid);
            testProgress.setVisibility(View.INVISIBLE);
            testRecycler.setVisibility(View.VISIBLE);
            // testAdapter is shared with TestTitle2Task, so once both finish it refers to the
            // adapter set last. testRecycler keeps the adapter attached here either way.
            testAdapter = new TestAdapter(MainActivity.this, testTitles);
            testRecycler.setAdapter(testAdapter);
            testAdapter.notifyDataSetChanged();
            testAdapter.listener = new SectionTwoClickListener(this);
        }
    }
    public class TestTitle2Task extends AsyncTask {
        public final MainActivity mainActivity = MainActivity.this;
        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public Void doInBackground(Object[] strings) {
            apiClient.b(getApplicationContext(), ((String[]) strings)[0], new ThirdCategoryResponseHandler(this));
            return null;
        }

        @Override
        public void onPostExecute(Object aVoid) {
            super.onPostExecute(aVoid);
            testProgress2.setVisibility(View.INVISIBLE);
            testRecycler2.setVisibility(View.VISIBLE);
            // Overwrites the shared testAdapter field. testRecycler2 holds its own adapter, built
            // over testTitles2.
            testAdapter = new TestAdapter(MainActivity.this, testTitles2);
            testRecycler2.setAdapter(testAdapter);
            testAdapter.notifyDataSetChanged();
            testAdapter.listener = new SectionThreeClickListener(this);
        }
    }

}
