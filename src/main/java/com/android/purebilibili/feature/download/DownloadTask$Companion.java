/*
 * Hands out the kotlinx serializer for a download task, always the same shared object.
 */
package com.android.purebilibili.feature.download;

import kotlinx.serialization.KSerializer;

import unnamed.DownloadTask;

public final class DownloadTask$Companion {
    public final KSerializer<DownloadTask> serializer() {
        return DownloadTask$$serializer.INSTANCE;
    }
}
