/*
 * Gives callers of LocalDanmakuManifest the single LocalDanmakuManifest$$serializer.INSTANCE, the
 * same object on every call.
 */
package com.android.purebilibili.feature.download;

import kotlinx.serialization.KSerializer;

import com.android.purebilibili.feature.download.LocalDanmakuManifest;

public final class LocalDanmakuManifest$Companion {
    public final KSerializer<LocalDanmakuManifest> serializer() {
        return LocalDanmakuManifest$$serializer.INSTANCE;
    }
}
