/*
 * Holds AiAudioItem entries; a payload without items decodes to an empty list.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class AiAudioInfo(
    val items: List<AiAudioItem> = emptyList()
)
