/*
 * Serializable skin-manifest model whose full constructor receives every field plus a bit mask of
 * the fields the decoded input held. If any required field is missing, it throws a missing-field
 * exception that carries the serializer's descriptor. Optional fields fall back to null, false or
 * freshly built default objects when their bit is absent. equals, hashCode and toString each cover
 * all fourteen fields in serial order. The static childSerializers array has one slot per field.
 */
package unnamed;

import com.android.purebilibili.core.plugin.skin.RawUiSkinManifest$$serializer;
import com.android.purebilibili.core.plugin.skin.RawUiSkinManifest$Companion;

import java.util.Set;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RawUiSkinManifest {
    public static final RawUiSkinManifest$Companion Companion = new RawUiSkinManifest$Companion();
    /**
     * Fourteen entries, one per field in serial order; index 6, which lines up with surfaces, is
     * the only non-null slot.
     */
    public static final LazyRef[] childSerializers;
    public final AssetManifest assets;
    public final int apiVersion;
    public final String author;
    public final boolean communityShareable;
    public final SkinColorTokens colors;
    public final boolean containsOfficialAssets;
    public final String displayName;
    public final int formatVersion;
    public final String licenseNote;
    public final String skinId;
    public final String styleSourceName;
    public final String styleSourceUrl;
    public final Set surfaces;
    public final String version;

    static {
        // Only the surfaces field needs its own serializer.
        SerializerProviders surfacesSerializer = new SerializerProviders(2);
        // Requests PUBLICATION mode, under which a Kotlin lazy may run its initializer on several
        // threads but publishes a single result.
        childSerializers = new LazyRef[]{null, null, null, null, null, null, Lazies.create(kotlin.LazyThreadSafetyMode.PUBLICATION, surfacesSerializer), null, null, null, null, null, null, null};
    }

    /**
     * Serial order maps to bits: formatVersion 1, skinId 2, displayName 4, version 8, apiVersion
     * 16, author 32, surfaces 64, assets 128 and colors 256. styleSourceName, styleSourceUrl,
     * licenseNote, communityShareable and containsOfficialAssets then take 512 to 8192.
     */
    public RawUiSkinManifest(int seenFields, int formatVersion, String skinId, String displayName, String version, int apiVersion, String author, Set surfaces, AssetManifest assets, SkinColorTokens colors, String styleSourceName, String styleSourceUrl, String licenseNote, boolean communityShareable, boolean containsOfficialAssets) {
        // Each bit of seenFields marks a field present in the decoded input.
        if (95 != (seenFields & 95)) {
            // 95 is 1 + 2 + 4 + 8 + 16 + 64, so the first five fields and surfaces are required.
            // For example, seenFields 31 lacks 64 and throws, while 127 passes with author
            // present.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 95, RawUiSkinManifest$$serializer.INSTANCE.getDescriptor());
        }
        this.formatVersion = formatVersion;
        this.skinId = skinId;
        this.displayName = displayName;
        this.version = version;
        this.apiVersion = apiVersion;
        // Author (bit 32) is optional; it becomes null when its bit is absent, even if a non-null
        // argument was passed.
        if ((seenFields & 32) == 0) {
            this.author = null;
        } else {
            this.author = author;
        }
        // surfaces needs no check here, because its bit is already required above.
        this.surfaces = surfaces;
        if ((seenFields & 128) == 0) {
            // Absent assets get an AssetManifest built from nulls rather than null, so hashCode
            // can call assets.hashCode() directly.
            this.assets = new AssetManifest(null, null, null, null, null, null, null, null, null, 1023);
        } else {
            this.assets = assets;
        }
        // In the same way, absent colors default to a SkinColorTokens built from three nulls.
        this.colors = (seenFields & 256) == 0 ? new SkinColorTokens(null, null, null) : colors;
        if ((seenFields & 512) == 0) {
            this.styleSourceName = null;
        } else {
            this.styleSourceName = styleSourceName;
        }
        if ((seenFields & 1024) == 0) {
            this.styleSourceUrl = null;
        } else {
            this.styleSourceUrl = styleSourceUrl;
        }
        if ((seenFields & 2048) == 0) {
            this.licenseNote = null;
        } else {
            this.licenseNote = licenseNote;
        }
        // The two boolean flags default to false when their bits, 4096 and 8192, are missing.
        if ((seenFields & 4096) == 0) {
            this.communityShareable = false;
        } else {
            this.communityShareable = communityShareable;
        }
        if ((seenFields & 8192) == 0) {
            this.containsOfficialAssets = false;
            // The early return assigns the last field exactly once on each path.
            return;
        }
        this.containsOfficialAssets = containsOfficialAssets;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawUiSkinManifest)) {
            return false;
        }
        RawUiSkinManifest other = (RawUiSkinManifest) obj;
        // Fields are compared in serial order. areEqual treats two nulls as equal, which matters
        // for the nullable strings.
        if (this.formatVersion != other.formatVersion) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.skinId, other.skinId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.displayName, other.displayName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.version, other.version)) {
            return false;
        }
        if (this.apiVersion != other.apiVersion) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.author, other.author)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.surfaces, other.surfaces)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.assets, other.assets)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.colors, other.colors)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.styleSourceName, other.styleSourceName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.styleSourceUrl, other.styleSourceUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.licenseNote, other.licenseNote)) {
            return false;
        }
        if (this.communityShareable != other.communityShareable) {
            return false;
        }
        return this.containsOfficialAssets == other.containsOfficialAssets;
    }

    @Override
    public final int hashCode() {
        // Seeds with formatVersion times 31, then folds in skinId, displayName, version and then
        // apiVersion through the helpers, each with multiplier 31.
        int versionHash = ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(Integer.hashCode(this.formatVersion) * 31, 31, this.skinId), 31, this.displayName), 31, this.version);
        int apiHash = GeneralHelpers.combineHashInt(this.apiVersion, versionHash, 31);
        String author = this.author;
        // Each null string contributes 0 to the hash.
        int surfacesHash = HashSupport.hashValue((apiHash + (author == null ? 0 : author.hashCode())) * 31, 31, this.surfaces);
        int assetsHash = (this.assets.hashCode() + surfacesHash) * 31;
        int colorsHash = (this.colors.hashCode() + assetsHash) * 31;
        String str = this.styleSourceName;
        int nameHash = (colorsHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.styleSourceUrl;
        int urlHash = (nameHash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.licenseNote;
        int shareableHash = ComposeErrors.hashBoolean((urlHash + (str3 != null ? str3.hashCode() : 0)) * 31, 31, this.communityShareable);
        // containsOfficialAssets is added last, without a further multiply.
        return Boolean.hashCode(this.containsOfficialAssets) + shareableHash;
    }

    @Override
    public final String toString() {
        // The helpers write each label and value in field order, and the whole text closes with
        // ")".
        StringBuilder sb = ComposeErrors.startWithInt(this.formatVersion, "RawUiSkinManifest(formatVersion=", ", skinId=", this.skinId, ", displayName=");
        ComposeErrors.appendStrings(sb, this.displayName, ", version=", this.version, ", apiVersion=");
        TextHelpers.appendIntAndString(sb, ", author=", this.apiVersion, this.author, ", surfaces=");
        sb.append(this.surfaces);
        sb.append(", assets=");
        sb.append(this.assets);
        sb.append(", colors=");
        sb.append(this.colors);
        sb.append(", styleSourceName=");
        sb.append(this.styleSourceName);
        sb.append(", styleSourceUrl=");
        ComposeErrors.appendStrings(sb, this.styleSourceUrl, ", licenseNote=", this.licenseNote, ", communityShareable=");
        return sb.append(this.communityShareable).append(", containsOfficialAssets=").append(this.containsOfficialAssets).append(")").toString();
    }
}
