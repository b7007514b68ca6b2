/*
 * Holds two strings for kotlinx.serialization, each defaulting to empty.
 */
package com.android.purebilibili.core.network

import kotlinx.serialization.Serializable

@Serializable
data class BuvidSpiData(
    val b_3: String = "",
    val b_4: String = ""
)
