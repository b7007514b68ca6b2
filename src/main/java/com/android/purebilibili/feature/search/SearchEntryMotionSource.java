/*
 * Two-value enum, NONE or BOTTOM_BAR, whose Kotlin entries list is built once from values() and
 * returned by getEntries().
 */
package com.android.purebilibili.feature.search;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SearchEntryMotionSource {
    NONE,
    BOTTOM_BAR;
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
    private SearchEntryMotionSource() {
    }
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
