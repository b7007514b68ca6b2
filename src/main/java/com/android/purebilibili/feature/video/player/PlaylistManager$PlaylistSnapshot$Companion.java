/*
 * Returns the shared PlaylistManager$PlaylistSnapshot$$serializer INSTANCE, so every caller gets
 * the same serializer object.
 */
package com.android.purebilibili.feature.video.player;

import kotlinx.serialization.KSerializer;

import unnamed.PlaylistSnapshot;

public final class PlaylistManager$PlaylistSnapshot$Companion {
    public final KSerializer<PlaylistSnapshot> serializer() {
        return PlaylistManager$PlaylistSnapshot$$serializer.INSTANCE;
    }
}
