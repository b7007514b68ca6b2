/*
 * Filter groups and sort orders for the index page, each an empty list when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class BangumiIndexConditionData(
    val filter: List<BangumiIndexConditionFilter> = emptyList(),
    val order: List<BangumiIndexConditionOrder> = emptyList()
)
