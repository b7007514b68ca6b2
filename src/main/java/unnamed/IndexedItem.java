/*
 * Pairs a list item with its integer position, both fixed at construction.
 */
package unnamed;

public final class IndexedItem {
    public final ListItem item;
    public final int index;

    public IndexedItem(ListItem item, int index) {
        this.item = item;
        this.index = index;
    }
}
