/*
 * Provides one shared instance whose a method ignores the task it is given.
 */
package app.idioms.ui;

public final class NoOpCompleteListener implements a.f.b.d.a.g.a_2 {
    public static final NoOpCompleteListener INSTANCE = new NoOpCompleteListener();

    @Override
    public final void a(a.f.b.d.a.g.r task) {
    }
}
