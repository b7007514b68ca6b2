/*
 * Cover, duration and Stat of an episode; stat defaults to zeros.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class UgcEpisodeArc(
    val pic: String = "",
    val duration: Int = 0,
    val stat: Stat = Stat()
)
