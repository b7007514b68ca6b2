package com.android.purebilibili.data.repository;

import kotlinx.serialization.KSerializer;

import unnamed.kq8;

public final class SponsorBlockRepository$SegmentSubmissionRequest$Companion {
    /**
     * Always returns the one shared instance; it holds only static state.
     */
    public final KSerializer<kq8> serializer() {
        return SponsorBlockRepository$SegmentSubmissionRequest$$serializer.INSTANCE;
    }
}
