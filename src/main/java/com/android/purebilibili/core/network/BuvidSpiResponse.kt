/*
 * Holds a decoded BuvidSpi reply: a numeric code and optional data.
 */
package com.android.purebilibili.core.network

import kotlinx.serialization.Serializable

/**
 * Defaults make both fields optional when decoding.
 */
@Serializable
data class BuvidSpiResponse(
    val code: Int = 0,
    val data: BuvidSpiData? = null
)
