/*
 * A live emoticon package; pkg_id, pkg_name and current_cover map to pkgId, pkgName and cover,
 * alongside the LiveEmoticon entries.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmoticonPkg(
    @SerialName("pkg_id") val pkgId: Long = 0,
    @SerialName("pkg_name") val pkgName: String = "",
    @SerialName("current_cover") val cover: String = "",
    val emoticons: List<LiveEmoticon> = emptyList()
)
