/*
 * Decodes the envelope of a note-info reply; the defaults let missing JSON keys decode without
 * error.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class VideoNoteInfoResponse(
    val code: Int = 0,
    val message: String = "",
    val data: VideoNoteInfoData? = null
)
