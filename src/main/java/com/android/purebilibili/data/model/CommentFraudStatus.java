package com.android.purebilibili.data.model;

import unnamed.PlayerHelpers;
import unnamed.BridgedList;

public enum CommentFraudStatus {

    NORMAL(),

    SHADOW_BANNED(),

    DELETED(),

    UNDER_REVIEW(),

    UNKNOWN();

    /**
     * Entries are built from values(), so their order follows the declaration order above.
     */
    private static final BridgedList entries = PlayerHelpers.enumEntries(values());

    public static BridgedList getEntries() {
        return entries;
    }
}
