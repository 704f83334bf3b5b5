// Stand-in for the ads SDK's MobileAds: n initialises it and answers with an empty adapter map.
package a.f.b.b.a;

import android.content.Context;

import java.util.Collections;

import a.f.b.b.a.z.c_2;

public class o {
    public static void n(Context context, c_2 listener) {
        listener.a(Collections::emptyMap);
    }
}
