// Stand-in for the ads SDK's load error, an ad error with a message.
package a.f.b.b.a;

public class m extends a_2 {
    public m(String message) {
        super(message);
    }
}
