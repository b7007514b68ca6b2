/*
 * Serializable follow group holding an id, display name and visibility flag; defaults give one
 * visible group.
 */
package com.android.purebilibili.core.store

import kotlinx.serialization.Serializable

@Serializable
data class FocusFollowGroup(
    val id: String = "default",
    val name: String = "默认分组",
    val visible: Boolean = true
)
