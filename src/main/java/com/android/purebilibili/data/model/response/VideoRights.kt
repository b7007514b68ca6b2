/*
 * Per-video rights flags stored as Ints, each 0 when absent. ugcPay, isCooperation and noReprint
 * are read from snake_case keys.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VideoRights(
    val bp: Int = 0,
    val elec: Int = 0,
    val download: Int = 0,
    val movie: Int = 0,
    val pay: Int = 0,
    @SerialName("ugc_pay") val ugcPay: Int = 0,
    @SerialName("is_cooperation") val isCooperation: Int = 0,
    @SerialName("no_reprint") val noReprint: Int = 0
)
