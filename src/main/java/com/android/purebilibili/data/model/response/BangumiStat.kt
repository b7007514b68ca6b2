/*
 * Season counters from views to shares, all Long and 0 when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class BangumiStat(
    val views: Long = 0,
    val danmakus: Long = 0,
    val favorites: Long = 0,
    val coins: Long = 0,
    val likes: Long = 0,
    val reply: Long = 0,
    val share: Long = 0
)
