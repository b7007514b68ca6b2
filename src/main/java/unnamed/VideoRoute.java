/*
 * Wraps one route string as a value: equals and hashCode defer to the string, and toString prints
 * "Video(route=", the route and ")". route must be non-null, or equals and hashCode throw.
 */
package unnamed;

public final class VideoRoute {
    public final String route;

    public VideoRoute(String route) {
        this.route = route;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoRoute)) {
            return false;
        }
        VideoRoute videoRoute = (VideoRoute) obj;
        if (!this.route.equals(videoRoute.route)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.route.hashCode();
    }

    public final String toString() {
        return GeneralHelpers.concatThreeStrings("Video(route=", this.route, ")");
    }
}
