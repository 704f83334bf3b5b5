// Stand-in for the review flow's result receiver: any result completes its task.
package a.f.b.d.a.e;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import a.f.b.d.a.g.n;

public class e_2 extends ResultReceiver {
    public final n source;

    public e_2(Handler handler, n source) {
        super(handler);
        this.source = source;
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        source.a.e(null);
    }
}
