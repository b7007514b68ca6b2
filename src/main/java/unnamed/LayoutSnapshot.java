/*
 * Pairs an item field with left, top, right and bottom ints.
 */
package unnamed;

import androidx.recyclerview.widget.g;

public final class LayoutSnapshot {
    public g item;
    public int left;
    public int top;
    public int right;
    public int bottom;
}
