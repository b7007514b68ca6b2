/*
 * Returns the serializer held in LyricSourceKind.serializer, cast to KSerializer for the
 * LyricSourceKind type.
 */
package com.android.purebilibili.feature.audio.lyrics;

import kotlinx.serialization.KSerializer;

import unnamed.LyricSourceKind;

public final class LyricSource$Companion {
    public final KSerializer<LyricSourceKind> serializer() {
        return (KSerializer) LyricSourceKind.serializer.getValue();
    }
}
