/*
 * Picks between Material 3 and Miuix components for the scaffold and top bar, based on the UI
 * preset and native variant composition locals. When LocalWallpaperAware is on, it lowers the
 * alpha of default background or surface colors so that a wallpaper underneath shows through.
 * resolveNativeUiMode and isNativeMiuixEnabled decide which component set is used.
 * resolveChromeColor and adjustAlphaForLuminance compute the translucent colors that
 * AdaptiveScaffold, AdaptiveTopAppBar and the two extension helpers apply. No state is held here;
 * each call reads the composition locals afresh.
 */
@file:JvmName("AdaptiveChrome")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

import com.android.purebilibili.core.theme.AndroidNativeVariant
import com.android.purebilibili.core.theme.LocalAndroidNativeVariant
import com.android.purebilibili.core.theme.LocalUiPreset
import com.android.purebilibili.core.theme.UiPreset
import com.android.purebilibili.core.theme.resolveAndroidNativeChromeTokens
import top.yukonga.miuix.kmp.basic.LargeTopAppBar
import top.yukonga.miuix.kmp.basic.SmallTopAppBar

import unnamed.ScaffoldType
import unnamed.TopAppBarSize

/**
 * 原生组件双路（M3/Miuix）核心统一适配层：
 * 当选择 Miuix 样式时，自动调用 Miuix 的基础结构组件，并接管 topBar/bottomBar 等插槽装配；
 * 当选择 M3 样式时，调用标准 Material 3 Scaffold。
 */
@Composable
fun AdaptiveScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentWindowInsets: WindowInsets = WindowInsets.navigationBars,
    content: @Composable (PaddingValues) -> Unit
) {
    // Only a color equal to the theme background, alpha included, is made translucent. Any other
    // caller-supplied color passes through unchanged, and with the wallpaper flag off nothing
    // changes.
    val effectiveContainerColor = if (
        LocalWallpaperAware.current &&
        containerColor == MaterialTheme.colorScheme.background
    ) {
        // A background with luminance above 0.5, such as white at 1.0, ends at alpha 0.66. A
        // darker one, at luminance 0.5 or below, ends at 0.72.
        adjustAlphaForLuminance(containerColor, darkAlpha = 0.66f, lightAlpha = 0.72f)
    } else {
        containerColor
    }

    val preset = LocalUiPreset.current
    val variant = LocalAndroidNativeVariant.current
    // 由 UI 预设与原生变体决定使用哪种脚手架实现
    val scaffoldType = when (resolveNativeUiMode(preset, variant).ordinal) {
        0, 1 -> ScaffoldType.MATERIAL3_SCAFFOLD
        2 -> ScaffoldType.MIUIX_SCAFFOLD_WITH_POPUP_HOST
        else -> throw NoWhenBranchMatchedException()
    }
    val miuixEnabled = scaffoldType == ScaffoldType.MIUIX_SCAFFOLD_WITH_POPUP_HOST

    // Both branches receive the same slots, insets and adjusted container color; the Miuix
    // scaffold additionally gets an empty popupHost.
    if (miuixEnabled) {
        // ✅ Miuix 环境下：组装基础结构
        top.yukonga.miuix.kmp.basic.Scaffold(
            modifier = modifier,
            topBar = topBar,
            bottomBar = bottomBar,
            floatingActionButton = floatingActionButton,
            snackbarHost = snackbarHost,
            popupHost = {},
            containerColor = effectiveContainerColor,
            contentWindowInsets = contentWindowInsets,
            content = content
        )
    } else {
        // ✅ M3 环境下：使用标准 M3 Scaffold
        Scaffold(
            modifier = modifier,
            topBar = topBar,
            bottomBar = bottomBar,
            snackbarHost = snackbarHost,
            floatingActionButton = floatingActionButton,
            containerColor = effectiveContainerColor,
            contentWindowInsets = contentWindowInsets,
            content = content
        )
    }
}

/**
 * 自适应 TopAppBar (全应用统一收口)：
 * 1. 根据双路（M3/Miuix）环境选择顶栏实现，并在壁纸模式下对容器色做透明度适配。
 * 2. 在 Miuix（即 MD3 协议下启用原生 Miuix 预设）开启时，不传入 statusBars 安全区；
 *    在 M3 模式下则维持原生 M3 TopAppBar 结构。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdaptiveTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    secondaryTitle: String = title,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    size: TopAppBarSize = TopAppBarSize.SMALL,
    scrollBehavior: TopAppBarScrollBehavior? = null
) {
    val preset = LocalUiPreset.current
    val variant = LocalAndroidNativeVariant.current
    val wallpaperAware = LocalWallpaperAware.current
    val chromeTokens = resolveAndroidNativeChromeTokens(preset, variant)
    // This is the same test that resolveNativeUiMode uses for MIUIX, so the IOS preset also falls
    // through to the Material 3 bars here.
    val miuixEnabled = isNativeMiuixEnabled(preset, variant)

    // Both the resting and the scrolled container colors go through resolveChromeColor, so the bar
    // stays translucent after a scroll switches its color. Icon and title colors are left as
    // given.
    val adaptedColors = if (wallpaperAware) {
        colors.copy(
            containerColor = resolveChromeColor(
                containerColor = colors.containerColor,
                backgroundColor = MaterialTheme.colorScheme.background,
                surfaceColor = MaterialTheme.colorScheme.surface,
                wallpaperAware = true
            ),
            scrolledContainerColor = resolveChromeColor(
                containerColor = colors.scrolledContainerColor,
                backgroundColor = MaterialTheme.colorScheme.background,
                surfaceColor = MaterialTheme.colorScheme.surface,
                wallpaperAware = true
            )
        )
    } else {
        colors
    }

    if (miuixEnabled) {
        // ✅ Miuix 状态下（即 MD3 风格中 LocalAndroidNativeVariant === MIUIX）：
        // 使用 Miuix 顶栏，不额外传入 statusBars 安全区。
        when (size) {
            // SMALL and CENTERED share the small Miuix bar. scrollBehavior is passed only on the
            // Material 3 path.
            TopAppBarSize.SMALL, TopAppBarSize.CENTERED -> {
                // Miuix bars take only a container color, so the navigation and action icon colors
                // from adaptedColors reach the slots through LocalContentColor.
                SmallTopAppBar(
                    title = title,
                    modifier = modifier,
                    containerColor = adaptedColors.containerColor, // ✅ 注入适配后的颜色
                    leadingContent = {
                        CompositionLocalProvider(LocalContentColor provides adaptedColors.navigationIconContentColor) {
                            navigationIcon()
                        }
                    },
                    actions = {
                        CompositionLocalProvider(LocalContentColor provides adaptedColors.actionIconContentColor) {
                            actions()
                        }
                    }
                )
            }
            TopAppBarSize.LARGE -> {
                // The large Miuix bar receives both title and secondaryTitle; secondaryTitle
                // defaults to title when the caller passes none.
                LargeTopAppBar(
                    title = title,
                    modifier = modifier,
                    containerColor = adaptedColors.containerColor, // ✅ 注入适配后的颜色
                    secondaryTitle = secondaryTitle,
                    leadingContent = {
                        CompositionLocalProvider(LocalContentColor provides adaptedColors.navigationIconContentColor) {
                            navigationIcon()
                        }
                    },
                    actions = {
                        CompositionLocalProvider(LocalContentColor provides adaptedColors.actionIconContentColor) {
                            actions()
                        }
                    }
                )
            }
        }
    } else {
        // ✅ M3 状态下：维持标准的 Material 3 TopAppBar 规范
        when (size) {
            TopAppBarSize.SMALL -> {
                // Only the Material 3 bars are given status bar insets, and only they receive the
                // caller's scrollBehavior.
                TopAppBar(
                    title = { Text(title) },
                    modifier = modifier,
                    navigationIcon = navigationIcon,
                    actions = actions,
                    windowInsets = WindowInsets.statusBars,
                    colors = adaptedColors, // ✅ 注入适配后的颜色
                    scrollBehavior = scrollBehavior
                )
            }
            // CENTERED maps to a center-aligned bar rather than a medium-height one.
            TopAppBarSize.CENTERED -> {
                CenterAlignedTopAppBar(
                    title = { Text(title) },
                    modifier = modifier,
                    navigationIcon = navigationIcon,
                    actions = actions,
                    windowInsets = WindowInsets.statusBars,
                    colors = adaptedColors, // ✅ 注入适配后的颜色
                    scrollBehavior = scrollBehavior
                )
            }
            TopAppBarSize.LARGE -> {
                // The large Material 3 case draws a plain TopAppBar that shows secondaryTitle,
                // which equals title unless the caller passes another string.
                TopAppBar(
                    title = { Text(secondaryTitle) },
                    modifier = modifier,
                    navigationIcon = navigationIcon,
                    actions = actions,
                    windowInsets = WindowInsets.statusBars,
                    colors = adaptedColors, // ✅ 注入适配后的颜色
                    scrollBehavior = scrollBehavior
                )
            }
        }
    }
}

/**
 * 全局壁纸适配背景：在壁纸模式下，默认背景色降低透明度以露出底层壁纸，其它颜色保持不变；关闭壁纸时使用原背景色。
 */
@Composable
fun Modifier.globalWallpaperAwareBackground(
    containerColor: Color = MaterialTheme.colorScheme.background
): Modifier {
    // Uses the same rule and alphas as AdaptiveScaffold: only a color equal to the theme
    // background, alpha included, becomes translucent.
    val effectiveContainerColor = if (LocalWallpaperAware.current) {
        if (containerColor == MaterialTheme.colorScheme.background) {
            adjustAlphaForLuminance(containerColor, darkAlpha = 0.66f, lightAlpha = 0.72f)
        } else {
            containerColor
        }
    } else {
        containerColor
    }
    return this.background(effectiveContainerColor)
}

/**
 * 全局顶栏/导航等功能性 chrome 色的壁纸适配策略：
 * - 与背景色或表面色相同的默认语义色在壁纸模式下降透明度，避免“壁纸被屏蔽”；
 * - 完全透明的容器及其它自定义颜色保持不变，避免破坏自定义视觉语义。
 */
@Composable
fun Color.globalWallpaperAwareChromeColor(): Color {
    // The wallpaper flag is read from the composition, so with the flag off this returns the
    // receiver unchanged.
    return resolveChromeColor(
        containerColor = this,
        backgroundColor = MaterialTheme.colorScheme.background,
        surfaceColor = MaterialTheme.colorScheme.surface,
        wallpaperAware = LocalWallpaperAware.current
    )
}

/** The component set that draws the native chrome: the iOS preset's, Material 3, or Miuix. */
enum class NativeUiMode { CUPERTINO, MATERIAL3, MIUIX }

/**
 * The IOS preset wins regardless of variant; for example, IOS combined with the MIUIX variant
 * yields CUPERTINO.
 */
fun resolveNativeUiMode(preset: UiPreset, variant: AndroidNativeVariant): NativeUiMode = when {
    preset == UiPreset.IOS -> NativeUiMode.CUPERTINO
    isNativeMiuixEnabled(preset, variant) -> NativeUiMode.MIUIX
    else -> NativeUiMode.MATERIAL3
}

fun isNativeMiuixEnabled(
    preset: UiPreset,
    variant: AndroidNativeVariant
): Boolean {
    // Both conditions must hold, so MD3 with any other variant, or any other preset with MIUIX,
    // yields false.
    return preset == UiPreset.MD3 && variant == AndroidNativeVariant.MIUIX
}

internal fun resolveChromeColor(
    containerColor: Color,
    backgroundColor: Color,
    surfaceColor: Color,
    wallpaperAware: Boolean
): Color {
    // A fully transparent container stays transparent rather than being given a nonzero alpha.
    if (!wallpaperAware) return containerColor
    if (containerColor.alpha == 0f) return containerColor

    // Alpha is stripped before comparing, so a half-transparent copy of the surface color still
    // counts as a default color. Its alpha is then replaced, not multiplied.
    val solidContainer = containerColor.copy(alpha = 1f)
    val solidBackground = backgroundColor.copy(alpha = 1f)
    val solidSurface = surfaceColor.copy(alpha = 1f)

    val isDefaultChromeColor = solidContainer == solidBackground || solidContainer == solidSurface
    return if (isDefaultChromeColor) {
        // For example, a surface with luminance 0.9 becomes alpha 0.74, and a surface with
        // luminance 0.1 becomes 0.80. These values are higher than the 0.66 and 0.72 used for
        // full-screen backgrounds.
        adjustAlphaForLuminance(containerColor, darkAlpha = 0.74f, lightAlpha = 0.80f)
    } else {
        containerColor
    }
}

fun adjustAlphaForLuminance(
    color: Color,
    darkAlpha: Float,
    lightAlpha: Float
): Color {
    // Luminance above 0.5 selects darkAlpha, and 0.5 or below selects lightAlpha. The chosen value
    // is clamped to 0..1, so 1.3 becomes 1 and -0.2 becomes 0, and it replaces the color's own
    // alpha.
    val target = if (color.luminance() > 0.5f) darkAlpha else lightAlpha
    return color.copy(alpha = target.coerceIn(0f, 1f))
}
