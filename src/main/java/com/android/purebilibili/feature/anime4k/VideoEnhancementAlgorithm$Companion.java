/*
 * Exposes the serializer for VideoEnhancementAlgorithm by returning the value of the lazily
 * created serializer held on VideoEnhancementAlgorithm.
 */
package com.android.purebilibili.feature.anime4k;

import kotlinx.serialization.KSerializer;

import unnamed.VideoEnhancementAlgorithm;

public final class VideoEnhancementAlgorithm$Companion {

    @org.jetbrains.annotations.NotNull
    public final KSerializer<VideoEnhancementAlgorithm> serializer() {
        return (KSerializer) VideoEnhancementAlgorithm.lazySerializer.getValue();
    }
}
