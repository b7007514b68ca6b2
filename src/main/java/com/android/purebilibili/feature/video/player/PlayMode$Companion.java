/*
 * Returns the PlayMode serializer stored in PlayMode.serializer$delegate, read through its
 * getValue call.
 */
package com.android.purebilibili.feature.video.player;

import kotlinx.serialization.KSerializer;

import unnamed.PlayMode;

public final class PlayMode$Companion {
    public final KSerializer<PlayMode> serializer() {
        return (KSerializer) PlayMode.serializer$delegate.getValue();
    }
}
