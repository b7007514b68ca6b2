/*
 * One audio entry. statistic defaults to a zeroed SpaceAudioStatistic and is never null, and
 * passtime is kept as a raw Long.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SpaceAudioItem(
    val id: Long = 0,
    val uid: Long = 0,
    val title: String = "",
    val cover: String = "",
    val author: String = "",
    val duration: Int = 0,
    val passtime: Long = 0,
    val statistic: SpaceAudioStatistic = SpaceAudioStatistic()
)
