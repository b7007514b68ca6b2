package com.android.purebilibili.core.theme

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

/** The app's two UI looks: the iOS-like one and the Android-native (Material 3) one. */
enum class UiPreset(val value: Int) {
    IOS(0),
    MD3(1);

    companion object {
        /** Storage form used by the settings store; unknown values fall back to [IOS]. */
        fun fromStorage(value: String?): UiPreset = entries.firstOrNull { it.name == value } ?: IOS
    }
}

/** Which Android-native component set draws the MD3 preset. */
enum class AndroidNativeVariant(val value: Int) {
    MATERIAL3(0),
    MIUIX(1);

    companion object {
        fun fromStorage(value: String?): AndroidNativeVariant =
            entries.firstOrNull { it.name == value } ?: MATERIAL3
    }
}

val LocalUiPreset = staticCompositionLocalOf { UiPreset.IOS }

val LocalAndroidNativeVariant = staticCompositionLocalOf { AndroidNativeVariant.MATERIAL3 }

/** Whether the settings pages draw their chrome with the liquid-glass effect. */
val LocalSettingsLiquidGlassEnabled = compositionLocalOf { false }

/** Scale applied to corner radii by the card and skeleton shapes. */
val LocalCornerRadiusScale = compositionLocalOf { 1f }
