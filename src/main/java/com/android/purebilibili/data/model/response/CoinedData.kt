/*
 * Decodes a single multiply count, which is 0 when the key is absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class CoinedData(
    val multiply: Int = 0
)
