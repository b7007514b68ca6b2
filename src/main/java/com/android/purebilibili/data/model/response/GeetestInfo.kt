/*
 * Holds the gt and challenge strings, both empty by default.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class GeetestInfo(
    val gt: String = "",
    val challenge: String = ""
)
