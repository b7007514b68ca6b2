/*
 * Models a feed item's main content block as a type string plus one nullable payload per content
 * kind.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding succeeds when keys are absent: kinds not present stay
 * null and type stays empty.
 */
@Serializable
data class DynamicMajor(
    val type: String = "",
    val archive: ArchiveMajor? = null,
    val pgc: ArchiveMajor? = null,  // 番剧/影视，结构与视频相同
    val article: ArticleMajor? = null,
    val draw: DrawMajor? = null,
    val live_rcmd: LiveRcmdMajor? = null,
    val opus: OpusMajor? = null,
    val ugc_season: UgcSeasonMajor? = null  // 合集
)
