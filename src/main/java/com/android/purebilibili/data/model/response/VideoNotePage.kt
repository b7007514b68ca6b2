/*
 * Holds paging counters for notes; any counter missing from the JSON decodes as zero.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class VideoNotePage(
    val total: Int = 0,
    val size: Int = 0,
    val num: Int = 0
)
