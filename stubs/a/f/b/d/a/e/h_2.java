// Stand-in for the review service's request for review info, completing its task.
package a.f.b.d.a.e;

import a.f.b.d.a.g.n;

public class h_2 {
    public final j backend;
    public final n task;
    public final n source;

    public h_2(j backend, n task, n source) {
        this.backend = backend;
        this.task = task;
        this.source = source;
    }
}
