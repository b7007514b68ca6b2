package com.android.purebilibili.feature.video.player;

import kotlinx.serialization.KSerializer;

import unnamed.ExternalPlaylistSource;

/**
 * Companion accessor that hands out the serializer for ExternalPlaylistSource.
 */
public final class ExternalPlaylistSource$Companion {
    public final KSerializer<ExternalPlaylistSource> serializer() {
        // Reads it from serializer$delegate instead of building a new one.
        return (KSerializer) ExternalPlaylistSource.serializer$delegate.getValue();
    }
}
