/*
 * Envelope pairing a status code and message with relation data.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * data stays null when the key is absent.
 */
@Serializable
data class VideoRelationResponse(
    val code: Int = 0,
    val message: String = "",
    val data: VideoRelationData? = null
)
