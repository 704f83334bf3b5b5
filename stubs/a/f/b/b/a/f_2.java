// Stand-in for the ads SDK's ad request (built from its builder a_2); it carries nothing.
package a.f.b.b.a;

public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
