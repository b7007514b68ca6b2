package com.android.purebilibili.data.model.response

/** The kind of a history entry, from its "business" key. */
enum class HistoryBusiness(val value: String) {
    ARCHIVE("archive"), PGC("pgc"), LIVE("live"), ARTICLE("article"), UNKNOWN("");

    companion object {
        fun fromValue(value: String): HistoryBusiness = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
