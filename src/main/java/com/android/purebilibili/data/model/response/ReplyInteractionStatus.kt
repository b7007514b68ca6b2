/*
 * Carries an integer status and a can_modify flag, defaulting to 0 and false.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ReplyInteractionStatus(
    val status: Int = 0,
    val can_modify: Boolean = false
)
