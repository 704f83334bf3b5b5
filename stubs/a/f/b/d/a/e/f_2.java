// Stand-in for the review manager: a is its backend, b the handler of its flow results.
package a.f.b.d.a.e;

import android.os.Handler;
import android.os.Looper;

public class f_2 {
    public final j a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public f_2(j backend) {
        this.a = backend;
    }
}
