// Stand-in for what the ads SDK's full-screen ads share: a load that answers on the main thread
// with an ad, and a show that reports shown, then dismissed, later on the main looper.
package a.f.b.b.a;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public l callback;

    public void c(l callback) {
        this.callback = callback;
    }

    public void show() {
        post(() -> {
            if (callback != null) {
                callback.e();
                callback.d();
                callback.b();
            }
        });
    }
}
