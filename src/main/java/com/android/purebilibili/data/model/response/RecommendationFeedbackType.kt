/*
 * The two feedback kinds; resolveRecommendationFeedbackLocalAction gives a wider hide only for
 * DISLIKE reasons.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
enum class RecommendationFeedbackType { DISLIKE, FEEDBACK }
