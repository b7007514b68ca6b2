/*
 * Mutable pair of a list and a more-items flag, starting as null and false.
 */
package unnamed;

import java.util.List;

public final class ItemsHolder {
    public boolean hasMore;
    public List items;
}
