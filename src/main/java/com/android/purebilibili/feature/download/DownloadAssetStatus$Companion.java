/*
 * Returns the DownloadAssetStatus serializer by reading the value held in
 * DownloadAssetStatus.$cachedSerializer$delegate each time it is called.
 */
package com.android.purebilibili.feature.download;

import kotlinx.serialization.KSerializer;

import unnamed.DownloadAssetStatus;

public final class DownloadAssetStatus$Companion {
    public final KSerializer<DownloadAssetStatus> serializer() {
        return (KSerializer) DownloadAssetStatus.$cachedSerializer$delegate.getValue();
    }
}
