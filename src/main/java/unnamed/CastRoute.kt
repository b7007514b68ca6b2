package unnamed

/** A device a cast plug-in found: [id] is its unique name, [location] where its description is read. */
data class CastRoute(val id: String, val name: String, val location: String)

/** What a cast session plays on the device. */
data class CastMediaInfo(
    val mediaUrl: String,
    val title: String,
    val artist: String,
    val mimeType: String,
    val startPositionMs: Long,
    val isLive: Boolean
)
