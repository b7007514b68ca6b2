/*
 * Holds the result of a note save: the id read from the JSON key note_id, or 0 when that key is
 * missing.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VideoNoteSaveData(
    @SerialName("note_id")
    val noteId: Long = 0L
)
