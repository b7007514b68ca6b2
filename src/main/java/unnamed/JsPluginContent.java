/*
 * A serializable navigation key that opens one JS plugin's content, identified by pluginId. Its
 * route base is the type string, which defaults to js_plugin. The int-mask constructor takes a
 * bitmask of the fields found when decoding and fails if a required field is absent. The
 * single-argument constructor builds a key directly in code.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.navigation3.BiliPaiNavKey$JsPluginContent$$serializer;
import com.android.purebilibili.navigation3.BiliPaiNavKey$JsPluginContent$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 1)
public final class JsPluginContent implements NavKey {
    public static final BiliPaiNavKey$JsPluginContent$Companion Companion = new BiliPaiNavKey$JsPluginContent$Companion();
    public final String pluginId;
    public final String type;

    public JsPluginContent(int seenMask, String pluginId, String type) {
        // Bit 0 of seenMask marks pluginId as present; without it, construction fails with a
        // missing-field exception built from the serializer's descriptor.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, BiliPaiNavKey$JsPluginContent$$serializer.INSTANCE.getDescriptor());
        }
        this.pluginId = pluginId;
        // Bit 1 marks type as present; when it is absent the default applies. For example,
        // seenMask 1 gives type js_plugin, while seenMask 3 keeps the decoded type.
        if ((seenMask & 2) == 0) {
            this.type = "js_plugin";
        } else {
            this.type = type;
        }
    }

    @Override
    public final String getRouteBase() {
        return this.type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsPluginContent)) {
            return false;
        }
        // Equality and hashing use only pluginId, so two keys with the same id but different type
        // strings are equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.pluginId, ((JsPluginContent) obj).pluginId);
    }

    public final int hashCode() {
        return this.pluginId.hashCode();
    }

    public final String toString() {
        return "JsPluginContent(pluginId=" + this.pluginId + ")";
    }

    public JsPluginContent(String pluginId) {
        this.pluginId = pluginId;
        this.type = "js_plugin";
    }
}
