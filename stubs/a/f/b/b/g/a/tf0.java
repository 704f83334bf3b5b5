// Stand-in for the ads SDK's main-thread handler.
package a.f.b.b.g.a;

import android.os.Handler;
import android.os.Looper;

public class tf0 {
    public static final Handler a_5 = new Handler(Looper.getMainLooper());
}
