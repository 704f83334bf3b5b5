/*
 * Sets up the process before any screen opens. It initializes the ads SDK and r3 with the app id
 * from resources and two callback singletons, registers for every activity's lifecycle, and
 * observes a lifecycle whose ON_START triggers onMoveToForeground. onActivityStarted stores the
 * latest started activity in a static field unless an ad is showing. On each foreground start,
 * AppOpenAdManager either shows its cached ad on that activity, or loads a new one when none is
 * younger than four hours.
 */
package com.tortator.idioms;

import a.a.r3;
import app.idioms.ui.IgnoreCallbackOne;
import app.idioms.ui.IgnoreCallbackTwo;
import app.idioms.ui.AppOpenAdToken;
import app.idioms.ui.AppOpenAdCallback;
import a.f.b.b.a.f_2;
import a.f.b.b.a.m;
import a.f.b.b.a.o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import c.b.g.i1;
import c.q.t;
import c.t.a_2;

import java.util.Date;

public class MyApplication extends c.t.b_2 implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public AppOpenAdManager appOpenAdManager;
     /**
      * Static, so it is shared process-wide and keeps a reference to the last activity recorded;
      * it is set only in onActivityStarted.
      */
     public static Activity  currentActivity;
    public SharedPreferences sd;

    // AppCompat static setup before any activity starts.
    static {
        i1.b = true;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
       a_2.e(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Registering here makes onActivityStarted run for every activity; the other callbacks are
        // empty.
        this.registerActivityLifecycleCallbacks(this);
        a_2.e(this);
        MediaPlayer mp = new MediaPlayer();
        // Nothing plays through this player, so its native resources are freed at once.
        mp.release();
        // Opens the same "mypref" file that MainActivity opens.
        sd = getSharedPreferences("mypref", MODE_PRIVATE);

        // Initialize the ads SDK.
        o.n(this, new a.f.b.b.a.z.c_2() {
            @Override
            public void a(a.f.b.b.a.z.b_2 initializationStatus) {



            }
        });
        r3.W(getString(R.string.onesignal_app_id));
        r3.C(this);

        r3.Z(IgnoreCallbackTwo.INSTANCE);

        r3.a0(IgnoreCallbackOne.INSTANCE);

        r3.e0( false);
        r3.L(true);
        r3.Y(false);
        // After this, onMoveToForeground runs on each ON_START of the observed lifecycle.
        t.f().b().addObserver(this);
       // Activities start only after Application.onCreate returns, so onActivityStarted always
       // finds this manager set.
       appOpenAdManager=new AppOpenAdManager();
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    public void onActivityStarted(Activity activity) {
        // Updating the currentActivity only when an ad is not showing.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    public void onActivityResumed(Activity activity) {

    }

    public void onActivityStopped(Activity activity) {


    }

    public void onActivityPaused(Activity activity) {

    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Holds one cached ad, its load time, and two flags that stop overlapping loads and repeated
     * shows.
     */
    public class AppOpenAdManager {
        public  a.f.b.b.a.w.a_2 appOpenAd = null;
        public  boolean isLoading = false;
        public  boolean isShowingAd = false;
        public  long loadTime = 0;

        public final boolean isAdAvailable() {
            // 4 * 1000 * 60 * 60 = 14,400,000 ms, which fits in an int, so an ad loaded at 10:00
            // counts as available until just before 14:00. With loadTime at 0 the difference is
            // huge, so the check fails.
            boolean dateDifference = (new Date().getTime() - this.loadTime) < 4 *1000 * 60 * 60;
            return appOpenAd != null && dateDifference;
        }

        public final void loadAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoading || isAdAvailable()) {
                return;
            }
            isLoading = true;
            f_2.a_2 builder = new f_2.a_2();
            a.f.b.b.a.w.a_2.b(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new f_2(builder), 1,
                    new a.f.b.b.a.w.a_2.a_3() {
                        @Override
                        public void a(m loadAdError) {
                             // Clearing the flag on failure lets the next foreground start try
                             // again.
                             isLoading = false;
                            Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.b);
                        }

                        @Override
                        public void b(Object appOpenAd) {
                            AppOpenAdManager.this.appOpenAd = (a.f.b.b.a.w.a_2) appOpenAd;
                            isLoading = false;
                            // Marks the start of the four-hour window checked by isAdAvailable.
                            loadTime = (new Date()).getTime();
                            Log.d("AppOpenAdManager", "onAdLoaded.");
                        }
                    });
        }

        /** Shows the ad if one isn't already showing. */
        public void showAdIfReady(final Activity activity) {

            AppOpenAdToken onShowAdCompleteListener = new AppOpenAdToken(this);

            // If the app open ad is already showing, do not show the ad again.
            if (isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                return;
            }
            // If the app open ad is not available yet, load the ad.
            if (!isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                loadAd(activity);
                return;
            }
            Log.d("AppOpenAdManager", "Will show ad.");
            // The callback receives this manager, the token and the target activity.
            appOpenAd.c(
                    new AppOpenAdCallback(this,onShowAdCompleteListener,activity));
            // Once this is true, showAdIfReady returns early and onActivityStarted stops updating
            // currentActivity.
            isShowingAd = true;


            SharedPreferences sd = PreferenceManager.getDefaultSharedPreferences(MyApplication.this);
            // d(activity) runs only when the default-preferences key "one" is false.
            boolean subscribe = sd.getBoolean("one", false);
            if (!subscribe) {
                appOpenAd.d(activity);
            }
        }
    } public interface OpenAdListener {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Uses whichever activity onActivityStarted recorded last.
        appOpenAdManager.showAdIfReady(currentActivity);
    }

}
