// Stand-in for MultiDexApplication: an application that installs MultiDex first.
package c.t;

import android.app.Application;
import android.content.Context;

public class b_2 extends Application {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        a_2.e(this);
    }
}
