/*
 * A parent area with an Int id, a name and a nullable child list.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class LiveAreaParent(
    val id: Int = 0,
    val name: String = "",
    val list: List<LiveAreaChild>? = null
)
