package unnamed

/**
 * A JS plug-in's media item as [JsPluginUtils] reads it (written from its calls): its id and title, its own address
 * ([primaryValue]), its streams ([settings], each a core.plugin.js `BiliPaiJsMediaStream`) and its child items
 * ([children]); `flattenSettings` lists the playable streams, a child by its first.
 */
class ActionEvent2(
    @JvmField val id: String, @JvmField val title: String, @JvmField val primaryValue: String?,
    @JvmField val settings: List<*>, @JvmField val children: List<*>,
)
