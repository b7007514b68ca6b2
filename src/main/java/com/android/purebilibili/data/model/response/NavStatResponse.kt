package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * User statistics response
 */
@Serializable
data class NavStatResponse(
    val code: Int = 0,
    val data: NavStatData? = null
)
