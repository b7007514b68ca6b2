/*
 * Gives access to a NavigationEventDispatcher through the implementing object.
 */
package unnamed;

public interface NavigationEventDispatcherOwner {
    NavigationEventDispatcher getNavigationEventDispatcher();
}
