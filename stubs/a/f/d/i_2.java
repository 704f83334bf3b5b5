// Stand-in for FirebaseApp: g initialises it once for the application.
package a.f.d;

import android.content.Context;

public class i_2 {
    public static i_2 instance;
    public final Context context;

    public i_2(Context context) {
        this.context = context;
    }

    public static i_2 g(Context context) {
        if (instance == null) {
            instance = new i_2(context.getApplicationContext());
        }
        return instance;
    }
}
