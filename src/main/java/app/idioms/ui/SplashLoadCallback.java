/*
 * Handles the result of the splash ad load: on failure it moves straight to the main screen, and
 * on success it stores the loaded object on the Splash activity and attaches a SplashAdCallback
 * built on this callback.
 */
package app.idioms.ui;

import com.tortator.idioms.Splash;

public class SplashLoadCallback extends a.f.b.b.a.b0.b_2 {

    public final Splash activity;

    public SplashLoadCallback(Splash activity){
        this.activity = activity;
    }

    @Override
    public void a(a.f.b.b.a.m adError) {
        // Continue to the main screen without an ad
        Splash.goToMain(activity);
    }

    @Override
    public void b(Object interstitialAd) {
        activity.interstitialAd = (a.f.b.b.a.b0.a_2) interstitialAd;
        activity.interstitialAd.e(activity);
        activity.interstitialAd.c(new SplashAdCallback(this));
    }
}
