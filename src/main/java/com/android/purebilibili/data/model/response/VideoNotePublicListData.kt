package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A page of the notes published on a video (`x/note/publish/list/archive`): the notes and the page's counts. */
@Serializable
data class VideoNotePublicListData(
    val list: List<VideoNotePublicItem> = emptyList(),
    val page: VideoNotePage? = null
)

/** A published note: its article id, title, summary, author, web page and likes. */
@Serializable
data class VideoNotePublicItem(
    val cvid: Long = 0,
    val title: String = "",
    val summary: String = "",
    val author: VideoNoteAuthor? = null,
    @SerialName("web_url") val webUrl: String = "",
    val likes: Long = 0
)

@Serializable
data class VideoNoteAuthor(
    val mid: Long = 0,
    val name: String = ""
)

/** Whether the uploader closed notes on a video (`x/note/is_forbid`). */
@Serializable
data class VideoNoteForbidData(
    @SerialName("forbid_note_entrance") val forbidNoteEntrance: Boolean = false
)
