// Stand-in for the image loader's request: s puts its model G into the view, a drawable at once,
// a URL's image fetched and decoded off the main thread (through the HTTP client's setting).
package a.d.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.util.ArrayList;

import a.g.a.a.p;

public class g_2<T> {
    public final b_2 loader;
    public final h_2 manager;
    public final Class<T> type;
    public final Context context;
    public Object G;
    public boolean J;

    public g_2(b_2 loader, h_2 manager, Class<T> type, Context context) {
        this.loader = loader;
        this.manager = manager;
        this.type = type;
        this.context = context;
    }

    public void s(ImageView view) {
        if (G instanceof Drawable) {
            view.setImageDrawable((Drawable) G);
        } else if (G instanceof String) {
            String url = (String) G;
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    byte[] bytes = p.get(url, new ArrayList<>());
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    main.post(() -> view.setImageBitmap(bitmap));
                } catch (Exception e) {
                    Log.e("ImageLoader", "load " + url + " failed", e);
                }
            }).start();
        }
    }
}
