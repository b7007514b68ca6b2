/*
 * Renders the bottom bar of a video page: a tappable comment prompt followed by like, coin,
 * favorite and share icon buttons. BottomInputBar reads the bottom-input setting from the current
 * context and picks one of two layouts: a docked opaque Surface, or a floating translucent capsule
 * whose shell and comment pill are both drawn through kernelSuFloatingDockSurface. Both layouts
 * pass the toggle flags and callbacks unchanged down to BottomInputBarActionButtons, which turns
 * each flag into a primary or neutral tint. The bar keeps no state of its own, so taps only call
 * the supplied lambdas and the caller must pass new flags to change icons or tints.
 * pickContrastingColor picks the prompt text color in both layouts.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.android.purebilibili.core.theme.calculateContrastRatio
import com.android.purebilibili.core.ui.AppSurfaceTokens
import com.android.purebilibili.feature.home.components.kernelSuFloatingDockSurface
import com.android.purebilibili.feature.home.components.resolveAndroidNativeBottomBarTuning
import com.android.purebilibili.feature.home.components.resolveAndroidNativeFloatingBottomBarContainerColor
import com.android.purebilibili.feature.home.components.resolveBottomBarDarkTheme
import com.android.purebilibili.feature.home.components.resolveSharedBottomBarCapsuleShape

/**
 * Entry point that the caller places at the bottom of the screen; it chooses the layout again on
 * every recomposition, so changing the stored setting swaps layouts while the screen is visible.
 */
@Composable
fun BottomInputBar(
    modifier: Modifier,
    isLiked: Boolean,
    isFavorited: Boolean,
    isCoined: Boolean,
    onLike: () -> Unit,
    onFavorite: () -> Unit,
    onCoin: () -> Unit,
    onShare: () -> Unit,
    onCommentClick: () -> Unit,
    style: BottomBarStyle
) {
    val context = LocalContext.current
    // Until the flow first emits, the default BottomInputState() is used, so the first frame
    // follows that default's isLiquid value and can switch layouts once the stored setting
    // arrives.
    val inputState = SettingsKeys.bottomInputStateFlow(context).collectAsState(initial = BottomInputState())
    if (inputState.value.isLiquid) {
        // Only the floating layout takes style and the whole input state, because it needs the
        // theme variant for its surface drawing.
        FloatingLiquidBottomInputBar(modifier, style, inputState.value, isLiked, isFavorited, isCoined, onLike, onFavorite, onCoin, onShare, onCommentClick)
    } else {
        DockedSolidBottomInputBar(modifier, isLiked, isFavorited, isCoined, onLike, onFavorite, onCoin, onShare, onCommentClick)
    }
}

/**
 * Lays out the four buttons in the order like, coin, favorite, share, which differs from the
 * parameter order. With 32dp buttons and 16dp gaps the row is 4 × 32 + 3 × 16 = 176dp wide.
 */
@Composable
fun BottomInputBarActionButtons(
    favoriteIcon: ImageVector,
    coinIcon: ImageVector,
    likeIcon: ImageVector,
    likedIcon: ImageVector,
    shareIcon: ImageVector,
    isLiked: Boolean,
    isFavorited: Boolean,
    isCoined: Boolean,
    onLike: () -> Unit,
    onFavorite: () -> Unit,
    onCoin: () -> Unit,
    onShare: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Like is the only button that swaps both icon and tint. Coin and favorite keep their icon
        // and only change tint.
        IconActionButton(
            if (isLiked) likedIcon else likeIcon,
            "点赞",
            if (isLiked) MaterialTheme.primaryColor() else MaterialTheme.resolveOnSurfaceColor(),
            onLike
        )
        IconActionButton(
            coinIcon,
            "投币",
            if (isCoined) MaterialTheme.primaryColor() else MaterialTheme.resolveOnSurfaceColor(),
            onCoin
        )
        IconActionButton(
            favoriteIcon,
            "收藏",
            if (isFavorited) MaterialTheme.primaryColor() else MaterialTheme.resolveOnSurfaceColor(),
            onFavorite
        )
        // Share has no toggled state, so its tint is fixed to the scheme's onSurface.
        IconActionButton(
            shareIcon,
            "分享",
            MaterialTheme.colorScheme.onSurface,
            onShare
        )
    }
}

/**
 * Content of the docked layout: the prompt box takes weight 1f, so it gets whatever width is left
 * after the 16dp spacer and the fixed-width button row.
 */
@Composable
fun BottomInputBarContentRow(
    modifier: Modifier,
    containerColor: Color,
    textColor: Color,
    isLiked: Boolean,
    isFavorited: Boolean,
    isCoined: Boolean,
    onLike: () -> Unit,
    onFavorite: () -> Unit,
    onCoin: () -> Unit,
    onShare: () -> Unit,
    onCommentClick: () -> Unit
) {
    // Icons are fetched here and handed down, so BottomInputBarActionButtons never builds icons
    // itself.
    val favoriteIcon = rememberAppBookmarkIcon()
    val coinIcon = rememberAppCoinIcon()
    val likeIcon = rememberAppLikeIcon()
    val likedIcon = rememberAppLikeFilledIcon()
    val shareIcon = rememberAppShareIcon()
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // clickable comes before padding, so the 12dp inset around the text is still part of the
        // tap area.
        Box(
            modifier = clipRounded(Modifier.weight(1f).height(36.dp), 18f)
                .background(containerColor)
                .clickable { onCommentClick() }
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // The prompt is held to one line and cut off with an ellipsis, so a narrow pill never
            // grows taller than 36dp.
            Text(text = "评论 UP 主和大家...", color = textColor, fontSize = 14.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
        Spacer(modifier = Modifier.width(16.dp))
        BottomInputBarActionButtons(
            favoriteIcon = favoriteIcon,
            coinIcon = coinIcon,
            likeIcon = likeIcon,
            likedIcon = likedIcon,
            shareIcon = shareIcon,
            isLiked = isLiked,
            isFavorited = isFavorited,
            isCoined = isCoined,
            onLike = onLike,
            onFavorite = onFavorite,
            onCoin = onCoin,
            onShare = onShare
        )
    }
}

/**
 * Opaque docked layout that spans the full width and draws both tonal and shadow elevation of 8dp.
 */
@Composable
fun DockedSolidBottomInputBar(
    modifier: Modifier,
    isLiked: Boolean,
    isFavorited: Boolean,
    isCoined: Boolean,
    onLike: () -> Unit,
    onFavorite: () -> Unit,
    onCoin: () -> Unit,
    onShare: () -> Unit,
    onCommentClick: () -> Unit
) {
    val colorScheme = MaterialTheme.colorScheme
    val container = colorScheme.surfaceContainerHighest
    // The text color is checked against the pill's own surfaceContainerHighest fill. onSurface is
    // used when it reaches 4.5:1, then onSurfaceVariant, then black or white.
    val textColor = pickContrastingColor(container, colorScheme.onSurface, colorScheme.onSurfaceVariant)
    val surfaceColor = colorScheme.surface
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = surfaceColor,
        tonalElevation = 8.dp,
        shadowElevation = 8.dp
    ) {
        // navigationBarsPadding sits before height(50.dp), so the 50dp content stays above the
        // navigation bar. The Surface grows to 8 + 50 + 8dp plus the bar inset, for example 90dp
        // with a 24dp inset.
        BottomInputBarContentRow(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp).navigationBarsPadding().height(50.dp),
            containerColor = container,
            textColor = textColor,
            isLiked = isLiked,
            isFavorited = isFavorited,
            isCoined = isCoined,
            onLike = onLike,
            onFavorite = onFavorite,
            onCoin = onCoin,
            onShare = onShare,
            onCommentClick = onCommentClick
        )
    }
}

/**
 * Floating capsule layout: an outer shell with the dock container color, and inside it a more
 * see-through comment pill that shares the same shape, blur radius and theme variant.
 */
@Composable
fun FloatingLiquidBottomInputBar(
    modifier: Modifier,
    style: BottomBarStyle,
    inputState: BottomInputState,
    isLiked: Boolean,
    isFavorited: Boolean,
    isCoined: Boolean,
    onLike: () -> Unit,
    onFavorite: () -> Unit,
    onCoin: () -> Unit,
    onShare: () -> Unit,
    onCommentClick: () -> Unit
) {
    val dockStyle = currentDockStyle()
    val chromeBackground = AppSurfaceTokens.chromeBackground()
    val isDarkTheme = resolveBottomBarDarkTheme(chromeBackground)
    // Keyed on isDarkTheme, so the tuning is rebuilt only when the resolved dark flag flips, not
    // on every recomposition.
    val tuning = remember(isDarkTheme) { resolveAndroidNativeBottomBarTuning(true, isDarkTheme) }
    val colorScheme = MaterialTheme.colorScheme
    // Its alpha also drives the pill color below. For example, alpha 1.0 × 0.72 = 0.72 is clamped
    // to 0.55, alpha 0.5 gives 0.36, and alpha 0.2 gives 0.144, which is raised to 0.18.
    val containerColor = resolveAndroidNativeFloatingBottomBarContainerColor(colorScheme.surfaceContainer, tuning, true, true, dockStyle, inputState.themeVariant)
    // The input pill uses a more translucent variant of the dock container
    val itemContainerColor = containerColor.copy(alpha = (containerColor.alpha * 0.72f).coerceIn(0.18f, 0.55f))
    // One capsule shape is used for both the outer shell and the inner pill.
    val shape = resolveSharedBottomBarCapsuleShape()
    // Contrast is measured against the opaque surfaceContainer, not against the translucent colors
    // actually drawn.
    val textColor = pickContrastingColor(colorScheme.surfaceContainer, colorScheme.onSurface, colorScheme.onSurfaceVariant)
    // The capsule sits clear of the navigation bar plus a 12dp gap. A 24dp bar inset gives 36dp of
    // bottom padding.
    val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + 12.dp
    Box(
        modifier = modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = bottomPadding),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The outer shell call passes shouldDrawOpaqueFill = false and leaves applyContainerFill
        // at its default.
        Box(
            modifier = Modifier.fillMaxWidth().kernelSuFloatingDockSurface(
                shape = shape,
                style = style,
                containerColor = containerColor,
                hasSceneBehind = true,
                isLiquidActive = true,
                blurRadiusDp = tuning.shellBlurRadiusDp.dp,
                profile = null,
                density = DensityLevel.Normal,
                applyLinearTreatment = false,
                shouldDrawOpaqueFill = false,
                themeVariant = inputState.themeVariant
            ),
            contentAlignment = Alignment.TopStart
        ) {
            // Blur radius and theme variant are passed through so the pill matches the shell's
            // treatment.
            FloatingLiquidBottomInputBarContentRow(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                style = style,
                containerColor = itemContainerColor,
                shape = shape,
                blurRadius = tuning.shellBlurRadiusDp.dp,
                themeVariant = inputState.themeVariant,
                textColor = textColor,
                isLiked = isLiked,
                isFavorited = isFavorited,
                isCoined = isCoined,
                onLike = onLike,
                onFavorite = onFavorite,
                onCoin = onCoin,
                onShare = onShare,
                onCommentClick = onCommentClick
            )
        }
    }
}

/**
 * Same structure as BottomInputBarContentRow, but the prompt pill is drawn with
 * kernelSuFloatingDockSurface instead of a clipped solid background.
 */
@Composable
fun FloatingLiquidBottomInputBarContentRow(
    modifier: Modifier,
    style: BottomBarStyle,
    containerColor: Color,
    shape: Shape,
    blurRadius: Dp,
    themeVariant: ThemeVariant,
    textColor: Color,
    isLiked: Boolean,
    isFavorited: Boolean,
    isCoined: Boolean,
    onLike: () -> Unit,
    onFavorite: () -> Unit,
    onCoin: () -> Unit,
    onShare: () -> Unit,
    onCommentClick: () -> Unit
) {
    val favoriteIcon = rememberAppBookmarkIcon()
    val coinIcon = rememberAppCoinIcon()
    val likeIcon = rememberAppLikeIcon()
    val likedIcon = rememberAppLikeFilledIcon()
    val shareIcon = rememberAppShareIcon()
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // This call passes applyContainerFill = false, unlike the outer shell. clickable and
        // padding come after the surface modifier, so the whole drawn pill responds to taps.
        Box(
            modifier = Modifier.weight(1f).height(36.dp).kernelSuFloatingDockSurface(
                shape = shape,
                style = style,
                containerColor = containerColor,
                hasSceneBehind = true,
                isLiquidActive = true,
                applyContainerFill = false,
                blurRadiusDp = blurRadius,
                profile = null,
                density = DensityLevel.Normal,
                applyLinearTreatment = false,
                shouldDrawOpaqueFill = false,
                themeVariant = themeVariant
            ).clickable { onCommentClick() }.padding(horizontal = 12.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(text = "评论 UP 主和大家...", color = textColor, fontSize = 14.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
        Spacer(modifier = Modifier.width(16.dp))
        // The button row is shared with the docked layout, so tint and icon rules for the flags
        // stay the same in both layouts.
        BottomInputBarActionButtons(
            favoriteIcon = favoriteIcon,
            coinIcon = coinIcon,
            likeIcon = likeIcon,
            likedIcon = likedIcon,
            shareIcon = shareIcon,
            isLiked = isLiked,
            isFavorited = isFavorited,
            isCoined = isCoined,
            onLike = onLike,
            onFavorite = onFavorite,
            onCoin = onCoin,
            onShare = onShare
        )
    }
}

/**
 * A single tappable icon. Tint and content description come from the caller, and the description
 * is the label announced by accessibility services.
 */
@Composable
fun IconActionButton(
    icon: ImageVector,
    contentDescription: String,
    tint: Color,
    onClick: () -> Unit
) {
    // clickable comes before padding(4.dp), so the tap target is the 24dp icon plus 4dp on each
    // side, 32dp square.
    Column(
        modifier = Modifier.clickable(onClick = onClick).padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The icon is forced to 24dp whatever the vector's own size, so every button has the same
        // footprint.
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            modifier = Modifier.size(24.dp),
            tint = tint
        )
    }
}

// Returns the first candidate reaching a 4.5:1 contrast ratio against the background, else the preferred color.
fun pickContrastingColor(
    background: Color,
    preferred: Color,
    secondary: Color
): Color {
    // The fallback candidate is whichever of white and black has the higher contrast against the
    // background.
    val candidates = listOf(
        preferred,
        secondary,
        if (calculateContrastRatio(Color.White, background) >= calculateContrastRatio(Color.Black, background)) Color.White else Color.Black
    )
    // Candidates are tried in order, so the preferred color wins whenever it passes. The better of
    // black and white always reaches about 4.58:1, so the final fallback is not normally reached.
    return candidates.firstOrNull { candidate ->
        calculateContrastRatio(candidate, background) >= 4.5f
    } ?: preferred
}
