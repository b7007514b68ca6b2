/*
 * One story entry with text, cover, uri, param and duration, plus playerArgs read from
 * player_args. playerArgs, owner and stat are nullable, unlike the defaulted strings.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoryItem(
    val title: String = "",
    val desc: String = "",
    val cover: String = "",
    val uri: String = "",
    val param: String = "",
    val duration: Int = 0,
    @SerialName("player_args") val playerArgs: MobileFeedPlayerArgs? = null,
    val owner: Owner? = null,
    val stat: Stat? = null
)
