package unnamed

/**
 * What tapping a dynamic card opens: OpenVideo, OpenBangumiNavKey, OpenArticle, OpenDynamicDetail,
 * OpenLive, OpenUser, or NoTarget.
 */
interface DynamicTarget

/** A card that opens nothing. */
object NoTarget : DynamicTarget
