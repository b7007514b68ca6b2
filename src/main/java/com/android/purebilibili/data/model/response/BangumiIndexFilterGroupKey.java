package com.android.purebilibili.data.model.response;

import unnamed.PlayerHelpers;
import unnamed.BridgedList;

public enum BangumiIndexFilterGroupKey {
    ORDER,
    SEASON_VERSION,
    STYLE,
    PRODUCER,
    SPOKEN_LANGUAGE,
    COPYRIGHT,
    SEASON_MONTH,
    YEAR,
    SEASON_STATUS;

    /**
     * Built once from values(); reordering the constants here also reorders getEntries().
     */
    private static final BridgedList entries = PlayerHelpers.enumEntries(values());

    public static BridgedList getEntries() {
        return entries;
    }
}
