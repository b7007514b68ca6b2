/*
 * Base for popup menus shown as a list. It routes item clicks to the menu builder behind the
 * list's adapter and provides a helper that measures item views to size the popup. Subclasses
 * supply the anchor, gravity, offsets, icon and title settings. The submenu callbacks here decline
 * handling, and initForMenu does nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class PopupMenuBase implements PopupHandle, ShowableMenu, AdapterView.OnItemClickListener {
    public Rect anchorBounds;

    public abstract void addMenu(MenuItemHolder menuItemHolder);

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        MenuAdapter menuAdapter;
        // A list with header or footer views wraps the real adapter in a HeaderViewListAdapter, so
        // the wrapper is unwrapped to reach the MenuAdapter; any other adapter must itself be a
        // MenuAdapter or the cast fails.
        ListAdapter listAdapter = (ListAdapter) adapterView.getAdapter();
        if (listAdapter instanceof HeaderViewListAdapter) {
            menuAdapter = (MenuAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
        } else {
            menuAdapter = (MenuAdapter) listAdapter;
        }
        // The item comes from the outer adapter at the raw position, which accounts for header
        // rows; the flag is 4 for a CascadeMenuPopup and 0 otherwise.
        menuAdapter.menuBuilder.performItemAction((MenuItem) listAdapter.getItem(position), this, !(this instanceof CascadeMenuPopup) ? 0 : 4);
    }

    public abstract void setAnchorView(View view);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setVerticalOffset(int offset);

    // Returns the widest measured item view, capped at maxAllowedWidth.
    public static int measureMaxItemWidth(ListAdapter listAdapter, Context context, int maxAllowedWidth) {
        // Mode 0 is MeasureSpec.UNSPECIFIED, so each item reports its natural size.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = listAdapter.getCount();
        View itemView = null;
        int maxWidth = 0;
        FrameLayout measureParent = null;
        int currentViewType = 0;
        for (int position = 0; position < count; position++) {
            int itemViewType = listAdapter.getItemViewType(position);
            // A view is handed back for reuse only while the view type stays the same; a type
            // change makes the adapter build a new view.
            if (itemViewType != currentViewType) {
                itemView = null;
                currentViewType = itemViewType;
            }
            // One FrameLayout is created lazily and reused as the parent, so item layouts get
            // parent layout params; an empty adapter creates none and returns 0.
            if (measureParent == null) {
                measureParent = new FrameLayout(context);
            }
            itemView = listAdapter.getView(position, itemView, measureParent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = itemView.getMeasuredWidth();
            // Stops at the cap: with widths 120 and 300 and a cap of 250, the second item returns
            // 250 and the rest are never measured.
            if (measuredWidth >= maxAllowedWidth) {
                return maxAllowedWidth;
            }
            if (measuredWidth > maxWidth) {
                maxWidth = measuredWidth;
            }
        }
        return maxWidth;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder) {
        return false;
    }

    @Override
    public final boolean expandItemActionView(SubMenuBuilder subMenuBuilder) {
        return false;
    }

    @Override
    public final void initForMenu(Context context, MenuItemHolder menuItemHolder) {
    }
}
