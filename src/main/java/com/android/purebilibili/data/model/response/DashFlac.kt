/*
 * An optional audio stream and a display flag; getBestAudio adds the stream when present.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class DashFlac(
    val display: Boolean = false,
    val audio: DashAudio? = null
)
