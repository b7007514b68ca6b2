/*
 * Nine field-less enum constants; entries wraps values() once at class initialization, so its
 * order is the declaration order, with ORDER first and SEASON_STATUS last.
 */
package com.android.purebilibili.data.model.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
