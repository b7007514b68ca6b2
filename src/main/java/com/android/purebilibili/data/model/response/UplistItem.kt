/*
 * Decodes one entry: an optional user_profile object, null when missing, and a has_update integer
 * defaulting to 0.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class UplistItem(
    val user_profile: UplistUserProfile? = null,
    val has_update: Int = 0
)
