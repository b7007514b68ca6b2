/*
 * One page of folders: count, a nullable folder list and the has_more flag.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class FavFolderList(
    val count: Int = 0,
    val list: List<FavFolder>? = null,
    val has_more: Boolean = false
)
