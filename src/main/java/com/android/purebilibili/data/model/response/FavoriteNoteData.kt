/*
 * Kotlinx-serializable wrapper for an optional list of FavoriteNoteItem entries, which stays null
 * when the field is absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteNoteData(
    val list: List<FavoriteNoteItem>? = null
)
