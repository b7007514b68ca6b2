/*
 * Search suggestions under the JSON key tag, empty when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SearchSuggestResult(
    val tag: List<SearchSuggestTag> = emptyList()
)
