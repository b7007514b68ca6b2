package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Lambda of a lazy list or grid built by items(list, ...): {@code (list, id)} gives the default content type, null. */
public final class ListContentTypeLambda implements Function1 {
    public final Function1 selector;
    public final List items;
    public final int id;

    public ListContentTypeLambda(List items, int id) {
        this.selector = null;
        this.items = items;
        this.id = id;
    }

    @Override
    public Object invoke(Object index) {
        Object item = this.items.get(((Number) index).intValue());
        return this.selector == null ? null : this.selector.invoke(item);
    }
}
