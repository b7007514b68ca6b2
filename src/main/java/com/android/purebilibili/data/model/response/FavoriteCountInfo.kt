/*
 * Collect, play and danmaku counts that toVideoItem copies into Stat.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteCountInfo(
    val collect: Int = 0,
    val play: Int = 0,
    val danmaku: Int = 0
)
