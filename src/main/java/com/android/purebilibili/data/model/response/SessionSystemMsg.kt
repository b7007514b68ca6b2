/*
 * Decodes a single message count, which falls back to zero when the field is missing.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SessionSystemMsg(
    val msg_count: Int = 0
)
