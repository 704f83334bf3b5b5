// Stand-in for the ads SDK's interstitial load callback: a failed, b loaded.
package a.f.b.b.a.b0;

import a.f.b.b.a.m;

public abstract class b_2 {
    public void a(m loadAdError) {
    }

    public void b(Object interstitialAd) {
    }
}
