/*
 * Video counters: aid plus view, danmaku, reply, favorite, coin, share and like, each 0 when
 * absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Stat(
    val aid: Long = 0,
    val view: Int = 0,
    val danmaku: Int = 0,
    val reply: Int = 0,
    val favorite: Int = 0,
    val coin: Int = 0,
    val share: Int = 0,
    val like: Int = 0
)
