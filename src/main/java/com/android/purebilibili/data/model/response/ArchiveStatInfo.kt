/*
 * Serializable view count as a Long, defaulting to zero when the field is missing.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ArchiveStatInfo(
    val view: Long = 0
)
