// Stand-in for the image loader's entry point: b, d and e give a request manager for a context.
package a.d.a;

import android.app.Activity;
import android.content.Context;

public class b_2 {
    public final Context context;
    public final Retriever i = new Retriever();

    public b_2(Context context) {
        this.context = context;
    }

    public static b_2 b(Context context) {
        return new b_2(context);
    }

    public static h_2 d(Context context) {
        return b(context).i.b(context);
    }

    public static h_2 e(Activity activity) {
        return b(activity).i.b(activity);
    }

    /** Gives the request manager of a context. */
    public class Retriever {
        public h_2 b(Context context) {
            return new h_2(b_2.this, context);
        }
    }
}
