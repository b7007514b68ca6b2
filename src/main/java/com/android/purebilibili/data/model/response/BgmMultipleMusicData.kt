/*
 * A list of BgmInfo entries, empty when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class BgmMultipleMusicData(
    val list: List<BgmInfo> = emptyList()
)
