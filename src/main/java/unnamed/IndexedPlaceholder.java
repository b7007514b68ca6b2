/*
 * A PlaceholderBase that carries one integer index, fixed at construction.
 */
package unnamed;

public final class IndexedPlaceholder extends PlaceholderBase {
    public final int index;

    public IndexedPlaceholder(int i) {
        this.index = i;
    }
}
