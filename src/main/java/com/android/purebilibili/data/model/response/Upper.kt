/*
 * Serializable user record of mid, name and face, each defaulting when absent from JSON.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Upper(
    val mid: Long = 0L,
    val name: String = "",
    val face: String = ""
)
