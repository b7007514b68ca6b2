/*
 * Serializable pair of a URL and an integer order, defaulting to empty string and zero when
 * absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class LiveDurl(
    val url: String = "",
    val order: Int = 0
)
