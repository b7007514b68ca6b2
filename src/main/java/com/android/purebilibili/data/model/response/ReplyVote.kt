/*
 * A vote linked to a reply: its id, title and cnt.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ReplyVote(
    val id: Long = 0,
    val title: String = "",
    val cnt: Long = 0
)
