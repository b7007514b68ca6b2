package com.android.purebilibili.data.model.response

/** The order of a space's video list; [apiValue] is the "order" parameter. */
enum class VideoSortOrder(val apiValue: String, val label: String) {
    PUBDATE("pubdate", "最新发布"),
    CLICK("click", "最多播放"),
    STOW("stow", "最多收藏"),
    OLDEST_PUBDATE("pubdate", "最早发布")
}
