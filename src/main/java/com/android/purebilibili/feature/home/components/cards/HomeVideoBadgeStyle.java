/*
 * Lists the two badge styles. getEntries returns a single list, built once from values(), in
 * declaration order.
 */
package com.android.purebilibili.feature.home.components.cards;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HomeVideoBadgeStyle {
    GLASS,
    PLAIN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
