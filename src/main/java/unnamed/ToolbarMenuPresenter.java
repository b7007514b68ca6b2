/*
 * Lets a Toolbar show a menu item's action view in place of its other children. expandActionView
 * adds toolbar.s and the item's action view as toolbar.t, moves every other child except toolbar.l
 * into the list P, and marks the item expanded. collapseActionView removes those two views, puts
 * the saved children back and clears the mark. expandedItem records the open item, and updateMenu
 * and initMenu collapse it when the menu changes or is replaced.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements ShowableMenu {
    /**
     * Menu that updateMenu searches for the expanded item; initMenu replaces it.
     */
    public MenuItemHolder menu;
    /**
     * Item whose action view is currently expanded, or null when none is.
     */
    public SubMenuBuilder expandedItem;

    public final Toolbar toolbar;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override // unnamed.ShowableMenu
    public final void closeMenu(MenuItemHolder menuItemHolder, boolean z9) {
    }

    @Override // unnamed.ShowableMenu
    public final boolean selectSubMenu(MenuBuilder menuBuilder) {
        return false;
    }

    @Override // unnamed.ShowableMenu
    public final boolean collapseActionView(SubMenuBuilder subMenuBuilder) {
        Toolbar toolbar = this.toolbar;
        // The collapse callback runs before the view is removed.
        View view = toolbar.t;
        if (view instanceof CollapsibleView) {
            ((CollapsibleViewWrapper) ((CollapsibleView) view)).wrappedView.onActionViewCollapsed();
        }
        toolbar.removeView(toolbar.t);
        toolbar.removeView(toolbar.s);
        toolbar.t = null;
        ArrayList hiddenViews = toolbar.P;
        // P is walked from its end back to its start. expandActionView filled P while going
        // through the children from last to first, so this restores the original child order.
        for (int size = hiddenViews.size() - 1; size >= 0; size--) {
            toolbar.addView((View) hiddenViews.get(size));
        }
        hiddenViews.clear();
        this.expandedItem = null;
        toolbar.requestLayout();
        // Clears the expanded flag and tells the owning menu that its items changed.
        subMenuBuilder.actionViewExpanded = false;
        subMenuBuilder.menu.onItemsChanged(false);
        toolbar.t();
        return true;
    }

    @Override // unnamed.ShowableMenu
    public final void updateMenu() {
        SubMenuBuilder subMenuBuilder = this.expandedItem;
        if (subMenuBuilder != null) {
            MenuItemHolder menuItemHolderH = this.menu;
            if (menuItemHolderH != null) {
                // If the expanded item is still in the menu the method returns; otherwise the loop
                // ends and the item is collapsed.
                int size2 = menuItemHolderH.items.size();
                for (int i10 = 0; i10 < size2; i10++) {
                    if (this.menu.getItem(i10) == this.expandedItem) {
                        return;
                    }
                }
            }
            collapseActionView(subMenuBuilder);
        }
    }

    @Override // unnamed.ShowableMenu
    public final boolean markActionItems() {
        return false;
    }

    @Override // unnamed.ShowableMenu
    public final boolean expandActionView(SubMenuBuilder subMenuBuilder) {
        Toolbar toolbar = this.toolbar;
        toolbar.c();
        ViewParent parent = toolbar.s.getParent();
        // s is added only if it is not already a child. It is first detached from any other
        // ViewGroup, since a View can have only one parent.
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.s);
            }
            toolbar.addView(toolbar.s);
        }
        View actionView = subMenuBuilder.getActionView();
        toolbar.t = actionView;
        this.expandedItem = subMenuBuilder;
        ViewParent parent2 = actionView.getParent();
        if (parent2 != toolbar) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(toolbar.t);
            }
            ToolbarLayoutParams layoutParams = Toolbar.h();
            // Keeps the vertical gravity bits of y (112 is Gravity.VERTICAL_GRAVITY_MASK) and adds
            // Gravity.START (8388611).
            layoutParams.gravity = (toolbar.y & 112) | 8388611;
            // viewType 2 marks the views that the loop below keeps in place.
            layoutParams.viewType = 2;
            toolbar.t.setLayoutParams(layoutParams);
            toolbar.addView(toolbar.t);
        }
        int childCount = toolbar.getChildCount();
        // Walks the children from last to first, so that removeViewAt does not shift indexes still
        // to be visited. Every child that is not of viewType 2 and is not l moves into P.
        while (true) {
            childCount--;
            if (childCount < 0) {
                break;
            }
            View childAt = toolbar.getChildAt(childCount);
            if (((ToolbarLayoutParams) childAt.getLayoutParams()).viewType != 2 && childAt != toolbar.l) {
                toolbar.removeViewAt(childCount);
                toolbar.P.add(childAt);
            }
        }
        toolbar.requestLayout();
        subMenuBuilder.actionViewExpanded = true;
        subMenuBuilder.menu.onItemsChanged(false);
        View view2 = toolbar.t;
        // The expand callback runs only after the view has been added and the item marked
        // expanded.
        if (view2 instanceof CollapsibleView) {
            ((CollapsibleViewWrapper) ((CollapsibleView) view2)).wrappedView.onActionViewExpanded();
        }
        toolbar.t();
        return true;
    }

    @Override // unnamed.ShowableMenu
    public final void initMenu(Context context, MenuItemHolder menuItemHolder) {
        SubMenuBuilder subMenuBuilder;
        MenuItemHolder menuItemHolder3 = this.menu;
        // Collapses any expanded item in the old menu before the new menu is stored.
        if (menuItemHolder3 != null && (subMenuBuilder = this.expandedItem) != null) {
            menuItemHolder3.collapseItem(subMenuBuilder);
        }
        this.menu = menuItemHolder;
    }
}
