package app.idioms.ui;

import com.tortator.idioms.Splash;

/**
 * Both overrides go to the main screen, so the splash moves on after either callback.
 */
public class SplashAdCallback extends a.f.b.b.a.l {

    public final SplashLoadCallback owner;

    public SplashAdCallback(SplashLoadCallback owner){
        this.owner = owner;
    }

    @Override
    public void b() {
        // Continue to the main screen
        Splash.goToMain(owner.activity);
    }

    @Override
    public void c(a.f.b.b.a.a_2 adError) {
        // Continue to the main screen on error
        Splash.goToMain(owner.activity);
    }
}
