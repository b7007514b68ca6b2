/*
 * A member's VIP data; the JSON keys vipType and vipStatus are read into type and status.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReplyVipInfo(
    @SerialName("vipType") val type: Int = 0,
    @SerialName("vipStatus") val status: Int = 0
)
