/*
 * Holds a score and a user count, each zero when its key is absent; the JSON key user_count fills
 * userCount.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MediaScore(
    val score: Float = 0f,
    @SerialName("user_count")
    val userCount: Int = 0
)
