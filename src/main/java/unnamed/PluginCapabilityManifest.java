/*
 * Serializable description of a plugin, made up of its id, display name, version, API version,
 * entry class name and capability set. The kotlinx-serialization generated serializer uses the
 * mask-taking constructor, which rejects input that lacks any field. Code creates manifests
 * through the other constructor, which pins apiVersion to 1. Equality, hashing and text form cover
 * all six properties in declaration order.
 */
package unnamed;

import com.android.purebilibili.plugin.sdk.PluginCapabilityManifest$$serializer;
import com.android.purebilibili.plugin.sdk.PluginCapabilityManifest$Companion;

import java.util.Set;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PluginCapabilityManifest {
    public final int apiVersion;
    public final Set capabilities;
    public final String displayName;
    public final String entryClassName;
    public final String pluginId;
    public final String version;
    public static final PluginCapabilityManifest$Companion Companion = new PluginCapabilityManifest$Companion();
    /**
     * One entry per property in declaration order; only index 5, capabilities, needs its own
     * serializer. It is built lazily as a LinkedHashSet serializer of PluginCapability, so set
     * iteration order follows insertion.
     */
    public static final ValueHolder[] $childSerializers = {null, null, null, null, null, () -> new kotlinx.serialization.internal.LinkedHashSetSerializer(PluginCapability.Companion.serializer())};

    public PluginCapabilityManifest(int seenMask, String pluginId, String displayName, String version, int apiVersion, String entryClassName, Set capabilities) {
        // 63 is six set bits, one per property. For example, a seenMask of 31 means capabilities
        // was absent, so 31 & 63 != 63 and a missing-field exception is thrown naming the absent
        // field.
        if (63 != (seenMask & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 63, PluginCapabilityManifest$$serializer.INSTANCE.getDescriptor());
        }
        this.pluginId = pluginId;
        this.displayName = displayName;
        this.version = version;
        this.apiVersion = apiVersion;
        this.entryClassName = entryClassName;
        this.capabilities = capabilities;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PluginCapabilityManifest)) {
            return false;
        }
        PluginCapabilityManifest that = (PluginCapabilityManifest) other;
        // The strings and the set are compared with null-tolerant areEqual, while apiVersion is
        // compared as a plain int.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pluginId, that.pluginId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.displayName, that.displayName) || !kotlin.jvm.internal.Intrinsics.areEqual(this.version, that.version) || this.apiVersion != that.apiVersion || !kotlin.jvm.internal.Intrinsics.areEqual(this.entryClassName, that.entryClassName) || !kotlin.jvm.internal.Intrinsics.areEqual(this.capabilities, that.capabilities)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash chains the properties in declaration order with multiplier 31 and adds the
        // capabilities' hash last, so equal manifests always share a hash.
        return this.capabilities.hashCode() + ComposeErrors.hashString(GeneralHelpers.combineHashInt(this.apiVersion, ComposeErrors.hashString(ComposeErrors.hashString(this.pluginId.hashCode() * 31, 31, this.displayName), 31, this.version), 31), 31, this.entryClassName);
    }

    @Override
    public final String toString() {
        StringBuilder sb = ComposeErrors.startToString("PluginCapabilityManifest(pluginId=", this.pluginId, ", displayName=", this.displayName, ", version=");
        // This helper appends the version, then the apiVersion label and number, then the
        // entryClassName label, which keeps the text in declaration order.
        GeneralHelpers.appendStringIntString(sb, this.version, this.apiVersion, ", apiVersion=", ", entryClassName=");
        sb.append(this.entryClassName);
        sb.append(", capabilities=");
        sb.append(this.capabilities);
        sb.append(")");
        return sb.toString();
    }

    public PluginCapabilityManifest(String pluginId, String displayName, String version, String entryClassName, Set capabilities) {
        // Only the first three strings are null-checked here; entryClassName and capabilities are
        // stored as given.
        ComposeErrors.requireNonNulls(pluginId, displayName, version);
        this.pluginId = pluginId;
        this.displayName = displayName;
        this.version = version;
        this.apiVersion = 1;
        this.entryClassName = entryClassName;
        this.capabilities = capabilities;
    }
}
