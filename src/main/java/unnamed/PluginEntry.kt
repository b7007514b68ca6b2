package unnamed

/** One installed JSON rule plug-in in the plug-in list: the plug-in, whether it is on, and the link it came from. */
data class PluginEntry(
    @JvmField val plugin: JsonRulePlugin,
    @JvmField val enabled: Boolean,
    @JvmField val url: String? = null,
)
