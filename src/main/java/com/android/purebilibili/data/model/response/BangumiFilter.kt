package com.android.purebilibili.data.model.response

import kotlin.Pair as ValuePair

/**
 * 筛选应用区
 */
data class BangumiFilter(
    val year: String = "-1",
    val area: Int = -1,
    val styleId: Int = -1,
    val isFinish: Int = -1,
    val seasonStatus: String = "-1",
    val producerId: Int = -1,
    val order: Int = 3,
    val sortDirection: Int = 0,
    val seasonVersion: Int = -1,
    val spokenLanguageType: Int = -1,
    val copyright: String = "-1",
    val seasonMonth: Int = -1
        ) {
    /**
     * Only ANIME and GUOCHUANG pass the raw year range through. All other types get "-1" here.
     */
    fun toApiYear(typeValue: Int): String {
        return when(typeValue) {
        BangumiType.ANIME.value,
        BangumiType.GUOCHUANG.value -> year
        else -> "-1"
    }}

    fun toApiReleaseDate(typeValue: Int): String {
        return when (typeValue) {
            BangumiType.MOVIE.value,
            BangumiType.DOCUMENTARY.value,
            BangumiType.TV_SHOW.value,
            BangumiType.VARIETY.value -> {
                if (year == "-1") return "-1"
                // Expects the "[start,end)" form used by YEAR_OPTIONS. Each non-empty bound
                // becomes a timestamp, so "[2024,2025)" turns into "[2024-01-01
                // 00:00:00,2025-01-01 00:00:00)". An empty bound stays empty, as in "[,1980)".
                // Anything that doesn't match gives "-1".
                val context = "^\\[(.*?),(.*?)\\)$".toRegex().matchEntire(year)

                context?.let {
                    val start = it.groupValues[1].trim().let { s -> if (s.isNotEmpty()) "$s-01-01 00:00:00" else "" }
                    val end = it.groupValues[2].trim().let { s -> if (s.isNotEmpty()) "$s-01-01 00:00:00" else "" }

                    "[$start,$end)"
                } ?: "-1"
            }
            else -> "-1"
        }
    }

    companion object {
        /**
         * The first entry, 3, matches the default `order`.
         */
        val ORDER_OPTIONS = listOf(
            ValuePair(3, "综合排序"),
            ValuePair(2, "最多播放"),
            ValuePair(0, "最近更新"),
            ValuePair(4, "最高评分")
        )

        val AREA_OPTIONS = listOf(
            ValuePair(-1, "全部地区"),
            ValuePair(1, "中国大陆"),
            ValuePair(2, "日本"),
            ValuePair(3, "美国"),
            ValuePair(4, "英国"),
            ValuePair(5, "加拿大"),
            ValuePair(16, "其他")
        )

        val STATUS_OPTIONS = listOf(
            ValuePair(-1, "全部状态"),
            ValuePair(0, "连载中"),
            ValuePair(1, "已完结")
        )

        /**
         * Ranges are half-open with an exclusive end year. Their text must keep this bracket form
         * for toApiReleaseDate to parse it.
         */
        val YEAR_OPTIONS = listOf(
            ValuePair("-1", "全部年份"),
            ValuePair("[2025,2026)", "2025"),
            ValuePair("[2024,2025)", "2024"),
            ValuePair("[2023,2024)", "2023"),
            ValuePair("[2022,2023)", "2022"),
            ValuePair("[2021,2022)", "2021"),
            ValuePair("[2020,2021)", "2020"),
            ValuePair("[2019,2020)", "2019"),
            ValuePair("[2018,2019)", "2018"),
            ValuePair("[2017,2018)", "2017"),
            ValuePair("[2016,2017)", "2016"),
            ValuePair("[2015,2016)", "2015"),
            ValuePair("[2010,2015)", "2010-2014"),
            ValuePair("[2005,2010)", "2005-2009"),
            ValuePair("[2000,2005)", "2000-2004"),
            ValuePair("[1990,2000)", "90年代"),
            ValuePair("[1980,1990)", "80年代"),
            ValuePair("[,1980)", "更早")
        )
    }
}
