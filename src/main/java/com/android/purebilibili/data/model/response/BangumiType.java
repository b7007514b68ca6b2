/*
 * Pairs each constant with a fixed integer code and a display label, both set in the constructor
 * and read through final getters; entries lists the constants in declaration order.
 */
package com.android.purebilibili.data.model.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BangumiType {
    ANIME(1, "\u756a\u5267"),
    MOVIE(2, "\u7535\u5f71"),
    DOCUMENTARY(3, "\u7eaa\u5f55\u7247"),
    GUOCHUANG(4, "\u56fd\u521b"),
    TV_SHOW(5, "\u7535\u89c6\u5267"),
    /**
     * Codes run 1 through 5 and then 7; no constant carries 6.
     */
    VARIETY(7, "\u7efc\u827a");

    private final int value;

    private final java.lang.String label;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    BangumiType(int value, java.lang.String label) {
        this.value = value;
        this.label = label;
    }

    public final int getValue() {
        return value;
    }

    public final java.lang.String getLabel() {
        return label;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
