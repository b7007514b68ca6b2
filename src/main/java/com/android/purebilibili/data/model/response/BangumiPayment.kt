/*
 * Payment info of a season. Prices and promotions are strings, with price defaulting to "0.0", and
 * vip_status is an Int.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BangumiPayment(
    val price: String = "0.0",
    val tip: String = "",
    @SerialName("vip_price") val vipPrice: String = "",
    val promotion: String = "",
    @SerialName("vip_promotion") val vipPromotion: String = "",
    @SerialName("vip_status") val vipStatus: Int = 0
)
