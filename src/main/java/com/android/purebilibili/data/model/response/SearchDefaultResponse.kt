/*
 * Holds the status code, message and nullable search default-word payload of a response.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SearchDefaultResponse(
    val code: Int = 0,
    val message: String = "",
    val data: SearchDefaultData? = null
)
