/*
 * Serializable search reply envelope; absent fields decode to their declared defaults.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SearchResponse(
    val code: Int = 0,
    val message: String = "",
    val data: SearchData? = null
)
