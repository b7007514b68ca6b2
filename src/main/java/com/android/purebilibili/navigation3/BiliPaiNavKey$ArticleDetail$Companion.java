/*
 * Hands out the shared ArticleDetail serializer singleton, so callers reach it through this
 * companion.
 */
package com.android.purebilibili.navigation3;

import kotlinx.serialization.KSerializer;

import unnamed.ArticleDetail;

public final class BiliPaiNavKey$ArticleDetail$Companion {
    public final KSerializer<ArticleDetail> serializer() {
        return BiliPaiNavKey$ArticleDetail$$serializer.INSTANCE;
    }
}
