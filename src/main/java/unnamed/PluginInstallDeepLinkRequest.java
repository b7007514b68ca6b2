/*
 * A value holding one plugin URL, with equality, hash and text all based on that URL alone.
 */
package unnamed;

public final class PluginInstallDeepLinkRequest {

    public final String pluginUrl;

    public PluginInstallDeepLinkRequest(String pluginUrl) {
        this.pluginUrl = pluginUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // A null pluginUrl throws here and in hashCode, so the URL must not be null.
        return other instanceof PluginInstallDeepLinkRequest && this.pluginUrl.equals(((PluginInstallDeepLinkRequest) other).pluginUrl);
    }

    @Override
    public final int hashCode() {
        return this.pluginUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "PluginInstallDeepLinkRequest(pluginUrl=" + this.pluginUrl + ")";
    }
}
