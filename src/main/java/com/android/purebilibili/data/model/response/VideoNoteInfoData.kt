/*
 * Note info with title and summary. Here noteIds comes from the snake_case key note_ids, unlike
 * VideoNoteArchiveList.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VideoNoteInfoData(
    @SerialName("note_ids") val noteIds: List<String> = emptyList(),
    val title: String = "",
    val summary: String = ""
)
