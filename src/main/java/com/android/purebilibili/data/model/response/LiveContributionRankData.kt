/*
 * A list of LiveContributionRankItem entries together with its count.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class LiveContributionRankData(
    val item: List<LiveContributionRankItem> = emptyList(),
    val count: Int = 0
)
