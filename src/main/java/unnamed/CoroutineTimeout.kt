package unnamed

import com.android.purebilibili.core.theme.UiPreset

/** The gaps of a grid of video cards under a UI preset: the iOS look sits roomier than Material's. */
object CoroutineTimeout {
    @JvmStatic
    fun feedSpacingFor(preset: UiPreset): FeedSpacing =
        if (preset == UiPreset.IOS) FeedSpacing(horizontalPadding = 12, itemSpacing = 12) else FeedSpacing()
}
