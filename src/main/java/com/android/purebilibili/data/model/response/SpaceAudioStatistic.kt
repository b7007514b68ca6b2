/*
 * Play, comment and collect counters, each 0 when missing.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SpaceAudioStatistic(
    val play: Int = 0,
    val comment: Int = 0,
    val collect: Int = 0
)
