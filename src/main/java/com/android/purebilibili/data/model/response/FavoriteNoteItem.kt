/*
 * A favorited note: note_id, title, summary, web_url and an optional arc archive.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteNoteItem(
    val note_id: Long = 0,
    val title: String = "",
    val summary: String = "",
    val web_url: String = "",
    val arc: FavoriteNoteArchive? = null
)
