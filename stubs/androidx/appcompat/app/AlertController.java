// Stand-in for AppCompat's alert controller: b_2 holds the params a dialog is built from.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    /** a context, d title, f message, g/h positive, i/j negative, k/l neutral, m on dismiss. */
    public static class b_2 {
        public final Context a;
        public CharSequence d;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        public DialogInterface.OnDismissListener m;

        public b_2(Context context) {
            this.a = context;
        }
    }
}
