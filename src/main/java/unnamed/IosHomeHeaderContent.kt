/*
 * Builds the home screen's top header: when invoked during composition it reads the live height
 * and padding states and turns them into padding, border, corner, background and capsule-fill
 * values. It then hands these, with the haze, glass and tab settings, to HomeTopTabChrome. On the
 * native variant most chrome is switched off: right and bottom padding, corner radius and the
 * extra icon padding become zero, the border is off and both fills are transparent. The tab row is
 * supplied as a slot lambda that builds a HomeHeaderLambda from the list, pager and callback
 * inputs.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.android.purebilibili.core.theme.AndroidNativeVariant
import com.android.purebilibili.core.theme.UiPreset
import com.android.purebilibili.feature.home.components.resolveSharedBottomBarCapsuleShape
import dev.chrisbanes.haze.HazeState
import java.util.ArrayList

/**
 * The State parameters are read only inside invoke, so their changes reach the header through
 * recomposition, not through the constructor.
 */
class IosHomeHeaderContent(
    private val headerHeight: Float,
    private val isNativeVariant: Boolean,
    private val preset: UiPreset,
    private val showBorder: Boolean,
    private val cornerRadius: Dp,
    // Unused; the capsule shape is resolved from the bottom bar.
    shape: RoundedCornerShape,
    private val useAlternateStyle: Boolean,
    private val primaryStyle: BlurMode,
    private val secondaryStyle: BlurMode,
    private val backgroundColor: Color,
    private val hazeState: HazeState,
    private val blurConfig: TopTabsGlassConfig,
    private val navState: TopTabsLayoutStyle,
    private val tabState: TopTabsAppearance,
    private val layoutConfig: TopTabsSurfaceStyle,
    private val navigationItem: LiquidGlassConfig,
    private val iconStyle: LiquidBarSettings,
    private val iconPadding: Float,
    private val colorScheme: ColorScheme,
    private val blurLevel: BlurMode,
    private val isDark: Boolean,
    private val showSearch: Boolean,
    private val showTabs: Boolean,
    private val hideLabels: Boolean,
    private val hideAvatar: Boolean,
    private val showBadge: Boolean,
    private val onItemClick: (Boolean) -> Unit,
    private val isInteractive: Boolean,
    private val headerHeightState: State<Dp>,
    private val paddingState: State<Float>,
    private val leftPaddingState: State<Dp>,
    private val rightPaddingState: State<Dp>,
    private val bottomPaddingState: State<Dp>,
    private val items: ArrayList<Any>,
    private val secondaryItems: ArrayList<Any>,
    private val selectedIndex: Int,
    private val onSelect: (Int) -> Unit,
    private val onRefresh: () -> Unit,
    private val pagerState: PagerState,
    private val sectionStyle: TopTabsHeaderSettings?,
    private val isFloating: Boolean,
    private val isScrollable: Boolean,
    private val avatarData: TopTabsActions,
    private val showOverlay: Boolean,
    private val showIndicator: Boolean,
    private val contentState: FeedDataSource?,
    private val isEnabled: Boolean,
) {

    // Must run in a composable context; every derived value is a plain local recomputed on each
    // recomposition.
    @Composable
    operator fun invoke() {
        // Reading .value during composition makes this call recompose whenever the header height
        // or floating offset changes.
        val header_height = headerHeightState.value
        val floating_offset = paddingState.value
        // The native variant ignores the left-padding state and takes the horizontal padding from
        // the preset's MATERIAL3 tokens.
        val actual_left_dp = if (isNativeVariant) {
            normalizeDp(resolveUiPresetTokens(preset, AndroidNativeVariant.MATERIAL3, 2).metrics.horizontalPadding)
        } else {
            normalizeDp(leftPaddingState.value)
        }
        val actual_right_dp = if (isNativeVariant) {
            0.0f.dp
        } else {
            normalizeDp(rightPaddingState.value)
        }
        val actual_bottom_dp = if (isNativeVariant) {
            0.0f.dp
        } else {
            // Unlike left and right, the bottom padding skips normalizeDp, and it reaches the
            // chrome as a raw float through .value.
            bottomPaddingState.value
        }
        val actual_show_border = if (isNativeVariant) false else showBorder
        val actual_corner_radius = if (isNativeVariant) 0.0f.dp else cornerRadius
        val actual_bar_shape = resolveSharedBottomBarCapsuleShape()
        // The same useAlternateStyle flag is passed twice more near the end of the argument list.
        val actual_bar_style = if (useAlternateStyle) primaryStyle else secondaryStyle
        val actual_bg = if (isNativeVariant) {
            Color.Transparent
        } else {
            val surface = colorScheme.surface
            // Under HAZE the surface keeps 42% of its own alpha, so an opaque surface ends at 0.42
            // and the blurred backdrop shows through; other modes keep the surface alpha
            // unchanged.
            surface.copy(alpha = surface.alpha * if (blurLevel == BlurMode.HAZE) 0.42f else 1.0f)
        }
        val capsule_fill = if (isNativeVariant) {
            Color.Transparent
        } else {
            // Base alpha per backdrop mode, in declaration order.
            val base_alpha = when (blurLevel.ordinal) {
                0 -> 0.08f
                1 -> 0.14f
                2 -> 0.12f
                // An ordinal above 3 matches no branch and throws NoWhenBranchMatchedException, so
                // each added BlurMode entry needs its own base alpha here.
                3 -> 0.1f
                else -> throw NoWhenBranchMatchedException()
            }
            // HAZE scales the base by 0.42 with a floor of 0.04: a base of 0.08 gives 0.0336,
            // which is raised to 0.04, while 0.14 gives 0.0588 and stays.
            val final_alpha = if (blurLevel == BlurMode.HAZE) (base_alpha * 0.42f).coerceAtLeast(0.04f) else base_alpha
            // Dark themes tint the capsule white at that alpha; light themes use black at 72% of
            // it with a floor of 0.05, so 0.1 becomes 0.072 and 0.04 becomes 0.05.
            if (isDark) Color.White.copy(alpha = final_alpha) else Color.Black.copy(alpha = (final_alpha * 0.72f).coerceAtLeast(0.05f))
        }
        // Labels appear only when search and tabs are both shown and neither labels nor avatar is
        // hidden; any one of these flags failing removes them.
        val stable_show_labels = showSearch && showTabs && !hideLabels && !hideAvatar
        HomeTopTabChrome(
            header_height,
            headerHeight,
            floating_offset,
            0.0f,
            actual_left_dp,
            actual_right_dp,
            actual_bottom_dp.value,
            actual_show_border,
            actual_corner_radius,
            actual_bar_shape,
            actual_bar_style,
            backgroundColor,
            hazeState,
            blurConfig,
            navState,
            tabState,
            layoutConfig,
            navigationItem,
            iconStyle.isLiquidEffectEnabled,
            iconStyle.isLiquidEffectForceEnabled,
            !isNativeVariant,
            if (isNativeVariant) 0.0f else iconPadding,
            actual_bg,
            capsule_fill,
            stable_show_labels,
            showBadge,
            onItemClick,
            isInteractive,
            useAlternateStyle,
            useAlternateStyle,
            {
                // Invoked with the current composer, so the tab content composes inside the
                // chrome's slot as part of the same composition.
                HomeHeaderLambda(
                    items,
                    secondaryItems,
                    selectedIndex,
                    showSearch,
                    onSelect,
                    onRefresh,
                    pagerState,
                    sectionStyle,
                    preset,
                    isFloating,
                    navState,
                    tabState,
                    hazeState,
                    blurConfig,
                    showBorder,
                    isScrollable,
                    isInteractive,
                    avatarData,
                    navigationItem,
                    showOverlay,
                    showIndicator,
                    contentState,
                    isEnabled
                ).invoke(currentComposer, 0)
            },
        )
    }
}
