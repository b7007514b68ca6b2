package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * One feed item; type holds a DynamicType apiValue, and orig nests another DynamicItem, so items
 * can be recursive.
 */
@Serializable
data class DynamicItem(
    val id_str: String = "",
    val type: String = "",
    val visible: Boolean = true,
    val basic: DynamicBasic? = null,
    val modules: DynamicModules = DynamicModules(),
    val orig: DynamicItem? = null
)
