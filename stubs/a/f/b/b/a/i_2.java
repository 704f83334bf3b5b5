// Stand-in for the ads SDK's banner view: a plain view of its ad size that keeps its unit, size
// and request.
package a.f.b.b.a;

import android.content.Context;
import android.view.View;

public class i_2 extends View {
    public String adUnitId;
    public g_2 adSize;
    public f_2 request;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void a(f_2 request) {
        this.request = request;
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(adSize == null ? 0 : Math.round(adSize.width * density), adSize == null ? 0 : Math.round(adSize.height * density));
    }
}
