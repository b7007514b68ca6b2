/*
 * Holds following, follower and dynamic counts, each zero when absent from decoded JSON.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class NavStatData(
    val following: Int = 0,
    val follower: Int = 0,
    val dynamic_count: Int = 0
)
