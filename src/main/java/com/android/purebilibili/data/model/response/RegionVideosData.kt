/*
 * Pairs a page of archive items with its paging info; both stay null when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class RegionVideosData(
    val archives: List<PopularItem>? = null,
    val page: RegionPage? = null
)
