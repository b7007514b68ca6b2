/*
 * Serializable envelope around BangumiIndexConditionData; missing code becomes 0 and missing data
 * null.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class BangumiIndexConditionResponse(
    val code: Int = 0,
    val message: String = "",
    val data: BangumiIndexConditionData? = null
)
