/*
 * Serializable response carrying a result code, message and optional upload data, all with
 * defaults.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class UploadCommentImageResponse(
    val code: Int = 0,
    val message: String = "",
    val data: UploadCommentImageData? = null
)
