/*
 * Passes volume calls to a MediaRouter.RouteInfo. onSelect requests an absolute volume through
 * requestSetVolume, and onRemove requests a relative change through requestUpdateVolume.
 */
package unnamed;

import android.media.MediaRouter;

public final class RouteVolumeController extends LifecycleBase {
    public final MediaRouter.RouteInfo routeInfo;

    public RouteVolumeController(MediaRouter.RouteInfo routeInfo) {
        this.routeInfo = routeInfo;
    }

    @Override
    public final void onSelect(int volume) {
        this.routeInfo.requestSetVolume(volume);
    }

    @Override
    public final void onRemove(int volume) {
        this.routeInfo.requestUpdateVolume(volume);
    }
}
