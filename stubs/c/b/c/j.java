// Stand-in for AppCompatActivity: a plain activity.
package c.b.c;

import android.app.Activity;

public class j extends Activity {
}
