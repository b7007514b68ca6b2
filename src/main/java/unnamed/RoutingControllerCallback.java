/*
 * MediaRouter2 controller callback that passes each routing controller update on to its host.
 */
package unnamed;

import android.media.MediaRouter2;

public final class RoutingControllerCallback extends MediaRouter2.ControllerCallback {
    public final RouterCallbackHost owner;

    public RoutingControllerCallback(RouterCallbackHost routerCallbackHost) {
        this.owner = routerCallbackHost;
    }

    public final void onControllerUpdated(MediaRouter2.RoutingController routingController) {
        RouterCallbackHost routerCallbackHost = this.owner;
        // Throws NullPointerException on a null controller before the host sees it.
        routingController.getClass();
        routerCallbackHost.handleControllerUpdate(routingController);
    }
}
