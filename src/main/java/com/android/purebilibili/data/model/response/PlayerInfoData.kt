package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/** The player info of a page (`x/player/wbi/v2`): here its subtitle tracks. */
@Serializable
data class PlayerInfoData(
    val subtitle: SubtitleInfo? = null
)
