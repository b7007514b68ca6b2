/*
 * Serializable Dolby data: an integer type and an optional DashAudio list, null by default.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Dolby(
    val type: Int = 0,
    val audio: List<DashAudio>? = null
)
