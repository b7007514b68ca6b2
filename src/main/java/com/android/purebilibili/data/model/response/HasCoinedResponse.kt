package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * 是否已投币响应
 */
@Serializable
data class HasCoinedResponse(
    val code: Int = 0,
    val message: String = "",
    val data: CoinedData? = null
)
