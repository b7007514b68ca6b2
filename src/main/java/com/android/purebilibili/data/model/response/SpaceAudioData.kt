/*
 * A page of audio items; curPage defaults to 1, and pageCount and totalSize default to 0.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SpaceAudioData(
    val data: List<SpaceAudioItem> = emptyList(),
    val curPage: Int = 1,
    val pageCount: Int = 0,
    val totalSize: Int = 0
)
