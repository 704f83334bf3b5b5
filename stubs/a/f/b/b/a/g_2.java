// Stand-in for the ads SDK's ad size: i the invalid size, n marks an adaptive size.
package a.f.b.b.a;

public class g_2 {
    public static final g_2 i = new g_2(0, 0);

    public final int width;
    public final int height;
    public boolean n;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
