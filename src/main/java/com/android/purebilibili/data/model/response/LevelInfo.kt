/*
 * Serializable holder for a single integer, current_level.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * If current_level is absent from the input, decoding uses 0.
 */
@Serializable
data class LevelInfo(
    val current_level: Int = 0
)
