package unnamed

/**
 * A node of a JS plug-in's settings as [JsPluginUtils] reads it (written from its calls): its own value
 * ([primaryValue]), its settings ([settings], [BiliPaiJsMediaStream] each) and its child nodes ([children]).
 */
class ActionEvent2(
    @JvmField val id: String, @JvmField val title: String, @JvmField val primaryValue: String?,
    @JvmField val settings: List<*>, @JvmField val children: List<*>,
)

/**
 * One setting value of a JS plug-in's settings (the name its callers give it in this package; the media stream the
 * runtime returns is core.plugin.js's): its id, title, value, unit and options.
 */
class BiliPaiJsMediaStream(
    @JvmField val id: String, @JvmField val title: String, @JvmField val value: String, @JvmField val unit: String?,
    @JvmField val options: Map<*, *>,
)
