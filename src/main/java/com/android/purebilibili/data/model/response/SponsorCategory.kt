/*
 * Turns SponsorBlock category keys into display labels through one private map read by
 * getCategoryName.
 */
package com.android.purebilibili.data.model.response

/** SponsorBlock's category keys and their labels. */
object SponsorCategory {
    private val names = mapOf(
        "sponsor" to "赞助广告",
        "selfpromo" to "自我推广",
        "interaction" to "互动提醒",
        "intro" to "片头",
        "outro" to "片尾",
        "preview" to "预告",
        "music_offtopic" to "非音乐部分",
        "filler" to "离题内容",
        "poi_highlight" to "精彩时刻",
        "exclusive_access" to "独家内容"
    )

    @JvmStatic
    fun getCategoryName(category: String): String = names[category] ?: category
}
