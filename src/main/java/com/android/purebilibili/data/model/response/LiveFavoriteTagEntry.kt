package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/** An area the user pinned; stored as JSON in the settings. */
@Serializable
data class LiveFavoriteTagEntry(
    val parentAreaId: Int = 0,
    val areaId: Int = 0,
    val title: String = ""
)
