/*
 * Renders a side drawer panel. Screen width picks a tier of dimensions, and that tier sets the
 * drawer's width, bottom padding and corner radius. Whether the drawer is settled, whether haze
 * blur is usable, the UI preset and the system dark setting together choose a style and a set of
 * alpha values, which tint the surface, items, borders and dividers. The resulting colours, icons
 * and click callbacks go to MineSideDrawerContent, and the composable it returns is invoked inside
 * a Surface. animateDrawer closes a drawer in a coroutine and then runs a callback.
 */
package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ExitToApp
import androidx.compose.material.icons.outlined.LiveTv
import androidx.compose.material3.DrawerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.android.purebilibili.core.theme.UiPreset
import com.android.purebilibili.core.theme.LocalAndroidNativeVariant
import com.android.purebilibili.core.theme.LocalUiPreset
import dev.chrisbanes.haze.HazeState
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.filled.Tv
import io.github.alexzhirkevich.cupertino.icons.outlined.RectanglePortraitAndArrowForward
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.roundToInt

@Composable
fun MineSideDrawer(
    drawerState: DrawerState,
    listState: LazyListState2,
    onLogoutClick: () -> Unit,
    onHistoryClick: () -> Unit,
    onBookmarkClick: () -> Unit,
    onLikeClick: () -> Unit,
    onTvClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onWatchLaterClick: () -> Unit,
    onInboxClick: () -> Unit,
    onDrawerClose: () -> Unit,
    onProfileClick: () -> Unit,
    hazeState: HazeState?,
    hazeEnabled: Boolean,
    bottomInset: Float
) {
    // This composition-bound scope is handed to the content so its clicks can launch drawer work
    // that is cancelled when the drawer leaves composition.
    val scope = rememberCoroutineScope()
    val uiPreset = LocalUiPreset.current
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    // Layout tiers chosen by screen width
    val layoutPolicy = remember(screenWidthDp) {
        // Branches are tested widest first, so a screen takes the first tier it reaches. A 1280 dp
        // screen skips the 1600 branch and lands on the 1200 tier, and a 599 dp phone falls
        // through to the last tier.
        when {
            screenWidthDp >= 1600 -> MineSideDrawerLayoutPolicy(
                320, 520, 18, 14, 16, 16, 14, 52, 20, 16, 0.42f, 20, 10, 24, 10
            )
            screenWidthDp >= 1200 -> MineSideDrawerLayoutPolicy(
                300, 460, 16, 14, 14, 14, 13, 48, 18, 15, 0.48f, 18, 9, 20, 10
            )
            screenWidthDp >= 600 -> MineSideDrawerLayoutPolicy(
                300, 420, 16, 13, 13, 13, 12, 46, 17, 14, 0.56f, 17, 8, 18, 9
            )
            else -> MineSideDrawerLayoutPolicy(
                280, 360, 16, 12, 12, 12, 12, 44, 16, 14, 0.72f, 16, 8, 16, 9
            )
        }
    }
    // The width is the screen width times the tier's fraction, rounded, then clamped to the tier's
    // bounds. For instance, a fraction of 0.5 on a 900 dp screen gives 450, and a 360 dp maximum
    // cuts that to 360.
    val drawerWidth = remember(screenWidthDp, layoutPolicy) {
        (screenWidthDp * layoutPolicy.drawerWidthFraction)
            .roundToInt()
            .coerceIn(layoutPolicy.drawerMinWidthDp, layoutPolicy.drawerMaxWidthDp)
            .dp
    }
    // bottomInset is truncated toward zero and negatives become 0. An inset of 23.9 adds 23 dp to
    // the footer spacer height, and an inset of -5 adds nothing.
    val contentBottomPadding = remember(layoutPolicy, bottomInset) {
        (layoutPolicy.footerSpacerHeightDp + max(0, bottomInset.toInt())).dp
    }
    val isSystemDark = isSystemInDarkTheme()
    val hazeAvailable = hazeEnabled && hazeState != null
    // The drawer counts as REDUCED whenever its current and target values differ, that is, while
    // it is being dragged or is animating open or shut.
    val drawerMode = if (drawerState.currentValue != drawerState.targetValue) {
        ReductionMode.REDUCED
    } else {
        ReductionMode.FULL
    }
    val isReduced = drawerMode == ReductionMode.REDUCED
    // Glass needs both a usable haze state and a settled drawer, so blur is never drawn while the
    // drawer moves.
    val useGlassStyle = hazeAvailable && drawerMode == ReductionMode.FULL
    // Under MD3, the drawer uses the opaque surface container unless glass is on. Other presets
    // never use it, so their container is always the surface colour at the palette's base alpha.
    val drawerStyle = remember(uiPreset, useGlassStyle) {
        if (uiPreset == UiPreset.MD3) {
            DrawerStyle(
                isSurfaceContainer = !useGlassStyle,
                isTranslucentOverlay = true,
                trailingIconSizeDp = 20
            )
        } else {
            DrawerStyle(
                isSurfaceContainer = false,
                isTranslucentOverlay = false,
                trailingIconSizeDp = 18
            )
        }
    }
    // Without glass, the base alpha stays near opaque (0.94 dark, 0.95 light) because nothing
    // blurred sits behind. With settled glass it drops to 0.34 or 0.30, letting the blurred
    // backdrop show through.
    val glassPalette = when {
        !useGlassStyle -> if (isSystemDark) {
            DrawerGlassPalette(
                drawerBaseAlpha = 0.94f,
                drawerHighlightAlpha = 0.22f,
                drawerMidAlpha = 0.28f,
                drawerEdgeAlpha = 0.30f,
                dividerAlpha = 0.60f,
                itemSurfaceAlpha = 0.40f
            )
        } else {
            DrawerGlassPalette(
                drawerBaseAlpha = 0.95f,
                drawerHighlightAlpha = 0.84f,
                drawerMidAlpha = 0.12f,
                drawerEdgeAlpha = 0.18f,
                dividerAlpha = 0.64f,
                itemSurfaceAlpha = 0.34f
            )
        }
        isReduced -> if (isSystemDark) {
            DrawerGlassPalette(
                drawerBaseAlpha = 0.48f,
                drawerHighlightAlpha = 0.24f,
                drawerMidAlpha = 0.24f,
                drawerEdgeAlpha = 0.24f,
                dividerAlpha = 0.36f,
                itemSurfaceAlpha = 0.18f
            )
        } else {
            DrawerGlassPalette(
                drawerBaseAlpha = 0.44f,
                drawerHighlightAlpha = 0.24f,
                drawerMidAlpha = 0.14f,
                drawerEdgeAlpha = 0.16f,
                dividerAlpha = 0.30f,
                itemSurfaceAlpha = 0.10f
            )
        }
        isSystemDark -> DrawerGlassPalette(
            drawerBaseAlpha = 0.34f,
            drawerHighlightAlpha = 0.20f,
            drawerMidAlpha = 0.24f,
            drawerEdgeAlpha = 0.24f,
            dividerAlpha = 0.24f,
            itemSurfaceAlpha = 0.14f
        )
        else -> DrawerGlassPalette(
            drawerBaseAlpha = 0.30f,
            drawerHighlightAlpha = 0.20f,
            drawerMidAlpha = 0.14f,
            drawerEdgeAlpha = 0.16f,
            dividerAlpha = 0.18f,
            itemSurfaceAlpha = 0.06f
        )
    }
    val colorScheme = MaterialTheme.colorScheme
    val iconDownload = AppIcons.rememberAppDownloadIcon(currentComposer)
    val iconHistory = AppIcons.rememberAppHistoryIcon(currentComposer)
    val iconLike = AppIcons.rememberAppLikeIcon(currentComposer)
    val nativeVariant = LocalAndroidNativeVariant.current
    val drawerTvIcon = AppIcons.pickIcon(uiPreset, nativeVariant, Icons.Outlined.LiveTv, CupertinoIcons.Filled.Tv)
    val iconBookmark = AppIcons.rememberAppBookmarkIcon(currentComposer)
    val iconWatchLater = AppIcons.rememberAppWatchLaterIcon(currentComposer)
    val iconInbox = AppIcons.rememberAppInboxIcon(currentComposer)
    val drawerLogoutIcon = AppIcons.pickIcon(uiPreset, nativeVariant, Icons.AutoMirrored.Outlined.ExitToApp, CupertinoIcons.Outlined.RectanglePortraitAndArrowForward)
    val iconChevronForward = AppIcons.rememberAppChevronForwardIcon(currentComposer)
    val drawerSurfaceColor = colorScheme.surface
    val drawerOnSurfaceColor = colorScheme.onSurface
    // Secondary icons are slightly less transparent in dark mode (0.92 against 0.86), so they stay
    // readable on the dark surface.
    val drawerIconColor = colorScheme.onSurfaceVariant.copy(alpha = if (isSystemDark) 0.92f else 0.86f)
    val drawerDividerColor = colorScheme.outlineVariant.copy(alpha = glassPalette.drawerEdgeAlpha)
    val drawerSurfaceContainer = colorScheme.surfaceContainer
    // Item backgrounds are opaque with the surface container style; otherwise they take the
    // palette's highlight alpha.
    val itemSurfaceContainer = when {
        drawerStyle.isSurfaceContainer -> colorScheme.surfaceContainerHigh
        else -> colorScheme.surfaceContainerHigh.copy(alpha = glassPalette.drawerHighlightAlpha)
    }
    val drawerBorderColor = colorScheme.outlineVariant.copy(alpha = glassPalette.drawerMidAlpha)
    val arrowTint = drawerIconColor.copy(alpha = if (isSystemDark) 0.92f else 0.84f)
    val drawerContainerColor = when {
        drawerStyle.isSurfaceContainer -> drawerSurfaceContainer
        else -> drawerSurfaceColor.copy(alpha = glassPalette.drawerBaseAlpha)
    }
    // Only the end corners are rounded, so the edge against the screen side stays square.
    val drawerShape = RoundedCornerShape(
        topEnd = layoutPolicy.drawerEdgeRadiusDp.dp,
        bottomEnd = layoutPolicy.drawerEdgeRadiusDp.dp
    )

    val drawerWidthModifier = Modifier
        .fillMaxHeight()
        .width(drawerWidth)
    // Glass effect only while the drawer is settled
    val surfaceModifier = if (useGlassStyle) {
        // useGlassStyle already implies hazeState is non-null, but the compiler cannot smart-cast
        // through that derived Boolean, so requireNotNull supplies the non-null value.
        val hazeStateValue = requireNotNull(hazeState)
        drawerWidthModifier.hazeGlassEffect(
            state = hazeStateValue,
            shape = drawerShape,
            isReduced = isReduced,
            durationMillis = 390
        )
    } else {
        drawerWidthModifier
    }

    Surface(
        modifier = surfaceModifier,
        shape = drawerShape,
        color = drawerContainerColor,
        contentColor = drawerOnSurfaceColor
    ) {
        // MineSideDrawerContent returns a composable, and the trailing call invokes it inside the
        // Surface's content.
        MineSideDrawerContent(
            isDarkTheme = isSystemDark,
            colorScheme = colorScheme,
            dimens = layoutPolicy,
            containerColor = itemSurfaceContainer,
            borderColor = drawerBorderColor,
            scope = scope,
            drawerState = drawerState,
            onClose = onProfileClick,
            iconTint = drawerIconColor,
            dividerColor = drawerDividerColor,
            userInfo = listState,
            spacerHeight = contentBottomPadding,
            iconSpec = drawerStyle,
            icon = iconChevronForward,
            titleColor = drawerOnSurfaceColor,
            menuItem1Icon = iconDownload,
            menuItem1Action = onDownloadClick,
            menuTint = arrowTint,
            menuItem2Icon = iconHistory,
            menuItem2Action = onHistoryClick,
            menuItem3Icon = drawerTvIcon,
            menuItem3Action = onTvClick,
            menuItem4Icon = iconBookmark,
            menuItem4Action = onBookmarkClick,
            menuItem5Icon = iconLike,
            menuItem5Action = onLikeClick,
            menuItem6Icon = iconInbox,
            menuItem6Action = onInboxClick,
            menuItem7Icon = iconWatchLater,
            menuItem7Action = onWatchLaterClick,
            logoutIcon = drawerLogoutIcon,
            onLogout = onLogoutClick
        )()
    }
}

/**
 * drawerState.close suspends until the closing animation ends, so onDrawerClose runs only once the
 * drawer is fully shut. If the scope is cancelled first, close throws and the callback is skipped.
 */
fun animateDrawer(
    scope: CoroutineScope,
    drawerState: DrawerState,
    onDrawerClose: () -> Unit
) {
    scope.launch {
        drawerState.close()
        onDrawerClose()
    }
}
