/*
 * Holds a publish-dynamic reply as code, message and nullable data; every field has a default, so
 * missing keys still decode.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class DynamicCreateResponse(
    val code: Int = 0,
    val message: String = "",
    val data: DynamicCreateData? = null
)
