/*
 * Header image URLs: imgUrl, and nightImgUrl from night_imgurl. Both are empty when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SpaceAggregateImages(
    @SerialName("imgUrl") val imgUrl: String = "",
    @SerialName("night_imgurl") val nightImgUrl: String = ""
)
