/*
 * Serializable verification record whose type defaults to -1 when the field is absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class DynamicOfficialVerify(
    val type: Int = -1,
    val desc: String = ""
)
