/*
 * Decodes one history entry and maps it to a HistoryItem. It picks a cover and reads kid as a
 * season id or as a room id, depending on the entry's business.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class HistoryData(
    val title: String = "",
    val long_title: String = "",
    val cover: String = "",
    val covers: List<String>? = null,
    val history: HistoryPage = HistoryPage(),
    val videos: Int = 0,
    val author_name: String = "",
    val author_face: String = "",
    val author_mid: Long = 0,
    val view_at: Long = 0,
    val progress: Int = 0,
    val duration: Int = 0,
    val kid: Long = 0,
    val badge: String = "",
    val show_title: String = "",
    val tag_name: String = "",
    val live_status: Int = 0,
    val uri: String = ""
) {
    /** The list entry: a video card plus what deleting and opening the entry need. */
    fun toHistoryItem(): HistoryItem {
        // An unlisted or empty business string gives UNKNOWN, so seasonId and roomId both stay 0.
        val business = HistoryBusiness.fromValue(history.business)
        // id and aid both take history.oid. A blank cover falls back to the first of covers, or to
        // empty. A kid of 77 becomes seasonId 77 for pgc or roomId 77 for live, and is dropped for
        // every other business.
        return HistoryItem(
            videoItem = VideoItem(
                id = history.oid,
                bvid = history.bvid,
                aid = history.oid,
                cid = history.cid,
                title = title,
                pic = cover.ifBlank { covers?.firstOrNull().orEmpty() },
                owner = Owner(mid = author_mid, name = author_name, face = author_face),
                duration = duration,
                progress = progress,
                view_at = view_at
            ),
            business = business,
            seasonId = if (business == HistoryBusiness.PGC) kid else 0,
            epid = history.epid,
            roomId = if (business == HistoryBusiness.LIVE) kid else 0,
            badge = badge
        )
    }
}
