/*
 * Wraps a list of system notices with a status code and messages.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * data defaults to null when the key is missing.
 */
@Serializable
data class SystemNoticeResponse(
    val code: Int = 0,
    val message: String = "",
    val msg: String = "",
    val ttl: Int = 1,
    val data: List<SystemNoticeItem>? = null
)
