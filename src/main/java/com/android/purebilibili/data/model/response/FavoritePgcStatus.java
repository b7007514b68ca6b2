/*
 * Defines three statuses, each pairing a fixed integer code from 1 to 3 with a Chinese display
 * label, read through getValue and getLabel.
 */
package com.android.purebilibili.data.model.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FavoritePgcStatus {
    WANT(1, "想看"),
    WATCHING(2, "在看"),
    WATCHED(3, "看过");

    private final int value;
    private final String label;

    /**
     * Built once from values(), so getEntries returns the same list, in declaration order, on
     * every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    FavoritePgcStatus(final int value, final String label) {
        this.value = value;
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getValue() {
        return this.value;
    }
}
