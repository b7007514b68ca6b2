/*
 * Gives callers the SeasonSeriesDetail serializer singleton; each serializer() call returns that
 * same INSTANCE.
 */
package com.android.purebilibili.navigation3;

import kotlinx.serialization.KSerializer;

import unnamed.BiliPaiNavKey$SeasonSeriesDetail;

public final class BiliPaiNavKey$SeasonSeriesDetail$Companion {
    public final KSerializer<BiliPaiNavKey$SeasonSeriesDetail> serializer() {
        return BiliPaiNavKey$SeasonSeriesDetail$$serializer.INSTANCE;
    }
}
