/*
 * Serializable condition choice pairing keyword and name, both null when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class BangumiIndexConditionValue(
    val keyword: String? = null,
    val name: String? = null
)
