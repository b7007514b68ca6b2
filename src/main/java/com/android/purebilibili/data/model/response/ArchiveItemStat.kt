/*
 * View, danmaku and reply counts of an archive, each 0 if absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ArchiveItemStat(
    val view: Long = 0,
    val danmaku: Long = 0,
    val reply: Long = 0
)
