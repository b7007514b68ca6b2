/*
 * Provides the topic-detail key's serializer by returning the generated serializer's single shared
 * instance.
 */
package com.android.purebilibili.navigation3;

import kotlinx.serialization.KSerializer;

import unnamed.TopicDetailNavKey;

public final class BiliPaiNavKey$TopicDetail$Companion {
    public final KSerializer<TopicDetailNavKey> serializer() {
        return BiliPaiNavKey$TopicDetail$$serializer.INSTANCE;
    }
}
