/*
 * Serializable sort option whose three fields default to null when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class BangumiIndexConditionOrder(
    val field: String? = null,
    val name: String? = null,
    val sort: String? = null
)
