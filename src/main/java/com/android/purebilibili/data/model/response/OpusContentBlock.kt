package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One block of an opus (rich post) body, tagged by "type". */
@Serializable
sealed class OpusContentBlock {
    @Serializable
    @SerialName("text")
    data class Text(val text: String = "") : OpusContentBlock()

    @Serializable
    @SerialName("image")
    data class Image(val pic: OpusPic = OpusPic()) : OpusContentBlock()

    @Serializable
    @SerialName("link_card")
    data class LinkCard(val card: OpusLinkCard = OpusLinkCard()) : OpusContentBlock()
}
