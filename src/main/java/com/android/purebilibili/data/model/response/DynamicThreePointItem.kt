/*
 * Holds a type string and a label, both empty by default.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class DynamicThreePointItem(
    val type: String = "",
    val label: String = ""
)
