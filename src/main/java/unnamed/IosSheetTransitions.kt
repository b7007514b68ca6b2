/*
 * Builds the shared enter and exit transitions for bottom sheets and overlays, each a short
 * vertical slide combined with a fade. The iOS preset slides on a bouncy spring both ways; other
 * presets use tweens timed by the Android-native chrome tokens for the preset and variant. The
 * fades always take those token durations.
 */
@file:JvmMultifileClass
@file:JvmName("IosSheetComponents")

package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import com.android.purebilibili.core.theme.AndroidNativeVariant
import com.android.purebilibili.core.theme.UiPreset

/**
 * 统一的底部 Sheet / Overlay 入场动画
 * iOS 风格：Bouncy Spring (回弹)
 * Material 3 风格：tween slide + fade
 */
fun enterTransition(preset: UiPreset, androidNativeVariant: AndroidNativeVariant): EnterTransition {
    // The offset is a twenty-fourth of the height, so a 960px sheet starts 40px below its place;
    // the fade runs alongside it.
    return slideInVertically(
        if (preset == UiPreset.IOS) {
            // A spring has no fixed duration, so the slide may settle before or after the fade's
            // tween ends.
            createBouncySpringSpec()
        } else {
            // Both slide and fade read enterDurationMillis, so they finish together.
            tween(
                durationMillis = com.android.purebilibili.core.theme.resolveAndroidNativeChromeTokens(
                    preset,
                    androidNativeVariant
                ).enterDurationMillis,
                easing = MotionTokens.EasingStandard
            )
        },
        initialOffsetY = { it / 24 }
    ) + fadeIn(
        animationSpec = overlayFadeInSpec(preset, androidNativeVariant)
    )
}

/**
 * 统一的底部 Sheet / Overlay 退出动画
 * iOS 风格：Bouncy Spring (回弹) - 关闭时也有回弹感
 * Material 3 风格：slide + fade
 */
fun exitTransition(preset: UiPreset, androidNativeVariant: AndroidNativeVariant): ExitTransition {
    return slideOutVertically(
        if (preset == UiPreset.IOS) {
            createBouncySpringSpec()
        } else {
            // Same duration as the fade-out, but with emphasized easing instead of the fade's
            // default.
            tweenSlow(
                com.android.purebilibili.core.theme.resolveAndroidNativeChromeTokens(
                    preset,
                    androidNativeVariant
                ).exitDurationMillis
            )
        },
        targetOffsetY = { it / 24 }
    ) + fadeOut(
        animationSpec = overlayFadeOutSpec(preset, androidNativeVariant)
    )
}
