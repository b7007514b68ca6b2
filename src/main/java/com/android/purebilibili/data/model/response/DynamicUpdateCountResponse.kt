/*
 * Response wrapper whose defaults let JSON missing code, message or data still decode.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class DynamicUpdateCountResponse(
    val code: Int = 0,
    val message: String = "",
    val data: DynamicUpdateCountData? = null
)
