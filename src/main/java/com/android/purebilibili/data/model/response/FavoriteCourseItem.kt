/*
 * One FavoriteCourseItem row: season_id, title, cover, subtitle and ep_count, all empty or zero by
 * default.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteCourseItem(
    val season_id: Long = 0,
    val title: String = "",
    val cover: String = "",
    val subtitle: String = "",
    val ep_count: Int = 0
)
