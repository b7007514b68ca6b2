/*
 * Pairs a media-control plugin with its enabled flag, compared and hashed on both.
 */
package unnamed;

public final class PluginInfo {
    public final MediaControlBase plugin;
    public final boolean enabled;

    public PluginInfo(MediaControlBase plugin, boolean enabled) {
        this.plugin = plugin;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PluginInfo) {
            PluginInfo that = (PluginInfo) obj;
            // plugin is dereferenced, so it must be non-null for equals and hashCode.
            return plugin.equals(that.plugin) && enabled == that.enabled;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode adds 1231 for true or 1237 for false to 31 times the plugin hash.
        int result = 31 * plugin.hashCode() + Boolean.hashCode(enabled);
        return result;
    }

    @Override
    public String toString() {
        return "PluginInfo(plugin=" + plugin + ", enabled=" + enabled + ")";
    }
}
