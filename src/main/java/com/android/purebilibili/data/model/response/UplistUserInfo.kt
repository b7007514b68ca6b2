/*
 * Serializable user record; absent JSON keys decode to zero or empty defaults.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class UplistUserInfo(
    val uid: Long = 0,
    val uname: String = "",
    val face: String = ""
)
