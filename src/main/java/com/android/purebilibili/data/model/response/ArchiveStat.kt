/*
 * Serializable play and danmaku counts kept as strings, each defaulting to "0" when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ArchiveStat(
    val play: String = "0",
    val danmaku: String = "0"
)
