/*
 * Kotlinx-serializable model holding one optional pic string, which stays null when the field is
 * absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteNoteArchive(
    val pic: String? = null
)
