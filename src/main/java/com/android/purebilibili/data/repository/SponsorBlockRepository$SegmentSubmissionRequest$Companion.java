/*
 * Hands callers the shared SegmentSubmissionRequest serializer by returning the single INSTANCE of
 * its serializer class.
 */
package com.android.purebilibili.data.repository;

import kotlinx.serialization.KSerializer;

import unnamed.SegmentSubmissionRequest;

public final class SponsorBlockRepository$SegmentSubmissionRequest$Companion {
    public final KSerializer<SegmentSubmissionRequest> serializer() {
        return SponsorBlockRepository$SegmentSubmissionRequest$$serializer.INSTANCE;
    }
}
