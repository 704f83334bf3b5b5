// Stand-in for the review service's task: it holds a result (e) or a failure (d) and calls its
// completion listeners (a) once it completes, at once when it already has.
package a.f.b.d.a.g;

import java.util.ArrayList;
import java.util.List;

public class r<T> {
    public final List<a_2> listeners = new ArrayList<>();
    public boolean complete;
    public T result;
    public Exception exception;

    public void a(a_2 listener) {
        if (complete) {
            listener.a(this);
        } else {
            listeners.add(listener);
        }
    }

    public T b() {
        return result;
    }

    public boolean c() {
        return complete && exception == null;
    }

    public void d(Exception exception) {
        this.exception = exception;
        finish();
    }

    public void e(T result) {
        this.result = result;
        finish();
    }

    public void finish() {
        complete = true;
        for (a_2 listener : listeners) {
            listener.a(this);
        }
        listeners.clear();
    }
}
