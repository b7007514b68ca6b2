package com.android.purebilibili

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.animation.doOnEnd
import androidx.core.splashscreen.SplashScreenViewProvider

/**
 * The splash exit: the app icon (the launch component's own one) takes the place of the system
 * splash icon, grows and fades out with the splash, and then the splash is removed.
 */
object SplashExitAnimator {
    private const val DURATION_MS = 320L

    fun play(activity: MainActivity, provider: SplashScreenViewProvider, iconRes: Int) {
        val splashView = provider.view
        val systemIcon = runCatching { provider.iconView }.getOrNull()
        val iconState = (systemIcon as? ImageView)?.drawable?.constantState
        val sizePx = systemIcon?.width?.takeIf { it > 0 }
            ?: (activity.resources.displayMetrics.density * 96).toInt()
        val iconView = MainActivity.createSplashIconView(
            splashView as? FrameLayout, iconState, activity, iconRes, systemIcon, sizePx
        )
        systemIcon?.alpha = 0f
        val target: View = iconView ?: splashView
        iconView?.alpha = 1f
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(target, View.SCALE_X, 1f, 1.3f),
                ObjectAnimator.ofFloat(target, View.SCALE_Y, 1f, 1.3f),
                ObjectAnimator.ofFloat(splashView, View.ALPHA, 1f, 0f)
            )
            duration = DURATION_MS
            doOnEnd { provider.remove() }
            start()
        }
    }
}
