/*
 * Serializable record of an installed JS plugin: its manifest, source URL, script path, install
 * time, enabled flag and granted capabilities. The plain constructor stores all six values as
 * given, while the mask-taking constructor is used by the generated serializer and fills defaults
 * for optional fields that were absent. equals, hashCode and toString cover all six fields.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.core.plugin.js.BiliPaiJsPluginManifest;
import com.android.purebilibili.core.plugin.js.InstalledBiliPaiJsPlugin$$serializer;
import com.android.purebilibili.core.plugin.js.InstalledBiliPaiJsPlugin$Companion;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 0)
public final class InstalledBiliPaiJsPlugin {
    public static final InstalledBiliPaiJsPlugin$Companion Companion = new InstalledBiliPaiJsPlugin$Companion();
    /**
     * Only the sixth slot, for grantedCapabilities, holds a serializer: a LinkedHashSetSerializer
     * over PluginCapability, built lazily in PUBLICATION mode, so concurrent first calls may each
     * build one but all see a single published value.
     */
    public static final ValueHolder[] childSerializers;
    public final BiliPaiJsPluginManifest manifest;
    public final String sourceUrl;
    public final String scriptPath;
    public final long installedAtMillis;
    public final boolean enabled;
    public final Set grantedCapabilities;

    static {
        childSerializers = new ValueHolder[]{null, null, null, null, null,
                kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION,
                        () -> new kotlinx.serialization.internal.LinkedHashSetSerializer(PluginCapability.Companion.serializer()))::getValue};
    }

    // Deserialization constructor: each bit of seenMask marks a field that was present
    public InstalledBiliPaiJsPlugin(int seenMask, BiliPaiJsPluginManifest manifest, String sourceUrl, String scriptPath,
            long installedAtMillis, boolean enabled, Set grantedCapabilities) {
        // 0xd is bits 0, 2 and 3, so manifest, scriptPath and installedAtMillis are required; mask
        // 0x3d passes, while 0x0b gives 0x9 and throws the missing-field exception.
        if (13 != (seenMask & 0xd)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 13,
                    InstalledBiliPaiJsPlugin$$serializer.INSTANCE.getDescriptor());
        }
        this.manifest = manifest;
        // Bit 1 absent leaves sourceUrl null instead of the passed argument.
        if ((seenMask & 2) == 0) {
            this.sourceUrl = null;
        } else {
            this.sourceUrl = sourceUrl;
        }
        this.scriptPath = scriptPath;
        this.installedAtMillis = installedAtMillis;
        // Bit 4 absent forces enabled to false whatever value was passed.
        if ((seenMask & 0x10) == 0) {
            this.enabled = false;
        } else {
            this.enabled = enabled;
        }
        // Bit 5 absent yields an empty set, and the early return keeps the passed set from being
        // stored.
        if ((seenMask & 0x20) == 0) {
            this.grantedCapabilities = SetsKt.emptySet();
            return;
        }
        this.grantedCapabilities = grantedCapabilities;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstalledBiliPaiJsPlugin)) {
            return false;
        }
        InstalledBiliPaiJsPlugin plugin = (InstalledBiliPaiJsPlugin) other;
        // Intrinsics.areEqual is null-safe, so a null sourceUrl equals only another null one.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(manifest, plugin.manifest)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(sourceUrl, plugin.sourceUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(scriptPath, plugin.scriptPath)) {
            return false;
        }
        if (installedAtMillis != plugin.installedAtMillis) {
            return false;
        }
        if (enabled != plugin.enabled) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(grantedCapabilities, plugin.grantedCapabilities)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // manifest is dereferenced directly and must be non-null, while a null sourceUrl
        // contributes 0; scriptPath, installedAtMillis and enabled are then folded in with
        // multiplier 31, and grantedCapabilities' hash is added last.
        int result = manifest.hashCode() * 31;
        String sourceUrl = this.sourceUrl;
        int partial = HashCodeHelpers.hashBoolean(
                HashCombiner.hashLong(
                        HashCodeHelpers.hashString((result + (sourceUrl == null ? 0 : sourceUrl.hashCode())) * 31, 31,
                                this.scriptPath),
                        31, installedAtMillis),
                31, enabled);
        return grantedCapabilities.hashCode() + partial;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("InstalledBiliPaiJsPlugin(manifest=");
        builder.append(manifest);
        builder.append(", sourceUrl=");
        builder.append(sourceUrl);
        builder.append(", scriptPath=");
        StringBuilderHelpers.appendWithLong(installedAtMillis, scriptPath, ", installedAtMillis=", builder);
        return builder.append(", enabled=").append(enabled).append(", grantedCapabilities=")
                .append(grantedCapabilities).append(")").toString();
    }

    /**
     * Stores every argument as given, with no presence mask, defaults or null checks.
     */
    public InstalledBiliPaiJsPlugin(BiliPaiJsPluginManifest manifest, String sourceUrl, String scriptPath,
            long installedAtMillis, boolean enabled, Set grantedCapabilities) {
        this.manifest = manifest;
        this.sourceUrl = sourceUrl;
        this.scriptPath = scriptPath;
        this.installedAtMillis = installedAtMillis;
        this.enabled = enabled;
        this.grantedCapabilities = grantedCapabilities;
    }
}
