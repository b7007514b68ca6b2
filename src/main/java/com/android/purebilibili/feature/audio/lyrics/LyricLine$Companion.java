/*
 * Returns the single shared LyricLine serializer instance rather than creating a new one.
 */
package com.android.purebilibili.feature.audio.lyrics;

import kotlinx.serialization.KSerializer;

import unnamed.LyricLine;

public final class LyricLine$Companion {
    public final KSerializer<LyricLine> serializer() {
        return LyricLine$$serializer.INSTANCE;
    }
}
