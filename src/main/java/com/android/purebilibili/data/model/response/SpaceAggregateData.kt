/*
 * Root of the aggregate space response, holding the card, header images, live room, tabs and
 * per-section lists. card defaults to an empty SpaceAggregateCard. archive, season, coinArchive,
 * likeArchive and comic share the SpaceAggregateArchive shape. Favourites, articles and audios use
 * their own section types, and defaultTab falls back to "video".
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SpaceAggregateData(
    val card: SpaceAggregateCard = SpaceAggregateCard(),
    val images: SpaceAggregateImages? = null,
    val live: SpaceLiveRoom? = null,
    @SerialName("default_tab") val defaultTab: String = "video",
    val tab2: List<SpaceAggregateTab> = emptyList(),
    val archive: SpaceAggregateArchive? = null,
    val season: SpaceAggregateArchive? = null,
    @SerialName("coin_archive") val coinArchive: SpaceAggregateArchive? = null,
    @SerialName("like_archive") val likeArchive: SpaceAggregateArchive? = null,
    val favourite2: SpaceAggregateFavoriteSection? = null,
    val article: SpaceAggregateArticleSection? = null,
    val audios: SpaceAggregateAudioSection? = null,
    val comic: SpaceAggregateArchive? = null
)
