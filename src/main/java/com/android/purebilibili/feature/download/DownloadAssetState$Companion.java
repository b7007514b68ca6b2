/*
 * Returns the shared DownloadAssetState$$serializer INSTANCE as the KSerializer for
 * DownloadAssetState.
 */
package com.android.purebilibili.feature.download;

import kotlinx.serialization.KSerializer;

import unnamed.DownloadAssetState;

public final class DownloadAssetState$Companion {
    public final KSerializer<DownloadAssetState> serializer() {
        return DownloadAssetState$$serializer.INSTANCE;
    }
}
