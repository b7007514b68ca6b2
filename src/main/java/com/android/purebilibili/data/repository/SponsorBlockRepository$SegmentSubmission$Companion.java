package com.android.purebilibili.data.repository;

import kotlinx.serialization.KSerializer;

import unnamed.jq8;

public final class SponsorBlockRepository$SegmentSubmission$Companion {
    /**
     * Always returns the one shared instance; it holds only static state.
     */
    public final KSerializer<jq8> serializer() {
        return SponsorBlockRepository$SegmentSubmission$$serializer.INSTANCE;
    }
}
