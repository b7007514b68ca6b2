package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// --- 发布动态 ---
@Serializable
data class DynamicCreateData(
    @SerialName("dynamic_id_str") val dynamic_id_str: String = ""
)
