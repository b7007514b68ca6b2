/*
 * One page of topic search results: page, counts and the hits, empty when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SearchTopicData(
    val page: Int = 1,
    val numResults: Int = 0,
    val numPages: Int = 0,
    val result: List<SearchTopicItem> = emptyList()
)
