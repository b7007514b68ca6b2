/*
 * Hands out the single shared PlaylistItem$$serializer INSTANCE instead of creating a new
 * serializer.
 */
package com.android.purebilibili.feature.video.player;

import kotlinx.serialization.KSerializer;

import unnamed.PlaylistItem;

public final class PlaylistItem$Companion {
    public final KSerializer<PlaylistItem> serializer() {
        return PlaylistItem$$serializer.INSTANCE;
    }
}
