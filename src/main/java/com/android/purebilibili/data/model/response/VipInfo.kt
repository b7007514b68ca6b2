/*
 * Serializable VIP record whose defaults fill any keys missing from decoded input.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class VipInfo(
    val status: Int = 0,
    val type: Int = 0,
    val label: VipLabel = VipLabel()
)
