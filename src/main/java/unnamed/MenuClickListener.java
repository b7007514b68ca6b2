/*
 * Turns a click on a toolbar view into a menu-item selection on the toolbar delegate's window
 * callback. It uses one menu item, built at construction from the toolbar's context and from the
 * title the delegate held at that moment.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class MenuClickListener implements View.OnClickListener {
    public final ToolbarDelegate holder;
    public final MenuItemInfo menuItem;

    public MenuClickListener(ToolbarDelegate toolbarDelegate) {
        this.holder = toolbarDelegate;
        Context context = toolbarDelegate.toolbar.getContext();
        CharSequence title = toolbarDelegate.title;
        // Stand-in menu item carrying the toolbar's title, handed to the window callback on click.
        MenuItemInfo item = new MenuItemInfo();
        item.numericModifiers = 4096;
        item.alphabeticModifiers = 4096;
        item.iconTintList = null;
        item.iconTintMode = null;
        item.hasIconTint = false;
        item.hasIconTintMode = false;
        item.flags = 16;
        item.context = context;
        item.title = title;
        this.menuItem = item;
    }

    @Override
    public final void onClick(View view) {
        ToolbarDelegate toolbarDelegate = this.holder;
        Window.Callback callback = toolbarDelegate.windowCallback;
        // Nothing is sent until a window callback is set and menuPrepared is true; clicks before
        // that are dropped, not queued.
        if (callback != null && toolbarDelegate.menuPrepared) {
            callback.onMenuItemSelected(0, this.menuItem);
        }
    }
}
