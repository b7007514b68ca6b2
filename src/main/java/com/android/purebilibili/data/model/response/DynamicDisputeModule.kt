package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/** 警告 (争议/删除提示) */
@Serializable
data class DynamicDisputeModule(
    val title: String = "",
    val desc: String = "",
    val jump_url: String = ""
)
