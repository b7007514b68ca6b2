package unnamed;

import com.android.purebilibili.navigation3.BiliPaiNavKey$Unknown$$serializer;
import com.android.purebilibili.navigation3.BiliPaiNavKey$Unknown$Companion;
import java.util.Objects;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Navigation key of the "Unknown" destination (route, routeBase), as its decompiled serializer
 * BiliPaiNavKey$Unknown$$serializer reads and writes it; an absent optional element takes its default.
 */
@Serializable
public final class UnknownNavKey implements NavKey {
    public static final BiliPaiNavKey$Unknown$Companion Companion = new BiliPaiNavKey$Unknown$Companion();
    public final String route;
    public final String routeBase;

    public UnknownNavKey(String route, String routeBase) {
        this.route = route;
        this.routeBase = routeBase;
    }

    /** A key that keeps a route the app has no other key for. */
    public UnknownNavKey(String route) {
        this(route, routeBaseOf(route));
    }

    /** The serializer's constructor: bit i of seenMask is set when element i was read. */
    public UnknownNavKey(int seenMask, String route, String routeBase) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, BiliPaiNavKey$Unknown$$serializer.INSTANCE.getDescriptor());
        }
        this.route = route;
        this.routeBase = (seenMask & 2) == 0 ? routeBaseOf(route) : routeBase;
    }

    /** The base of a route string: the part before the first "?" and then before the first "/". */
    public static String routeBaseOf(String route) {
        String path = kotlin.text.StringsKt.substringBefore(route, "?", route);
        return kotlin.text.StringsKt.substringBefore(path, "/", path);
    }

    @Override
    public String getRouteBase() {
        return this.routeBase;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownNavKey)) {
            return false;
        }
        UnknownNavKey key = (UnknownNavKey) other;
        return Objects.equals(this.route, key.route)
                && Objects.equals(this.routeBase, key.routeBase);
    }

    @Override
    public int hashCode() {
        return Objects.hash(route, routeBase);
    }

    @Override
    public String toString() {
        return "Unknown(route=" + this.route + ", routeBase=" + this.routeBase + ")";
    }
}
