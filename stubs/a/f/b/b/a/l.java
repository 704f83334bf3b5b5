// Stand-in for the ads SDK's full-screen content callback: a clicked, b dismissed, c failed to
// show, d impression, e shown.
package a.f.b.b.a;

public abstract class l {
    public void a() {
    }

    public void b() {
    }

    public void c(a_2 adError) {
    }

    public void d() {
    }

    public void e() {
    }
}
