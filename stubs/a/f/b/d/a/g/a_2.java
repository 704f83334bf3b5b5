// Stand-in for the review service's task completion listener.
package a.f.b.d.a.g;

public interface a_2 {
    void a(r task);
}
