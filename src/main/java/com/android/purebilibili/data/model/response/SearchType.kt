package com.android.purebilibili.data.model.response

/** The search result tabs: [value] is the API's search_type, [id] the tab's number. */
enum class SearchType(val value: String, val displayName: String, val id: Int) {
    VIDEO("video", "视频", 0),
    BANGUMI("media_bangumi", "番剧", 1),
    MEDIA_FT("media_ft", "影视", 2),
    LIVE("live_room", "直播", 3),
    LIVE_USER("live_user", "主播", 4),
    ARTICLE("article", "专栏", 5),
    TOPIC("topic", "话题", 6),
    UP("bili_user", "用户", 7),
    PHOTO("photo", "相簿", 8);

    companion object {
        val USER: SearchType get() = UP
        val MOVIE: SearchType get() = MEDIA_FT
        fun fromValue(value: String): SearchType = entries.firstOrNull { it.value == value } ?: VIDEO
    }
}
