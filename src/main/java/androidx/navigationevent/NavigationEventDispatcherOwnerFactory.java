/*
 * Wraps a given NavigationEventDispatcher in an anonymous NavigationEventDispatcherOwner whose
 * getter returns that captured instance on every call.
 */
package androidx.navigationevent;

public final class NavigationEventDispatcherOwnerFactory {
    public static final androidx.navigationevent.NavigationEventDispatcherOwner create(final androidx.navigationevent.NavigationEventDispatcher navigationEventDispatcher) {
        return new androidx.navigationevent.NavigationEventDispatcherOwner() {
            @Override // androidx.navigationevent.NavigationEventDispatcherOwner
            public androidx.navigationevent.NavigationEventDispatcher getNavigationEventDispatcher() {
                return navigationEventDispatcher;
            }
        };
    }
}
