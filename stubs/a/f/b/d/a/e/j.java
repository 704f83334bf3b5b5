// Stand-in for the review service's backend on a device without the Play Store: its service b
// is null, so every review request fails.
package a.f.b.d.a.e;

import android.content.Context;

import a.f.b.d.a.g.n;

public class j {
    public static final a.f.b.d.a.c.f_2 a_5 = new a.f.b.d.a.c.f_2("ReviewService");

    public final Service b = null;
    public final String c;

    public j(Context context) {
        this.c = context.getPackageName();
    }

    /** The Play Store's review service, which this device does not have. */
    public interface Service {
        void b(h_2 request, n task);
    }
}
