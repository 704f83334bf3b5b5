// Stand-in for the image loader's request manager: j starts a request for a drawable.
package a.d.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class h_2 {
    public final b_2 c_4;
    public final Context d;

    public h_2(b_2 loader, Context context) {
        this.c_4 = loader;
        this.d = context;
    }

    public g_2<Drawable> j(Drawable drawable) {
        g_2<Drawable> request = new g_2<>(c_4, this, Drawable.class, d);
        request.G = drawable;
        request.J = true;
        return request;
    }
}
