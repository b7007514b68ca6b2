/*
 * One filter group: its field key, display name and selectable values.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class BangumiIndexConditionFilter(
    val field: String = "",
    val name: String = "",
    val values: List<BangumiIndexConditionValue> = emptyList()
)
