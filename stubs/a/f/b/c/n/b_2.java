// Stand-in for the material alert dialog builder: a() builds a real dialog from its params a_5.
package a.f.b.c.n;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class b_2 {
    public final AlertController.b_2 a_5;

    public b_2(Context context) {
        this.a_5 = new AlertController.b_2(context);
    }

    public AlertDialog a() {
        return new AlertDialog.Builder(a_5.a)
                .setTitle(a_5.d)
                .setMessage(a_5.f)
                .setPositiveButton(a_5.g, a_5.h)
                .setNegativeButton(a_5.i, a_5.j)
                .setNeutralButton(a_5.k, a_5.l)
                .setOnDismissListener(a_5.m)
                .create();
    }
}
