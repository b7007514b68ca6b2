package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/** One chip of the index filter: its label and the filter values it sets (null leaves a value). */
@Serializable
data class BangumiIndexFilterOption(
    val label: String = "",
    val order: Int? = null,
    val styleId: Int? = null,
    val producerId: Int? = null,
    val year: String? = null,
    val seasonStatus: String? = null,
    val seasonVersion: Int? = null,
    val spokenLanguageType: Int? = null,
    val copyright: String? = null,
    val seasonMonth: Int? = null
)

/** The filter with every value that [option] sets replaced. */
fun applyBangumiIndexFilterOption(filter: BangumiFilter, option: BangumiIndexFilterOption): BangumiFilter =
    filter.copy(
        order = option.order ?: filter.order,
        styleId = option.styleId ?: filter.styleId,
        producerId = option.producerId ?: filter.producerId,
        year = option.year ?: filter.year,
        seasonStatus = option.seasonStatus ?: filter.seasonStatus,
        seasonVersion = option.seasonVersion ?: filter.seasonVersion,
        spokenLanguageType = option.spokenLanguageType ?: filter.spokenLanguageType,
        copyright = option.copyright ?: filter.copyright,
        seasonMonth = option.seasonMonth ?: filter.seasonMonth
    )
