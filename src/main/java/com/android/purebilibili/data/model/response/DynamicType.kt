/*
 * Maps the feed's type strings to enum constants, with UNKNOWN for anything unlisted.
 */
package com.android.purebilibili.data.model.response

/** The item types the feed names in "type". */
enum class DynamicType(val apiValue: String) {
    AV("DYNAMIC_TYPE_AV"),
    DRAW("DYNAMIC_TYPE_DRAW"),
    WORD("DYNAMIC_TYPE_WORD"),
    FORWARD("DYNAMIC_TYPE_FORWARD"),
    ARTICLE("DYNAMIC_TYPE_ARTICLE"),
    PGC("DYNAMIC_TYPE_PGC"),
    UGC_SEASON("DYNAMIC_TYPE_UGC_SEASON"),
    LIVE_RCMD("DYNAMIC_TYPE_LIVE_RCMD"),
    COMMON_SQUARE("DYNAMIC_TYPE_COMMON_SQUARE"),
    UNKNOWN("");

    companion object {
        /**
         * A linear scan over entries: "DYNAMIC_TYPE_AV" gives AV, while an unlisted or differently
         * cased string gives UNKNOWN.
         */
        fun fromApiValue(value: String): DynamicType = entries.firstOrNull { it.apiValue == value } ?: UNKNOWN
    }
}
