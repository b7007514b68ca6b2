/*
 * Action mode shown in a DecorActionBar's context view. Title, subtitle and custom view are
 * forwarded to that view, menu events arrive through a MenuItemHolder whose callback is this
 * object, and user actions go to the Api callback. The mode is live only while the bar's
 * activeMode is this instance: finish and invalidate return early otherwise, and finish clears
 * both callback and activeMode. After finish, menu selection and prepare requests are ignored.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class WindowActionMode extends BaseActionMode implements MenuListener {
    /**
     * Set to null by finish. The menu handlers check for null, and invalidate relies on its
     * activeMode check, since finish also clears activeMode.
     */
    public Api callback;
    public final MenuItemHolder menu;
    public WeakReference customViewRef;
    public final Context context;
    public final DecorActionBar decorBar;

    public WindowActionMode(DecorActionBar decorBar, Context context, Api api) {
        this.decorBar = decorBar;
        this.context = context;
        this.callback = api;
        MenuItemHolder menuItemHolder = new MenuItemHolder(context);
        menuItemHolder.defaultShowAsAction = 1;
        this.menu = menuItemHolder;
        // Registers this mode as the menu's callback, so selection and prepare events reach
        // onMenuItemSelected and onPrepareMenu.
        menuItemHolder.callback = this;
    }

    @Override
    public final void finish() {
        DecorActionBar bar = this.decorBar;
        // A stale mode that is no longer the bar's active one does nothing here, so calling finish
        // twice is harmless.
        if (bar.activeMode != this) {
            return;
        }
        // On a floating bar, the mode and its callback are stored on the bar instead of calling
        // onDestroyMode now. Otherwise the callback is told right away.
        if (bar.floating) {
            bar.pendingMode = this;
            bar.pendingCallback = this.callback;
        } else {
            this.callback.onDestroyMode(this);
        }
        // Cleared only after the callback has been handed off, so later menu events on this mode
        // are ignored.
        this.callback = null;
        bar.toggleModeViews(false);
        ActionBarContextView actionBarContextView = bar.contextView;
        if (actionBarContextView.v == null) {
            actionBarContextView.e();
        }
        // Restores the bar's own hide-on-scroll setting on the overlay layout.
        bar.overlayLayout.setHideOnContentScrollEnabled(bar.hideOnScroll);
        // Cleared last, so any later finish or invalidate on this instance is a no-op.
        bar.activeMode = null;
    }

    @Override
    public final View getCustomView() {
        // Only a weak reference is kept, so this returns null if no view was set or the view has
        // been collected.
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final MenuItemHolder getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is built from the mode's context on every call.
        return new ContextMenuInflater(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.decorBar.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.decorBar.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        if (this.decorBar.activeMode != this) {
            return;
        }
        MenuItemHolder menuItemHolder = this.menu;
        // Updates stay suspended while the callback prepares the menu and resume in finally, so an
        // exception from onPrepareMode still leaves updates running.
        menuItemHolder.suspendUpdates();
        try {
            this.callback.onPrepareMode(this, menuItemHolder);
        } finally {
            menuItemHolder.resumeUpdates();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        // Reads the value back from the context view, not from the inherited titleOptional field.
        return this.decorBar.contextView.D;
    }

    @Override
    public final void setCustomView(View view) {
        this.decorBar.contextView.setCustomView(view);
        // Only a weak reference is stored here; getCustomView reads it back.
        this.customViewRef = new WeakReference(view);
    }

    @Override
    public final void setSubtitle(int i) {
        // Resource ids are resolved through the bar's context, not the mode's own context.
        setSubtitle(this.decorBar.context.getResources().getString(i));
    }

    @Override
    public final void onPrepareMenu(MenuItemHolder menuItemHolder) {
        // After finish, prepare requests are ignored. Otherwise the menu is prepared again, and
        // the overflow presenter, if there is one, shows its menu.
        if (this.callback != null) {
            invalidate();
            OverflowMenuPresenter presenter = this.decorBar.contextView.o;
            if (presenter != null) {
                presenter.showOverflowMenu();
            }
        }
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.decorBar.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int i) {
        setTitle(this.decorBar.context.getResources().getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.decorBar.contextView.setTitle(charSequence);
    }

    @Override
    public final boolean onMenuItemSelected(MenuItemHolder menu, MenuItem menuItem) {
        Api api = this.callback;
        if (api != null) {
            // The callback's delegate is cast to EmojiMetadataHolder, so a delegate of another
            // type throws ClassCastException. A finished mode returns false, leaving the click
            // unhandled.
            return ((EmojiMetadataHolder) api.delegate).onActionItemClicked(this, menuItem);
        }
        return false;
    }

    @Override
    public final void setTitleOptional(boolean z) {
        // The flag is stored in the inherited field and also passed to the context view, which
        // isTitleOptional reads.
        this.titleOptional = z;
        this.decorBar.contextView.setTitleOptional(z);
    }
}
