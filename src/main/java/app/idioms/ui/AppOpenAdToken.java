package app.idioms.ui;

import com.tortator.idioms.MyApplication;

public class AppOpenAdToken implements MyApplication.OpenAdListener {
    // Nothing to do once the app open ad is finished.
    public void onShowAdComplete() {
    }

    /**
     * The manager argument is not stored, so the instance carries no state.
     */
    public AppOpenAdToken(MyApplication.AppOpenAdManager manager) {
    }
}
