/*
 * serializer() reads SponsorBlockSegmentBehavior.$cachedSerializer$delegate through getValue and
 * casts the result to KSerializer, so every caller gets whatever that holder supplies.
 */
package com.android.purebilibili.feature.plugin;

import kotlinx.serialization.KSerializer;

import unnamed.SponsorBlockSegmentBehavior;

public final class SponsorBlockSegmentBehavior$Companion {
    public final KSerializer<SponsorBlockSegmentBehavior> serializer() {
        return (KSerializer) SponsorBlockSegmentBehavior.$cachedSerializer$delegate.getValue();
    }
}
