/*
 * Serializable group list plus a string-to-string assignment map, starting with one default group
 * and no assignments.
 */
package com.android.purebilibili.core.store

import kotlinx.serialization.Serializable

@Serializable
data class FocusFollowGroupConfig(
    val groups: List<FocusFollowGroup> = listOf(FocusFollowGroup()),
    val assignments: Map<String, String> = emptyMap()
)
