/*
 * Pairs a code and message with RelationStatData, which stays null when the payload omits it.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class RelationStatResponse(
    val code: Int = 0,
    val message: String = "", // API 错误消息
    val data: RelationStatData? = null
)
