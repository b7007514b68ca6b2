/*
 * Action that carries a list of ids; its equality and hashCode come from the list, and toString
 * comes from HashCombiner.format.
 */
package unnamed;

import java.util.List;

public final class RemoveSuperChats implements Action {
    public final List ids;

    public RemoveSuperChats(List list) {
        this.ids = list;
    }

    @Override
    public final boolean equals(Object obj) {
        // Another object is equal only if it is a RemoveSuperChats whose ids list is equal.
        if (this != obj) {
            return (obj instanceof RemoveSuperChats) && this.ids.equals(((RemoveSuperChats) obj).ids);
		}
        return true;
    }

    @Override
    public final int hashCode() {
        return this.ids.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.format("RemoveSuperChats(ids=", ")", this.ids);
    }
}
