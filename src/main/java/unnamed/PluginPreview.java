package unnamed;

import com.android.purebilibili.core.plugin.js.BiliPaiJsPluginManifest;

/**
 * Immutable value holder. Equality and hashing cover manifest, script and sourceUrl together.
 */
public final class PluginPreview {

    public final String script;
    public final String sourceUrl;
    public final BiliPaiJsPluginManifest manifest;

    public PluginPreview(BiliPaiJsPluginManifest entryKind, String str, String str2) {
        manifest = entryKind;
        script = str;
        sourceUrl = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PluginPreview)) {
            return false;
        }
        PluginPreview biliPaiJsPluginPreview = (PluginPreview) obj;
        // Keep this field list in step with hashCode, or equal previews could hash differently.
        if (kotlin.jvm.internal.Intrinsics.areEqual(manifest, biliPaiJsPluginPreview.manifest) && kotlin.jvm.internal.Intrinsics.areEqual(script, biliPaiJsPluginPreview.script) && kotlin.jvm.internal.Intrinsics.areEqual(sourceUrl, biliPaiJsPluginPreview.sourceUrl)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // manifest is dereferenced directly, so a null manifest throws here. A null sourceUrl adds
        // 0 to the hash.
        int result = HashCodeHelpers.hashString(manifest.hashCode() * 31, 31, script);
        String str = sourceUrl;
        return result + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BiliPaiJsPluginPreview(manifest=");
        sb.append(manifest);
        sb.append(", script=");
        sb.append(script);
        sb.append(", sourceUrl=");
        return ComposeNodeSetter.appendWithSuffix(sb, sourceUrl, ")");
    }
}
