// Stand-in for MultiDex: e installs the secondary dex files, of which a JVM has none.
package c.t;

import android.content.Context;

public class a_2 {
    public static void e(Context context) {
    }
}
