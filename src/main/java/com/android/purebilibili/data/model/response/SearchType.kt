package com.android.purebilibili.data.model.response

/** The search result tabs: [value] is the API's search_type, [id] the number the search calls name a type by (1 video, 2 bangumi, 3 live, 4 article, 5 film). */
enum class SearchType(val value: String, val displayName: String, val id: Int) {
    VIDEO("video", "视频", 1),
    BANGUMI("media_bangumi", "番剧", 2),
    MEDIA_FT("media_ft", "影视", 5),
    LIVE("live_room", "直播", 3),
    LIVE_USER("live_user", "主播", 7),
    ARTICLE("article", "专栏", 4),
    TOPIC("topic", "话题", 8),
    UP("bili_user", "用户", 6),
    PHOTO("photo", "相簿", 9);

    companion object {
        val USER: SearchType get() = UP
        val MOVIE: SearchType get() = MEDIA_FT
        fun fromValue(value: String): SearchType = entries.firstOrNull { it.value == value } ?: VIDEO
    }
}
