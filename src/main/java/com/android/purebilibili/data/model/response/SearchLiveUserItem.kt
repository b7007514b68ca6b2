/*
 * A streamer search hit: uid, uname, uface, roomid, live_status and attentions.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchLiveUserItem(
    val uid: Long = 0,
    val uname: String = "",
    val uface: String = "",
    val roomid: Long = 0,
    @SerialName("live_status") val liveStatus: Int = 0,
    val attentions: Int = 0,
    val tags: String = ""
) {
    /**
     * Copies the item with uname cleaned of highlight markup and uface normalized to https; the
     * other fields pass unchanged.
     */
    fun cleanupFields(): SearchLiveUserItem = copy(uname = cleanSearchText(uname), uface = normalizeSearchImageUrl(uface))
}
