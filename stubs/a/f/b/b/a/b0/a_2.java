// Stand-in for the ads SDK's interstitial ad: b loads one, c sets its callback, e shows it.
package a.f.b.b.a.b0;

import android.app.Activity;
import android.content.Context;

import a.f.b.b.a.FullScreenAd;
import a.f.b.b.a.f_2;

public class a_2 extends FullScreenAd {
    public static void b(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        post(() -> loadCallback.b(new a_2()));
    }

    public void e(Activity activity) {
        show();
    }
}
