/*
 * A counter with forbidden and status flags, both false when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class StatItem(
    val count: Int = 0,
    val forbidden: Boolean = false,
    val status: Boolean = false
)
