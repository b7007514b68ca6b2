/*
 * Note ids as strings, read from the camelCase key noteIds, empty when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VideoNoteArchiveList(
    @SerialName("noteIds") val noteIds: List<String> = emptyList()
)
