/*
 * Immutable holder that pairs a NavScope with a navigationState object; neither is checked for
 * null.
 */
package unnamed;

public final class NavStateHolder {

    public final NavScope scope;

    public final androidx.lifecycle.viewmodel.navigation3.c navigationState;

    public NavStateHolder(NavScope scope, androidx.lifecycle.viewmodel.navigation3.c navigationState) {
        this.scope = scope;
        this.navigationState = navigationState;
    }
}
