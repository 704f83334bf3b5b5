// Stand-in for the review service's task completion source: a is its task.
package a.f.b.d.a.g;

public class n {
    public final r<Object> a = new r<>();
}
