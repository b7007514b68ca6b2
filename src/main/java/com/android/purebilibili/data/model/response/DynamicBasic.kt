package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

// Basic info
@Serializable
data class DynamicBasic(
    val comment_id_str: String = "",
    val comment_type: Int = 0,
    val rid_str: String = ""
)
