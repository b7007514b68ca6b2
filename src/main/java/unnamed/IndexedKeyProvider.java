package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Key lambda of a lazy list or grid built by items(list, key): the key of the item at an index is the selector applied to the list's element there. */
public final class IndexedKeyProvider implements Function1 {
    public final Function1 selector;
    public final List items;
    public final int id;

    public IndexedKeyProvider(Object selector, List items, int id) {
        this.selector = (Function1) selector;
        this.items = items;
        this.id = id;
    }

    @Override
    public Object invoke(Object index) {
        return this.selector.invoke(this.items.get(((Number) index).intValue()));
    }
}
