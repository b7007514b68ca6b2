package com.android.purebilibili.feature.search;

import unnamed.BridgedList;
import unnamed.PlayerHelpers;

public enum SearchEntryMotionSource {
    NONE,
    BOTTOM_BAR;
    public static BridgedList getEntries() {
        return ENTRIES;
    }
    private SearchEntryMotionSource() {
    }
    /**
     * Built once from values() in declaration order, so NONE comes before BOTTOM_BAR.
     */
    private static final BridgedList ENTRIES = PlayerHelpers.createEnumSet(values());
}
