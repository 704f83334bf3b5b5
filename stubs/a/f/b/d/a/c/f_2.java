// Stand-in for the review service's logger: b logs an error, d a debug line.
package a.f.b.d.a.c;

import android.util.Log;

public class f_2 {
    public final String tag;

    public f_2(String tag) {
        this.tag = tag;
    }

    public void b(String format, Object... args) {
        Log.e(tag, String.format(format, args));
    }

    public void d(String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
