/*
 * Picture payload: an id and its DrawItem list.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SpaceDynamicDraw(
    val id: Long = 0,
    val items: List<DrawItem> = emptyList()
)
