/*
 * Decodes a JSON items array into UplistItem entries, giving an empty list when the key is absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class UplistData(
    val items: List<UplistItem> = emptyList()
)
