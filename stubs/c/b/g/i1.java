// Stand-in for AppCompat's vector drawable switch: b turns it on.
package c.b.g;

public class i1 {
    public static boolean b;
}
