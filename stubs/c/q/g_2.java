// Stand-in for the lifecycle: a adds an observer, a_2 are its events.
package c.q;

public abstract class g_2 {
    public enum a_2 { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    public abstract void a(j observer);
}
