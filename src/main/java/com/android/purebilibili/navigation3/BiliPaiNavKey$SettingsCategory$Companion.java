/*
 * Supplies the serializer for settings-category keys by returning the shared generated serializer
 * singleton, so no new serializer is built per call.
 */
package com.android.purebilibili.navigation3;

import kotlinx.serialization.KSerializer;

import unnamed.SettingsState;

public final class BiliPaiNavKey$SettingsCategory$Companion {
    public final KSerializer<SettingsState> serializer() {
        return BiliPaiNavKey$SettingsCategory$$serializer.INSTANCE;
    }
}
