/*
 * One ranked user: uid, name, face, rank and a Long score.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class LiveContributionRankItem(
    val uid: Long = 0,
    val name: String = "",
    val face: String = "",
    val rank: Int = 0,
    val score: Long = 0
)
