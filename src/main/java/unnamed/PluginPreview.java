/*
 * Value holder for a plugin manifest, its script text and a source URL, with equality, hashing and
 * a text form that cover all three fields.
 */
package unnamed;

import com.android.purebilibili.core.plugin.js.BiliPaiJsPluginManifest;

public final class PluginPreview {

    public final String script;
    public final String sourceUrl;
    public final BiliPaiJsPluginManifest manifest;

    public PluginPreview(BiliPaiJsPluginManifest manifest, String script, String sourceUrl) {
        this.manifest = manifest;
        this.script = script;
        this.sourceUrl = sourceUrl;
    }

    /**
     * Fields are compared with the null-aware areEqual, so two previews whose sourceUrl values are
     * both null are equal when the other fields match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PluginPreview)) {
            return false;
        }
        PluginPreview other = (PluginPreview) obj;
        if (kotlin.jvm.internal.Intrinsics.areEqual(manifest, other.manifest) && kotlin.jvm.internal.Intrinsics.areEqual(script, other.script) && kotlin.jvm.internal.Intrinsics.areEqual(sourceUrl, other.sourceUrl)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash folds in the manifest, the script and the sourceUrl with a multiplier of 31.
        // The manifest must not be null here, and a null sourceUrl adds 0.
        int result = HashCodeHelpers.hashString(manifest.hashCode() * 31, 31, script);
        String url = sourceUrl;
        return result + (url == null ? 0 : url.hashCode());
    }

    public final String toString() {
        // The label reads BiliPaiJsPluginPreview, not the class name PluginPreview.
        StringBuilder sb = new StringBuilder("BiliPaiJsPluginPreview(manifest=");
        sb.append(manifest);
        sb.append(", script=");
        sb.append(script);
        sb.append(", sourceUrl=");
        // The final sourceUrl value and the closing parenthesis are added by appendWithSuffix,
        // which returns the finished text.
        return ComposeNodeSetter.appendWithSuffix(sb, sourceUrl, ")");
    }
}
