/*
 * Season metadata: season_id, name, cover, description, mid and total.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SeasonMeta(
    val season_id: Long = 0,
    val name: String = "",
    val cover: String = "",
    val description: String = "",
    val mid: Long = 0,
    val total: Int = 0
)
