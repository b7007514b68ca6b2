package unnamed

/** What the message feeds' cards share (written from their callers: the at-me card's touch in [MessageFeedAtLambda]). */
object MessageFeedCommon {
    /**
     * The link a feed item opens: the app link the site gives ([nativeUri]), else its web link ([uri]), else one
     * built from the item's business: 1 a comment under video [subjectId] (opened at the comment [rootId], or
     * [sourceId] when it is itself the root; [targetId] is the comment it answered), 12 an article. Null when none.
     */
    @JvmStatic
    fun resolveTargetUri(nativeUri: String, uri: String, businessId: Int, subjectId: Long, rootId: Long, sourceId: Long, targetId: Long): String? {
        if (nativeUri.isNotBlank()) return nativeUri
        if (uri.isNotBlank()) return uri
        if (subjectId <= 0) return null
        return when (businessId) {
            1 -> "bilibili://video/$subjectId?comment_root_id=${rootId.takeIf { it > 0 } ?: sourceId}&comment_secondary_id=$sourceId&comment_target_id=$targetId"
            12 -> "bilibili://article/$subjectId"
            else -> null
        }
    }
}
