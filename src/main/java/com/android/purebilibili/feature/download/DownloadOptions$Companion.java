/*
 * Gives callers of DownloadOptions the shared DownloadOptions$$serializer.INSTANCE, the same
 * object on every call.
 */
package com.android.purebilibili.feature.download;

import kotlinx.serialization.KSerializer;

import unnamed.DownloadOptions;

public final class DownloadOptions$Companion {
    public final KSerializer<DownloadOptions> serializer() {
        return DownloadOptions$$serializer.INSTANCE;
    }
}
