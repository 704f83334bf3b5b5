// Stand-in for the ads SDK's initialisation status: a gives each adapter's status by name.
package a.f.b.b.a.z;

import java.util.Map;

public interface b_2 {
    Map<String, a_2> a();
}
