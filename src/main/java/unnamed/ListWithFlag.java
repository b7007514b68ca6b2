/*
 * Value pair of a list and a boolean taken from a ListFlagState, with equality and hashing based
 * on both parts.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ListWithFlag {
    public final List items;
    public final boolean flag;

    public ListWithFlag(ListFlagState listFlagState) {
        // The cast throws ClassCastException if the state's items is not a List, and the same list
        // reference is kept.
        this.items = (List) listFlagState.items;
        this.flag = listFlagState.flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ListWithFlag) {
            ListWithFlag listWithFlag = (ListWithFlag) obj;
            return this.items.equals(listWithFlag.items) && this.flag == listWithFlag.flag;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the list's hash, the flag and a null third element, so equal objects
        // always produce equal hashes.
        return Objects.hash(Integer.valueOf(this.items.hashCode()), Boolean.valueOf(this.flag), null);
    }
}
