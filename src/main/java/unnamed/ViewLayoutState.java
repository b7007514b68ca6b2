/*
 * Plain mutable holder for an anchor view, its four edges, an enabled flag and three untyped
 * slots.
 */
package unnamed;

import android.view.View;

public final class ViewLayoutState {
    public boolean isEnabled;
    public int left;
    public int top;
    public View anchorView;
    public int right;
    public int bottom;
    public Object tag;
    public Object data;
    public Object listener;
}
