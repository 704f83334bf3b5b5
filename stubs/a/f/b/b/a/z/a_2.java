// Stand-in for the ads SDK's adapter status: a is its description, b its latency.
package a.f.b.b.a.z;

public interface a_2 {
    String a();

    int b();
}
