/*
 * A menu entry with a type and a title, plus its feedback reasons; the reason list reads empty
 * when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class MobileFeedThreePoint(
    val type: String = "",
    val title: String = "",
    val reasons: List<MobileFeedFeedbackReason> = emptyList()
)
