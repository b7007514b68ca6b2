/*
 * A favorite folder with ids, owner, texts, counts and state; source is not part of the keys read
 * by name and defaults to FavFolderSource.OWNED when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class FavFolder(
    val id: Long = 0,
    val fid: Long = 0,
    val mid: Long = 0,
    val attr: Int = 0,
    val title: String = "",
    val cover: String = "",
    val intro: String = "",
    val type: Int = 0,
    val media_count: Int = 0,
    val fav_state: Int = 0,
    val upper: Upper? = null,
    val source: FavFolderSource = FavFolderSource.OWNED
)
