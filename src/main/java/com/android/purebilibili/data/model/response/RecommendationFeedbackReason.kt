/*
 * Serializable feedback reason with an optional id, a name and toast text; when omitted, type
 * defaults to DISLIKE and local action to VIDEO_ONLY.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class RecommendationFeedbackReason(
    val id: Long? = null,
    val name: String = "",
    val toast: String = "",
    val type: RecommendationFeedbackType = RecommendationFeedbackType.DISLIKE,
    val localAction: RecommendationFeedbackLocalAction = RecommendationFeedbackLocalAction.VIDEO_ONLY
)
