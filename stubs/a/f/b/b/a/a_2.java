// Stand-in for the ads SDK's ad error: b is its message.
package a.f.b.b.a;

public class a_2 {
    public final String b;

    public a_2(String message) {
        this.b = message;
    }
}
