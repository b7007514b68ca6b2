package com.android.purebilibili.feature.video.player;

import kotlinx.serialization.KSerializer;

import unnamed.PlaylistSource;

/**
 * Companion accessor that hands out the serializer for ExternalPlaylistSource.
 */
public final class ExternalPlaylistSource$Companion {
    public final KSerializer<PlaylistSource> serializer() {
        // Reads it from PlaylistSource.serializer instead of building a new one.
        return (KSerializer) PlaylistSource.serializer.getValue();
    }
}
