/*
 * Defines two health outcomes, keep alive or reconnect, and caches them once as an EnumEntries
 * list for lookup.
 */
package com.android.purebilibili.core.network.socket;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LiveDanmakuHealthAction {
    KEEP_ALIVE,
    RECONNECT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
