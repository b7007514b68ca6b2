/*
 * Hands callers the shared SegmentSubmission serializer by returning the single INSTANCE of its
 * serializer class.
 */
package com.android.purebilibili.data.repository;

import kotlinx.serialization.KSerializer;

import unnamed.SegmentSubmission;

public final class SponsorBlockRepository$SegmentSubmission$Companion {
    public final KSerializer<SegmentSubmission> serializer() {
        return SponsorBlockRepository$SegmentSubmission$$serializer.INSTANCE;
    }
}
