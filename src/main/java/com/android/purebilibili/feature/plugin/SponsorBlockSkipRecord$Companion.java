/*
 * The record's companion returns the one shared generated serializer for skip records.
 */
package com.android.purebilibili.feature.plugin;

import kotlinx.serialization.KSerializer;

import unnamed.SponsorBlockSkipRecord;

public final class SponsorBlockSkipRecord$Companion {
    public final KSerializer<SponsorBlockSkipRecord> serializer() {
        return SponsorBlockSkipRecord$$serializer.INSTANCE;
    }
}
