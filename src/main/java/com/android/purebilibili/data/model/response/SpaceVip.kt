/*
 * Holds two integer codes and a nested label, each with a default so absent fields still decode.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SpaceVip(
    val type: Int = 0,
    val status: Int = 0,
    val label: SpaceVipLabel = SpaceVipLabel()
)
