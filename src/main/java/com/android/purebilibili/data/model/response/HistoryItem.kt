/*
 * A history list entry built by HistoryData.toHistoryItem; duration, progress and cover read
 * through to the wrapped VideoItem.
 */
package com.android.purebilibili.data.model.response

data class HistoryItem(
    val videoItem: VideoItem = VideoItem(),
    val business: HistoryBusiness = HistoryBusiness.ARCHIVE,
    val seasonId: Long = 0,
    val epid: Long = 0,
    val roomId: Long = 0,
    val badge: String = ""
) {
    val duration: Int get() = videoItem.duration
    val progress: Int get() = videoItem.progress
    val cover: String get() = videoItem.pic
}
