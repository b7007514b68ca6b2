/*
 * Exposes the serializer for Anime4KPreset by returning the value of the lazily created serializer
 * held on Anime4KPreset.
 */
package com.android.purebilibili.feature.anime4k;

import kotlinx.serialization.KSerializer;

import unnamed.Anime4KPreset;

public final class Anime4KPreset$Companion {

    @org.jetbrains.annotations.NotNull
    public final KSerializer<Anime4KPreset> serializer() {
        return (KSerializer) Anime4KPreset.lazySerializer.getValue();
    }
}
