/*
 * Holds the three strings of a web destination's navigation key and gives it value equality,
 * hashing and a readable form over all three, with routeBase also returned through NavKey. Callers
 * build it directly; the serializer uses the mask constructor, where url must have been read and
 * title and routeBase fall back to defaults.
 */
package unnamed;

import com.android.purebilibili.navigation3.BiliPaiNavKey$Web$$serializer;
import com.android.purebilibili.navigation3.BiliPaiNavKey$Web$Companion;
import java.util.Objects;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Navigation key of the "Web" destination (url, title, routeBase), as its decompiled serializer
 * BiliPaiNavKey$Web$$serializer reads and writes it; an absent optional element takes its default.
 */
@Serializable
public final class WebNavKey implements NavKey {
    public static final BiliPaiNavKey$Web$Companion Companion = new BiliPaiNavKey$Web$Companion();
    public final String url;
    public final String title;
    public final String routeBase;

    public WebNavKey(String url, String title, String routeBase) {
        this.url = url;
        this.title = title;
        this.routeBase = routeBase;
    }

    /** The serializer's constructor: bit i of seenMask is set when element i was read. */
    public WebNavKey(int seenMask, String url, String title, String routeBase) {
        // Bit 0 stands for url; without it the serialization library's missing-field exception is
        // thrown, so url never takes a default.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, BiliPaiNavKey$Web$$serializer.INSTANCE.getDescriptor());
        }
        this.url = url;
        // For example, seenMask 1 gives title "" and routeBase "web", while seenMask 7 keeps all
        // three passed values.
        this.title = (seenMask & 2) == 0 ? "" : title;
        this.routeBase = (seenMask & 4) == 0 ? "web" : routeBase;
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
        if (!(other instanceof WebNavKey)) {
            return false;
        }
        WebNavKey key = (WebNavKey) other;
        // Objects.equals also matches null with null, so keys with the same three fields are equal
        // whichever constructor built them.
        return Objects.equals(this.url, key.url)
                && Objects.equals(this.title, key.title)
                && Objects.equals(this.routeBase, key.routeBase);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal keys always share a hash.
        return Objects.hash(url, title, routeBase);
    }

    @Override
    public String toString() {
        return "Web(url=" + this.url + ", title=" + this.title + ", routeBase=" + this.routeBase + ")";
    }
}
