// Stand-in for the spots progress dialog: a dialog with a spinner and its message.
package f.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ProgressBar;

public class f_2 extends AlertDialog {
    public f_2(Context context, String message, int theme, boolean cancelable,
               DialogInterface.OnCancelListener cancelListener, DialogInterface.OnDismissListener dismissListener) {
        super(context, theme);
        setMessage(message);
        setView(new ProgressBar(context));
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
        setOnDismissListener(dismissListener);
    }
}
