/*
 * Menu callbacks: prepare a holder's menu and handle a selected item.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuListener {
    boolean onMenuItemSelected(MenuItemHolder menuItemHolder, MenuItem menuItem);

    void onPrepareMenu(MenuItemHolder menuItemHolder);
}
