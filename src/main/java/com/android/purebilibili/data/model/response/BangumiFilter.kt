/*
 * Holds the chosen filter values for a bangumi list, where -1 or "-1" stands for the "all" choice
 * in the option lists. The year field stores a half-open range string from YEAR_OPTIONS. toApiYear
 * passes that string through for ANIME and GUOCHUANG types. toApiReleaseDate rewrites it as a
 * date-time range for MOVIE, DOCUMENTARY, TV_SHOW and VARIETY. Each method returns "-1" for the
 * other group, so only one of the two carries the year for any type.
 */
package com.android.purebilibili.data.model.response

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
                // The lazy groups capture both bounds, and a blank bound stays blank. For example
                // "[2025,2026)" becomes "[2025-01-01 00:00:00,2026-01-01 00:00:00)", and "[,1980)"
                // becomes "[,1980-01-01 00:00:00)". A string that does not match the pattern
                // yields "-1".
                val match = "^\\[(.*?),(.*?)\\)$".toRegex().matchEntire(year)

                match?.let {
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
         * The first entry, 3, matches the default order, so the default filter selects it.
         */
        val ORDER_OPTIONS = listOf(
            Pair(3, "综合排序"),
            Pair(2, "最多播放"),
            Pair(0, "最近更新"),
            Pair(4, "最高评分")
        )

        val AREA_OPTIONS = listOf(
            Pair(-1, "全部地区"),
            Pair(1, "中国大陆"),
            Pair(2, "日本"),
            Pair(3, "美国"),
            Pair(4, "英国"),
            Pair(5, "加拿大"),
            Pair(16, "其他")
        )

        val STATUS_OPTIONS = listOf(
            Pair(-1, "全部状态"),
            Pair(0, "连载中"),
            Pair(1, "已完结")
        )

        val YEAR_OPTIONS = listOf(
            Pair("-1", "全部年份"),
            Pair("[2025,2026)", "2025"),
            Pair("[2024,2025)", "2024"),
            Pair("[2023,2024)", "2023"),
            Pair("[2022,2023)", "2022"),
            Pair("[2021,2022)", "2021"),
            Pair("[2020,2021)", "2020"),
            Pair("[2019,2020)", "2019"),
            Pair("[2018,2019)", "2018"),
            Pair("[2017,2018)", "2017"),
            Pair("[2016,2017)", "2016"),
            Pair("[2015,2016)", "2015"),
            Pair("[2010,2015)", "2010-2014"),
            Pair("[2005,2010)", "2005-2009"),
            Pair("[2000,2005)", "2000-2004"),
            Pair("[1990,2000)", "90年代"),
            Pair("[1980,1990)", "80年代"),
            Pair("[,1980)", "更早")
        )
    }
}
