/*
 * One page of a series' videos: the aids, the archive items and the page info.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SeriesArchivesData(
    val aids: List<Long> = emptyList(),
    val archives: List<SeriesArchiveItem> = emptyList(),
    val page: SeriesArchivesPage = SeriesArchivesPage()
)
