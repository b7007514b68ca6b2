/*
 * Serializable repost body holding the content, an integer scene, and an optional raw JSON attach
 * card.
 */
package com.android.purebilibili.core.network

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class DynamicRepostDynReq(
    val content: DynamicRepostContent,
    val scene: Int,
    val attach_card: JsonObject?
)
