/*
 * Holds per-video relation flags and a coin count, decoded with kotlinx.serialization.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing JSON keys fall back to false or 0; "season_fav" maps to seasonFav.
 */
@Serializable
data class VideoRelationData(
    val attention: Boolean = false,
    val favorite: Boolean = false,
    @SerialName("season_fav") val seasonFav: Boolean = false,
    val like: Boolean = false,
    val dislike: Boolean = false,
    val coin: Int = 0
)
