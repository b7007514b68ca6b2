/*
 * Five constants with no fields or behavior; the entries list is built once from values() when the
 * enum class initializes.
 */
package com.android.purebilibili.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CommentFraudStatus {

    NORMAL(),

    SHADOW_BANNED(),

    DELETED(),

    UNDER_REVIEW(),

    UNKNOWN();

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
