/*
 * One outline point: a timestamp with its content text, both defaulting to empty.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class AiPartOutline(
    val timestamp: Long = 0,
    val content: String = ""
)
