/*
 * One dynamic in a space feed, with its type, visibility, basic info and modules.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SpaceDynamicItem(
    val id_str: String = "",
    val type: String = "",
    val visible: Boolean = true,
    val basic: DynamicBasic? = null,
    val modules: SpaceDynamicModules = SpaceDynamicModules()
) {
    /**
     * An alias of id_str that returns the same String with no conversion.
     */
    val id: String get() = id_str
}
