/*
 * Robolectric checks of start-up: the splash timer and its interstitial before the main screen,
 * the subscriber path that skips both, and the app-open ad manager's show, reload, expiry and
 * guard rules. Tests move time with advance and waitFor and read fields of the activities and the
 * manager directly, so those fields must stay visible to this package.
 */
package com.tortator.idioms;

import static com.tortator.idioms.AppDriver.advance;
import static com.tortator.idioms.AppDriver.nextStarted;
import static com.tortator.idioms.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import a.a.r3;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void splashShowsLogoThenAdThenMainAloneInNewTask() throws Exception {
        // The static id in r3 must already equal the string resource once the application exists.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.onesignal_app_id), r3.appId);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // After 500 ms the logo is drawn but no screen has started yet, because the main screen
        // comes only after the ad step.
        advance(500);
        assertNotNull(splash.logo.getDrawable());
        assertNull(nextStarted());
        Intent[] main = new Intent[1];
        waitFor(() -> (main[0] = nextStarted()) != null);
        assertNotNull("the splash ad was loaded and shown", splash.interstitialAd);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        // Both flags are required, so the splash is cleared and the main screen is alone in a new
        // task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main[0].getFlags());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void subscriberGoesToMainAtOnceWithoutAd() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("subscribe", true).commit();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // With subscribe true the splash creates neither its timer nor an ad, and the main screen
        // starts within 500 ms.
        advance(500);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(splash.timer);
        assertNull(splash.interstitialAd);
    }

    @Test
    public void eachReturnToForegroundShowsTheLoadedAppOpenAdElseLoadsOne() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        MyApplication.AppOpenAdManager manager = app.appOpenAdManager;
        ActivityController<Splash> first = Robolectric.buildActivity(Splash.class).setup();
        assertSame(first.get(), MyApplication.currentActivity);
        // advance(0) runs the queued main-looper tasks, so the load callback has stored an ad
        // before it is read.
        advance(0);
        a.f.b.b.a.w.a_2 loaded = manager.appOpenAd;
        assertNotNull("the first start had no ad, so it loaded one", loaded);
        // Stopping the splash and then starting main counts as a return to the foreground. Inside
        // advance(0) the loaded ad is shown, dismissed and replaced by a fresh load.
        first.pause().stop();
        Robolectric.buildActivity(MainActivity.class).setup();
        advance(0);
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame("shown, dismissed and replaced by a new load", loaded, manager.appOpenAd);
    }

    @Test
    public void appOpenAdRulesWindowAndGuards() {
        MyApplication.AppOpenAdManager manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenAdManager;
        manager.appOpenAd = new a.f.b.b.a.w.a_2();
        // Expiry edge: one minute short of four hours is still usable, and one millisecond past
        // four hours is not.
        manager.loadTime = System.currentTimeMillis() - 4 * 3600_000L + 60_000;
        assertTrue(manager.isAdAvailable());
        manager.loadTime = System.currentTimeMillis() - 4 * 3600_000L - 1;
        assertFalse("an ad 4 h old has expired", manager.isAdAvailable());

        a.f.b.b.a.w.a_2 expired = manager.appOpenAd;
        // Each guard below is checked by seeing that appOpenAd still holds the same object after
        // advance(0).
        manager.isShowingAd = true;
        manager.showAdIfReady(MyApplication.currentActivity);
        advance(0);
        assertSame("nothing happens while an ad shows", expired, manager.appOpenAd);

        manager.isShowingAd = false;
        manager.isLoading = true;
        manager.showAdIfReady(MyApplication.currentActivity);
        advance(0);
        assertSame("no second load while one is loading", expired, manager.appOpenAd);

        manager.isLoading = false;
        // With both guards clear and the ad expired, the call sets isLoading at once, before the
        // looper runs.
        manager.showAdIfReady(MyApplication.currentActivity);
        assertTrue(manager.isLoading);
        advance(0);
        assertNotSame("an expired ad is replaced, not shown", expired, manager.appOpenAd);
        assertFalse(manager.isShowingAd);
    }
}
