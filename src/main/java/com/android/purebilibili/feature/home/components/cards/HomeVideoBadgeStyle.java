package com.android.purebilibili.feature.home.components.cards;

import unnamed.BridgedList;
import unnamed.PlayerHelpers;

public enum HomeVideoBadgeStyle {
    GLASS,
    PLAIN;

    /**
     * Built once from values(), so the entries keep declaration order: GLASS, then PLAIN.
     */
    private static final BridgedList $ENTRIES = PlayerHelpers.createEnumSet(values());

    public static BridgedList getEntries() {
        return $ENTRIES;
    }
}
