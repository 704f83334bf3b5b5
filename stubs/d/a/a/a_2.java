// Stand-in for the rating prompt: a() builds dialog k, titled i with text j and a star rating. A
// rating of m or more opens the app's store page, a lower one an email to the given address;
// either answer sets "disabled" in its preferences e.
package d.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public class a_2 {
    public final Context context;
    public final String mail;
    public final SharedPreferences e;
    public String i;
    public String j;
    public boolean d_4;
    public int m;
    public b_2 n;
    public c_2 o;
    public AlertDialog k;

    public a_2(Context context, String mail) {
        this.context = context;
        this.mail = mail;
        this.e = context.getSharedPreferences("RatingDialog", Context.MODE_PRIVATE);
    }

    public void a() {
        TextView text = new TextView(context);
        text.setText(j);
        RatingBar stars = new RatingBar(context);
        stars.setNumStars(5);
        stars.setStepSize(1);
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.addView(text);
        body.addView(stars, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        k = new AlertDialog.Builder(context).setTitle(i).setView(body).create();
        stars.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            Intent intent = rating >= m
                    ? new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))
                    : new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mail));
            e.edit().putBoolean("disabled", true).apply();
            k.dismiss();
            context.startActivity(intent);
        });
    }
}
