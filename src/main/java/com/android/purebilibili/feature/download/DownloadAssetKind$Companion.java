/*
 * Returns the DownloadAssetType serializer by reading the value held in
 * DownloadAssetType.cachedSerializer on each call.
 */
package com.android.purebilibili.feature.download;

import kotlinx.serialization.KSerializer;

import unnamed.DownloadAssetType;

public final class DownloadAssetKind$Companion {
    public final KSerializer<DownloadAssetType> serializer() {
        return (KSerializer) DownloadAssetType.cachedSerializer.getValue();
    }
}
