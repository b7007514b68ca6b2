/*
 * Serializable range with start and end integers, each defaulting to zero when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SkipRange(
    val start: Int = 0,
    val end: Int = 0
)
