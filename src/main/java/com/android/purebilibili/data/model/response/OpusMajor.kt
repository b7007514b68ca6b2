/*
 * The main body of an opus: an optional title and summary, its pictures, a jump URL and its
 * content blocks, with both lists empty when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class OpusMajor(
    val title: String? = null,
    val summary: OpusSummary? = null,
    val pics: List<OpusPic> = emptyList(),
    val jump_url: String = "",
    val contentBlocks: List<OpusContentBlock> = emptyList()
)
