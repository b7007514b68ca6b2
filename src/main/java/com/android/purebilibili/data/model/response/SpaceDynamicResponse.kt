/*
 * Response wrapper with a status code and message, plus data that stays null when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SpaceDynamicResponse(
    val code: Int = 0,
    val message: String = "",
    val data: SpaceDynamicData? = null
)
