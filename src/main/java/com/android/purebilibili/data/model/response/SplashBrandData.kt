package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/** The official splash wallpapers: every picture ([list]) and, by id, the ones shown now ([show]). */
@Serializable
data class SplashBrandData(
    val list: List<SplashItem> = emptyList(),
    val show: List<SplashItem> = emptyList()
)

/** One official splash wallpaper: its id and picture. */
@Serializable
data class SplashItem(
    val id: Long = 0,
    val thumb: String = ""
)
