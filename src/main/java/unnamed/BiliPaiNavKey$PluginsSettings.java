package unnamed;

import com.android.purebilibili.navigation3.BiliPaiNavKey$PluginsSettings$$serializer;
import com.android.purebilibili.navigation3.BiliPaiNavKey$PluginsSettings$Companion;
import java.util.Objects;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Navigation key of the "PluginsSettings" destination (importUrl, routeBase), as its decompiled serializer
 * BiliPaiNavKey$PluginsSettings$$serializer reads and writes it; an absent optional element takes its default.
 */
@Serializable
public final class BiliPaiNavKey$PluginsSettings implements NavKey {
    public static final BiliPaiNavKey$PluginsSettings$Companion Companion = new BiliPaiNavKey$PluginsSettings$Companion();
    public final String importUrl;
    public final String routeBase;

    public BiliPaiNavKey$PluginsSettings(String importUrl, String routeBase) {
        this.importUrl = importUrl;
        this.routeBase = routeBase;
    }

    /** The serializer's constructor: bit i of seenMask is set when element i was read. */
    public BiliPaiNavKey$PluginsSettings(int seenMask, String importUrl, String routeBase) {
        this.importUrl = (seenMask & 1) == 0 ? null : importUrl;
        this.routeBase = (seenMask & 2) == 0 ? "plugins_settings" : routeBase;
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
        if (!(other instanceof BiliPaiNavKey$PluginsSettings)) {
            return false;
        }
        BiliPaiNavKey$PluginsSettings key = (BiliPaiNavKey$PluginsSettings) other;
        return Objects.equals(this.importUrl, key.importUrl)
                && Objects.equals(this.routeBase, key.routeBase);
    }

    @Override
    public int hashCode() {
        return Objects.hash(importUrl, routeBase);
    }

    @Override
    public String toString() {
        return "PluginsSettings(importUrl=" + this.importUrl + ", routeBase=" + this.routeBase + ")";
    }
}
