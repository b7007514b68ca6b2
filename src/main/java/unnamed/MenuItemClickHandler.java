/*
 * Menu click listener with two modes set by the constructor. Mode 0 calls a reflected Method on
 * target with the clicked item. Mode 1 wraps the item with a MenuItemWrapper and passes it to
 * another listener.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {

    public static final Class[] METHOD_PARAM_TYPES = {MenuItem.class};

    public final int mode;

    public Object target;

    public Object handler;

    /**
     * Mode 0 starts with null fields: handler must hold a Method, and target the object it is
     * invoked on, before the first click.
     */
    public MenuItemClickHandler() {
        this.mode = 0;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        switch (this.mode) {
            case 0: {
                Method method = (Method) this.handler;
                Object obj = this.target;
                try {
                    // Only a primitive boolean return is passed back. A method returning void or a
                    // boxed Boolean counts as handled and yields true.
                    if (method.getReturnType() == Boolean.TYPE) {
                        return ((Boolean) method.invoke(obj, menuItem)).booleanValue();
                    }
                    method.invoke(obj, menuItem);
                    return true;
                } catch (Exception e) {
                    MediaComponentFactory.throwAsRuntime(e);
                    return false;
                }
            }
            default: {
                MenuItem.OnMenuItemClickListener onMenuItemClickListener = (MenuItem.OnMenuItemClickListener) this.target;
                return onMenuItemClickListener.onMenuItemClick(((MenuItemWrapper) this.handler).wrap(menuItem));
            }
        }
    }

    public MenuItemClickHandler(final MenuItemWrapper menuItemWrapper, final MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.mode = 1;
        this.handler = menuItemWrapper;
        this.target = onMenuItemClickListener;
    }
}
