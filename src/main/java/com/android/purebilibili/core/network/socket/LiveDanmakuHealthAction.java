package com.android.purebilibili.core.network.socket;

import unnamed.BridgedList;
import unnamed.PlayerHelpers;

public enum LiveDanmakuHealthAction {
    KEEP_ALIVE,
    RECONNECT;

    /**
     * Built once from values(), so the list keeps declaration order.
     */
    private static final BridgedList $ENTRIES = PlayerHelpers.enumEntries(values());

    public static BridgedList getEntries() {
        return $ENTRIES;
    }
}
