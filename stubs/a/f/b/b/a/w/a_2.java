// Stand-in for the ads SDK's app-open ad: b loads one, c sets its callback, d shows it.
package a.f.b.b.a.w;

import android.app.Activity;
import android.content.Context;

import a.f.b.b.a.FullScreenAd;
import a.f.b.b.a.f_2;
import a.f.b.b.a.m;

public class a_2 extends FullScreenAd {
    public static void b(Context context, String adUnitId, f_2 request, int orientation, a_3 loadCallback) {
        post(() -> loadCallback.b(new a_2()));
    }

    public void d(Activity activity) {
        show();
    }

    /** The app-open load callback: a failed, b loaded. */
    public abstract static class a_3 {
        public void a(m loadAdError) {
        }

        public void b(Object appOpenAd) {
        }
    }
}
