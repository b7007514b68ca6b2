/*
 * A counted list of SpaceAggregateArchiveItem, reused by SpaceAggregateData for several sections.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SpaceAggregateArchive(
    val count: Int = 0,
    val item: List<SpaceAggregateArchiveItem> = emptyList()
)
