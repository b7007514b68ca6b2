/*
 * Returns the shared LyricSpan$$serializer INSTANCE as the KSerializer for LyricTimeSpan.
 */
package com.android.purebilibili.feature.audio.lyrics;

import kotlinx.serialization.KSerializer;

import unnamed.LyricTimeSpan;

public final class LyricSpan$Companion {
    public final KSerializer<LyricTimeSpan> serializer() {
        return LyricSpan$$serializer.INSTANCE;
    }
}
