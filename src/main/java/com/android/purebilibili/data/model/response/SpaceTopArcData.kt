/*
 * A space's top video together with a reason string. owner and stat default to an empty Owner and
 * Stat, so they are never null.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SpaceTopArcData(
    val aid: Long = 0,
    val bvid: String = "",
    val title: String = "",
    val pic: String = "",
    val duration: Int = 0,
    val pubdate: Long = 0,
    val reason: String = "",
    val owner: Owner = Owner(),
    val stat: Stat = Stat()
)
