// Stand-in for AppCompat's delegate: b holds the active delegates.
package c.b.c;

import java.lang.ref.WeakReference;

import c.f.b_2;

public abstract class l {
    public static final b_2<WeakReference<l>> b = new b_2<>();
}
