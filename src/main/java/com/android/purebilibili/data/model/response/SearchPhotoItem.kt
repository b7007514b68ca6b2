/*
 * A photo search hit with title, cover, uname, mid and counts.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SearchPhotoItem(
    val id: Long = 0,
    val title: String = "",
    val cover: String = "",
    val uname: String = "",
    val mid: Long = 0,
    val view: Int = 0,
    val like: Int = 0,
    val count: Int = 0
) {
    /**
     * Copies the item with title cleaned of markup and cover normalized to https; the other fields
     * stay the same.
     */
    fun cleanupFields(): SearchPhotoItem = copy(title = cleanSearchText(title), cover = normalizeSearchImageUrl(cover))
}
