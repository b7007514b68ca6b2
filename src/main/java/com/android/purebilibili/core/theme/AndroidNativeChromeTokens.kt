package com.android.purebilibili.core.theme

/** Sizes of the Android-native chrome (controls, cards) in dp for a UI preset and component set. */
class AndroidNativeChromeTokens(val cornerRadiusMd: Int) {
    /** A bottom sheet's top corners: Material 3's extra-large shape. */
    val sheetCornerRadiusDp: Int get() = 28
    /** How long a sheet takes to come in, and to leave (Material 3's medium and short durations). */
    val enterDurationMillis: Int get() = 300
    val exitDurationMillis: Int get() = 200
}

fun resolveAndroidNativeChromeTokens(uiPreset: UiPreset, androidNativeVariant: AndroidNativeVariant): AndroidNativeChromeTokens =
    AndroidNativeChromeTokens(
        cornerRadiusMd = when {
            uiPreset == UiPreset.IOS -> 12
            androidNativeVariant == AndroidNativeVariant.MIUIX -> 16
            else -> 20
        }
    )
