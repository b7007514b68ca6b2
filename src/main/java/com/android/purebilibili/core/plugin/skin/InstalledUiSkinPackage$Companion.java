/*
 * Hands out the single shared serializer instance for installed skin records, so callers never
 * create another.
 */
package com.android.purebilibili.core.plugin.skin;

import kotlinx.serialization.KSerializer;

import unnamed.InstalledUiSkinPackage;

public final class InstalledUiSkinPackage$Companion {
    public final KSerializer<InstalledUiSkinPackage> serializer() {
        return InstalledUiSkinPackage$$serializer.INSTANCE;
    }
}
