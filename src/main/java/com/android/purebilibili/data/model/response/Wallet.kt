/*
 * Serializable wallet whose bcoin_balance is a Double that defaults to 0.0 when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Wallet(
    val bcoin_balance: Double = 0.0
)
