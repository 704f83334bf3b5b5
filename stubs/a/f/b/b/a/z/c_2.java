// Stand-in for the ads SDK's initialisation listener.
package a.f.b.b.a.z;

public interface c_2 {
    void a(b_2 initializationStatus);
}
