/*
 * Serializable feedback data for one recommendation: goto and param strings, its selectable
 * reasons and a server-sync flag, each defaulted when missing from input.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class RecommendationFeedbackMetadata(
    val goto: String = "",
    val param: String = "",
    val reasons: List<RecommendationFeedbackReason> = emptyList(),
    val supportsServerSync: Boolean = false
)
