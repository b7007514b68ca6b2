/*
 * Envelope with code and msg around SongStreamData; data is null when missing.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SongStreamResponse(
    val code: Int = 0,
    val msg: String = "",
    val data: SongStreamData? = null
)
