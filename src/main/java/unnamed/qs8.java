package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class qs8 {
    public final LinkedHashMap a = new LinkedHashMap<>();

    // Clears every stored view model, then empties the map.
    public final void a() {
        Iterator it = this.a.values().iterator();
        while (it.hasNext()) {
            ((CloseableViewModel) it.next()).clear$lifecycle_viewmodel();
        }
        this.a.clear();
    }
}
