/*
 * One suggestion: value, term, name and ref.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SearchSuggestTag(
    val value: String = "",
    val term: String = "",
    val name: String = "",
    val ref: Int = 0
)
