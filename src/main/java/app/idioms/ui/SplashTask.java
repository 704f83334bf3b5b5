/*
 * Runs on a Timer thread and switches to the Splash activity's UI thread to request the splash ad,
 * using the R.string.splash resource and a SplashLoadCallback for the result.
 */
package app.idioms.ui;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.tortator.idioms.R;
import com.tortator.idioms.Splash;

import java.util.TimerTask;

public class SplashTask extends TimerTask {

    public final Splash activity;

    public SplashTask(Splash activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        // The request is built on the UI thread because TimerTask.run is called on the timer's
        // background thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Begin loading the ad unless the "one" preference is set
                final a.f.b.b.a.f_2.a_2 adRequestBuilder = new a.f.b.b.a.f_2.a_2();
                final a.f.b.b.a.f_2 adRequest = new a.f.b.b.a.f_2(adRequestBuilder);
                final SharedPreferences prefss = PreferenceManager
                        .getDefaultSharedPreferences(activity);
                // When "one" is true nothing is requested here, so neither load callback is
                // triggered by this task.
                if (!prefss.getBoolean("one", false)) {
                    a.f.b.b.a.b0.a_2.b(activity, activity.getResources().getString(R.string.splash), adRequest, new SplashLoadCallback(activity));
                }
            }
        });
    }
}
