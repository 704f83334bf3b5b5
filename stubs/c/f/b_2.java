// Stand-in for androidx ArraySet.
package c.f;

import java.util.LinkedHashSet;

public class b_2<E> extends LinkedHashSet<E> {
}
