/*
 * Result of a comment image upload: the URL, width and height as Ints, and img_size as a Float,
 * all defaulting to zero or empty.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UploadCommentImageData(
    @SerialName("image_url") val imageUrl: String = "",
    @SerialName("image_width") val imageWidth: Int = 0,
    @SerialName("image_height") val imageHeight: Int = 0,
    @SerialName("img_size") val imgSize: Float = 0f
)
