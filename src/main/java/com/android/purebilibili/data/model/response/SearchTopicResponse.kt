/*
 * Holds a decoded topic search reply: status code, message and optional payload.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * Missing fields decode to these defaults.
 */
@Serializable
data class SearchTopicResponse(
    val code: Int = 0,
    val message: String = "",
    val data: SearchTopicData? = null
)
