/*
 * Shows the splash layout and, half a second later, runs library and analytics setup, turns the
 * window full screen with a white status bar, loads the app icon into the logo view and builds a
 * non-cancelable error dialog. It then either schedules SplashTask on a Timer to run two seconds
 * later or, when the "subscribe" preference is true, goes straight to MainActivity through
 * goToMain. goToMain sets closedMainActivity, and onResume checks it so that a splash that comes
 * back to the foreground forwards to MainActivity again.
 */
package com.tortator.idioms;

import a.a.r3;
import app.idioms.ui.SplashTask;
import a.f.b.b.a.b0.a_2;
import a.f.b.b.a.o;
import a.f.b.b.a.z.b_2;
import a.f.b.b.a.z.c_2;
import a.f.d.i_2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;
import java.util.Objects;
import java.util.Timer;

public class Splash extends Activity  {


    public ImageView logo;
    public Dialog errorDialog;

    /**
     * Stays false until goToMain runs. After that, any later onResume of this instance forwards to
     * MainActivity instead of showing the splash again.
     */
    public boolean closedMainActivity = false;

    /**
     * NEW_TASK together with CLEAR_TASK empties the back stack before MainActivity starts, so
     * pressing back there cannot return to this splash. finish() then ends this activity as well.
     */
    public static void goToMain(Splash splash) {
        splash.closedMainActivity = true;
        Intent goToMainActivity = new Intent(splash, MainActivity.class);
        goToMainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        splash.startActivity(goToMainActivity);
        splash.finish();
    }

    public a_2 interstitialAd;
    public Timer timer; // for going to the end of the splash screen

    @Override
    public void onResume() {
        super.onResume();
        if (closedMainActivity)
        {
            goToMain(this);
        }
    }
    @SuppressLint("MissingPermission")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        // initialise the SDKs and the splash screen after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                i_2.g(Splash.this);
                FirebaseAnalytics.getInstance(Splash.this);

                r3.g = 7;

                r3.f = 1;
                r3.C(Splash.this);
                r3.W("YOUR_APP_ID");

                // setStatusBarColor exists only from API 21. It takes effect only when
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and the translucent-status flag is
                // cleared, which is why both flag calls come first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(getResources().getColor(R.color.white));
                }
                //initialise the resources with their id's
                logo = findViewById(R.id.image);
                c.t.a_2.e(Splash.this);

                // full screen
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

                // log the initialisation state of every ad adapter
                o.n(Splash.this, new c_2() {
                    @Override
                    public void a(b_2 initStatus) {
                        // The map is keyed by adapter class name. Each entry is logged with
                        // status.a() as the description and status.b() as the latency, following
                        // the format string.
                        Map<String, a.f.b.b.a.z.a_2> statusMap = initStatus.a();
                        for (String adapterClass : statusMap.keySet()) {
                            a.f.b.b.a.z.a_2 status = statusMap.get(adapterClass);
                            Log.d("MyApp",
                                    String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.a(),
                                    status.b()));
                        }
                    }
                });

                // This runnable fires 500 ms after onCreate, and the activity may be finishing or
                // destroyed by then. In that case only the icon load is skipped; the dialog setup
                // and navigation below still run.
                if (!isDestroyed() && !isFinishing()) {
                    Objects.requireNonNull(Splash.this,
                            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    a.d.a.b_2.b(Splash.this).i.b(Splash.this).j(getResources().getDrawable(R.drawable.idioms_icon))
                            .s(logo);
                }

                // The dialog has no title bar and a transparent window background, so only the
                // internet_error layout is visible. Because it is non-cancelable, the back key
                // cannot dismiss it.
                errorDialog = new Dialog(Splash.this);
                errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                if (errorDialog.getWindow() != null) {
                    errorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                errorDialog.setContentView(R.layout.internet_error);
                errorDialog.setCancelable(false);

                // The preference defaults to false when it is missing. Non-subscribers therefore
                // wait a further 2000 ms for SplashTask on the Timer's own thread, while
                // subscribers skip that wait.
                if (!PreferenceManager.getDefaultSharedPreferences(Splash.this).getBoolean("subscribe", false)) {
                    timer = new Timer();
                    timer.schedule(new SplashTask(Splash.this), 2000L);
                } else {
                    goToMain(Splash.this);
                }
            }
        }, 500);
    }
}
