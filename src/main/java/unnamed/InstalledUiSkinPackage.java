/*
 * A serializable record of an installed UI skin package: its manifest, package hash and path,
 * install time, enabled flag, asset-file map and install id. Instances come either from the
 * serializer, through the seenMask constructor that checks required fields and fills defaults, or
 * from the five-argument constructor, which always starts disabled. In both paths a missing
 * install id is derived from manifest.id and packageSha256 by IdentifierUtils.buildInstallId.
 * equals, hashCode and toString cover all seven fields.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.core.plugin.skin.InstalledUiSkinPackage$$serializer;
import com.android.purebilibili.core.plugin.skin.InstalledUiSkinPackage$Companion;

import java.util.Map;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 0)
public final class InstalledUiSkinPackage {
    public static final InstalledUiSkinPackage$Companion Companion = new InstalledUiSkinPackage$Companion();
    /**
     * Holds one entry per property in declaration order. Only index 5, assetFiles, has a
     * serializer, built lazily by ChildSerializerFactory(0).
     */
    public static final kotlin.Lazy[] childSerializers;
    public final SkinManifest manifest;
    public final String packageSha256;
    public final String packagePath;
    public final long installedAtMillis;
    public final boolean enabled;
    public final Map assetFiles;
    public final String installId;

    static {
        ChildSerializerFactory childSerializerFactory = new ChildSerializerFactory(0);
        // PUBLICATION mode lets concurrent first readers each run the factory, while all of them
        // see one stored result.
        childSerializers = new kotlin.Lazy[]{null, null, null, null, null, kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, childSerializerFactory), null};
    }

    /**
     * Deserialization constructor: bit n of seenMask says whether field n was present in the input.
     */
    public InstalledUiSkinPackage(int seenMask, SkinManifest manifest, String packageSha256, String packagePath, long installedAtMillis, boolean enabled, Map assetFiles, String installId) {
        // Bits 0-3 (mask 15) are manifest, packageSha256, packagePath and installedAtMillis, all
        // required; seenMask = 7 lacks installedAtMillis and fails.
        if (15 != (seenMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, InstalledUiSkinPackage$$serializer.INSTANCE.getDescriptor());
        }
        this.manifest = manifest;
        this.packageSha256 = packageSha256;
        this.packagePath = packagePath;
        this.installedAtMillis = installedAtMillis;
        // Optional fields fall back when their bit is clear: 16 enabled to false, 32 assetFiles to
        // an empty map, 64 installId to a derived id. seenMask = 47 keeps the map but derives the id.
        if ((seenMask & 16) == 0) {
            this.enabled = false;
        } else {
            this.enabled = enabled;
        }
        if ((seenMask & 32) == 0) {
            this.assetFiles = kotlin.collections.MapsKt.emptyMap();
        } else {
            this.assetFiles = assetFiles;
        }
        if ((seenMask & 64) == 0) {
            this.installId = IdentifierUtils.buildInstallId(manifest.id, packageSha256);
        } else {
            this.installId = installId;
        }
    }

    /**
     * A null key returns null without touching the map. Any other key returns assetFiles.get(key)
     * cast to String.
     */
    public final String findAssetFile(String key) {
        if (key != null) {
            return (String) this.assetFiles.get(key);
        }
        return null;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof InstalledUiSkinPackage)) {
                return false;
            }
            InstalledUiSkinPackage installedUiSkinPackage = (InstalledUiSkinPackage) obj;
            // All seven fields must match, including installedAtMillis and enabled, so the same
            // package installed at another time is a different value.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.manifest, installedUiSkinPackage.manifest) && kotlin.jvm.internal.Intrinsics.areEqual(this.packageSha256, installedUiSkinPackage.packageSha256) && kotlin.jvm.internal.Intrinsics.areEqual(this.packagePath, installedUiSkinPackage.packagePath) && this.installedAtMillis == installedUiSkinPackage.installedAtMillis && this.enabled == installedUiSkinPackage.enabled && kotlin.jvm.internal.Intrinsics.areEqual(this.assetFiles, installedUiSkinPackage.assetFiles) && kotlin.jvm.internal.Intrinsics.areEqual(this.installId, installedUiSkinPackage.installId);
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order as h = h * 31 + fieldHash, the same order equals
        // compares them in. installId is part of the hash even when it was derived.
        int hash = HashOutlines.hashWithBoolean(CommonOutlines.hashWithLong(HashOutlines.hashWithString(HashOutlines.hashWithString(this.manifest.hashCode() * 31, 31, this.packageSha256), 31, this.packagePath), 31, this.installedAtMillis), 31, this.enabled);
        int i = (this.assetFiles.hashCode() + hash) * 31;
        return this.installId.hashCode() + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("InstalledUiSkinPackage(manifest=");
        sb.append(this.manifest);
        sb.append(", packageSha256=");
        sb.append(this.packageSha256);
        sb.append(", packagePath=");
        sb.append(this.packagePath).append(", installedAtMillis=").append(this.installedAtMillis);
        return CommonOutlines.appendAndBuild(sb.append(", enabled=").append(this.enabled).append(", assetFiles=").append(this.assetFiles), ", installId=", this.installId, ")");
    }

    /**
     * Used for a new install. enabled is always false and installId is always derived, the same
     * values the deserializer gives when bits 16 and 64 are clear.
     */
    public InstalledUiSkinPackage(SkinManifest manifest, String packageSha256, String packagePath, long installedAtMillis, Map assetFiles) {
        String installId = IdentifierUtils.buildInstallId(manifest.id, packageSha256);
        this.manifest = manifest;
        this.packageSha256 = packageSha256;
        this.packagePath = packagePath;
        this.installedAtMillis = installedAtMillis;
        this.enabled = false;
        this.assetFiles = assetFiles;
        this.installId = installId;
    }
}
