package com.android.purebilibili.core.theme

/** Sizes of the Android-native chrome (controls, cards) in dp for a UI preset and component set. */
class AndroidNativeChromeTokens(val cornerRadiusMd: Int)

fun resolveAndroidNativeChromeTokens(uiPreset: UiPreset, androidNativeVariant: AndroidNativeVariant): AndroidNativeChromeTokens =
    AndroidNativeChromeTokens(
        cornerRadiusMd = when {
            uiPreset == UiPreset.IOS -> 12
            androidNativeVariant == AndroidNativeVariant.MIUIX -> 16
            else -> 20
        }
    )
