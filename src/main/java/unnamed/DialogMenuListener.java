/*
 * Connects a menu to the alert dialog that shows it. A click on a list item looks up that item
 * through a lazily created adapter and passes it to the menu. Releasing MENU or BACK closes the
 * menu and dismisses the dialog. A dismissal of the dialog reports the menu as closed to the
 * adapter holder. The three fields must be set before the dialog is shown, because onClick,
 * onDismiss and onKey use them without null checks.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class DialogMenuListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, av4 {
    public mr7 menu;
    public AlertDialogRef dialog;
    public MenuAdapterHolder adapterHolder;

    @Override
    public final void b(au4 menu, boolean allMenusAreClosing) {
        // The dialog is dismissed when all menus are closing, or when the callback concerns this
        // listener's own menu; callbacks for other menus are ignored.
        if (allMenusAreClosing || menu == this.menu) {
            AlertDialogRef dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        au4 menu = this.menu;
        MenuAdapterHolder adapterHolder = this.adapterHolder;
        // Creates the adapter on the first click and reuses it afterwards, so the index `which` is
        // resolved through the same adapter each time.
        if (adapterHolder.adapter == null) {
            adapterHolder.adapter = new MenuListAdapter(adapterHolder);
        }
        menu.q(adapterHolder.adapter.getItem(which), null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Always passes true, so any dismissal, including one caused by onKey, is reported to the
        // holder as a full close of this menu.
        adapterHolder.onCloseMenu(menu, true);
    }

    // Tracks MENU/BACK key presses so that releasing them closes the menu and the dialog.
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        au4 menu = this.menu;
        if (keyCode == 82 || keyCode == 4) {
            // Tracking starts only on the first down event, with repeat count 0, so holding the
            // key does not restart it. The up branch then acts only on a release whose press was
            // tracked and was not cancelled.
            if (event.getAction() == 0 && event.getRepeatCount() == 0) {
                Window window = dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                        if (keyDispatcherState != null) {
                            keyDispatcherState.startTracking(event, this);
                            return true;
                        }
                    }
                }
            } else if (event.getAction() == 1 && !event.isCanceled()) {
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    View decorView2 = window2.getDecorView();
                    if (decorView2 != null) {
                        KeyEvent.DispatcherState keyDispatcherState2 = decorView2.getKeyDispatcherState();
                        if (keyDispatcherState2 != null && keyDispatcherState2.isTracking(event)) {
                            menu.c(true);
                            dialogInterface.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Reached for other keys, for repeated presses, and whenever the window, decor view or
        // dispatcher state is missing. In those cases the event is offered to the menu as a
        // shortcut.
        return menu.performShortcut(keyCode, event, 0);
    }

    @Override
    public final boolean x(au4 subMenu) {
        return false;
    }
}
