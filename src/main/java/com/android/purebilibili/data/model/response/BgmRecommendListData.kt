/*
 * A list of BgmRecommendVideo entries, empty when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class BgmRecommendListData(
    val list: List<BgmRecommendVideo> = emptyList()
)
