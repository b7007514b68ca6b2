/*
 * Hands out the DownloadStatus serializer by reading the value held in DownloadStatus.serializer
 * and casting it to KSerializer.
 */
package com.android.purebilibili.feature.download;

import kotlinx.serialization.KSerializer;

import unnamed.DownloadStatus;

public final class DownloadStatus$Companion {
    public final KSerializer<DownloadStatus> serializer() {
        return (KSerializer) DownloadStatus.serializer.getValue();
    }
}
