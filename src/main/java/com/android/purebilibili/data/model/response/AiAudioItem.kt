/*
 * One audio entry mapping the JSON keys lang, lang_doc and url; any absent key decodes as an empty
 * string.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AiAudioItem(
    @SerialName("lang") val langCode: String = "",
    @SerialName("lang_doc") val langDoc: String = "",
    @SerialName("url") val url: String = ""
)
