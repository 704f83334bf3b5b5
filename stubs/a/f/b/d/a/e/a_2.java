// Stand-in for the review service's error, with its error code.
package a.f.b.d.a.e;

public class a_2 extends Exception {
    public final int errorCode;

    public a_2(int errorCode) {
        super("Review error " + errorCode);
        this.errorCode = errorCode;
    }
}
