/*
 * Resets the shared AppOpenAdManager when an app open ad ends, either through b() or through c()
 * with an error. Both paths clear the manager's appOpenAd and isShowingAd fields, notify the
 * listener and then call loadAd with the same activity; e() only logs. The fields are cleared
 * before loadAd is called, so the manager no longer holds the ended ad when the next load starts.
 */
package app.idioms.ui;

import android.app.Activity;
import android.util.Log;

import com.tortator.idioms.MyApplication;

public class AppOpenAdCallback extends a.f.b.b.a.l {
    public final MyApplication.AppOpenAdManager manager;
    public final MyApplication.OpenAdListener listener;
    public final Activity activity;
    public AppOpenAdCallback(MyApplication.AppOpenAdManager manager, MyApplication.OpenAdListener listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }
    @Override
    public void b() {
        this.manager.appOpenAd = null;
        this.manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        ((AppOpenAdToken)this.listener).onShowAdComplete();
        this.manager.loadAd(this.activity);
    }
    @Override
    public void c(a.f.b.b.a.a_2 adError) {
        this.manager.appOpenAd = null;
        this.manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.b);
        ((AppOpenAdToken)this.listener).onShowAdComplete();
        this.manager.loadAd(this.activity);
    }
    @Override
    public void e() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
