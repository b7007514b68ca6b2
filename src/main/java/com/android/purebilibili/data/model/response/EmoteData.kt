package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * 表情返回 data 结构
 * 包含 packages 和 all_packages
 */
@Serializable
data class EmoteData(
    val packages: List<EmotePackage>? = null,
    val all_packages: List<EmotePackage>? = null
)
