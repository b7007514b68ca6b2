/*
 * Supplies a small pill-shaped drag handle and a themed wrapper around Material3's
 * ModalBottomSheet. The wrapper reads the current UI preset and Android native variant from
 * composition locals. It derives a remembered corner radius and drag-handle mode, then a top-only
 * corner shape from that radius. A predictive-back progress value adjusts both the container and
 * scrim alpha before everything is forwarded to ModalBottomSheet.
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.android.purebilibili.core.theme.AndroidNativeVariant
import com.android.purebilibili.core.theme.IOSSystemGray4
import com.android.purebilibili.core.theme.UiPreset
import com.android.purebilibili.core.theme.resolveAndroidNativeChromeTokens
import com.android.purebilibili.core.theme.resolveCornerRadiusScale

/**
 * Draws a 36x5 dp fully rounded bar at 40% alpha, centred in a full-width row. The row's 10 dp
 * vertical padding gives the bar its touch-free spacing above the sheet content.
 */
@Composable
fun IOSDragHandle() {
    Box(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .width(36.dp)
                .height(5.dp)
                .clip(RoundedCornerShape(50))
                .background(IOSSystemGray4.copy(alpha = 0.4f))
        )
    }
}

/**
 * 统一风格的 BottomSheet
 * 适配 iOS 风格和 MD3 风格 (Pill 圆角)
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IOSModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    containerColor: Color = MaterialTheme.colorScheme.surface,
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    predictiveBackProgress: Float = 1f,
    dragHandle: @Composable () -> Unit = { },
    contentWindowInsets: WindowInsets = BottomSheetDefaults.modalWindowInsets,
    content: @Composable () -> Unit
) {
    val iosPreset = com.android.purebilibili.core.theme.LocalUiPreset.current
    val androidNativeVariant = com.android.purebilibili.core.theme.LocalAndroidNativeVariant.current
    // Keyed on preset and variant, so the radius is recomputed only when one of them changes, not
    // on every recomposition.
    val sheetSpec = remember(iosPreset, androidNativeVariant) {
        // Only the MD3 preset takes the Pill path. Its radius comes directly from the native
        // chrome tokens, with no scale factor applied.
        val cornerToken = if (iosPreset == UiPreset.MD3) ShapeTokens.Pill else ShapeTokens.Dialog
        val cornerRadius = if (cornerToken == ShapeTokens.Pill) {
            resolveAndroidNativeChromeTokens(iosPreset, androidNativeVariant).sheetCornerRadiusDp.dp
        } else {
            // The Dialog path multiplies a fixed base radius by the preset's scale. For example,
            // ordinal 4 with scale 1.1 gives 14 × 1.1 = 15.4 dp.
            val scale = resolveCornerRadiusScale(iosPreset, androidNativeVariant)
            // 按 ShapeTokens 的声明顺序取基础圆角
            val baseRadius = when (cornerToken.ordinal) {
                0 -> 4f
                1 -> 6f
                2 -> 10f
                3 -> 12f
                4 -> 14f
                5 -> 20f
                6 -> 28f
                7 -> 0f
                else -> throw NoWhenBranchMatchedException()
            }
            (baseRadius * scale).dp
        }
        // The radius is truncated to whole dp here, so the 15.4 dp example is stored as 15. The
        // material-handle flag is true exactly when the preset is MD3.
        BottomSheetSpec(
            cornerRadius.value.toInt(),
            iosPreset == UiPreset.MD3
        )
    }
    // Only the top corners are rounded. The IOS preset gets the smooth-cornered shape, and every
    // other preset gets a plain RoundedCornerShape.
    val shape: Shape = remember(sheetSpec, iosPreset) {
        if (iosPreset == UiPreset.IOS) {
            SmoothRoundedCornerShape(topStart = sheetSpec.cornerRadiusDp.dp, topEnd = sheetSpec.cornerRadiusDp.dp)
        } else {
            RoundedCornerShape(topStart = sheetSpec.cornerRadiusDp.dp, topEnd = sheetSpec.cornerRadiusDp.dp)
        }
    }
    // The default progress of 1f is passed on as is. The result scales the container alpha and
    // replaces the scrim alpha below.
    val overlayVisual = resolveOverlayProgressVisual(
        predictiveBackProgress,
        OverlayType.BOTTOM_SHEET,
        true,
        scrimColor.alpha
    )
    // Under MD3 the caller's containerColor is ignored. The Miuix check chooses between
    // surfaceContainer and surfaceContainerLow instead.
    val sheetContainerColor = if (iosPreset == UiPreset.MD3) {
        if (isNativeMiuixEnabled(iosPreset, androidNativeVariant)) {
            MaterialTheme.colorScheme.surfaceContainer
        } else {
            MaterialTheme.colorScheme.surfaceContainerLow
        }
    } else {
        containerColor
    }
    
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        shape = shape,
        containerColor = sheetContainerColor.copy(
            alpha = sheetContainerColor.alpha * overlayVisual.surfaceAlphaMultiplier
        ),
        scrimColor = scrimColor.copy(alpha = overlayVisual.scrimAlpha),
        dragHandle = if (sheetSpec.useMaterialDragHandle) {
            // Under MD3 the caller's dragHandle is discarded. The sheet shows the Material handle
            // only when Miuix is enabled, and no handle otherwise.
            if (isNativeMiuixEnabled(iosPreset, androidNativeVariant)) {
                { BottomSheetDefaults.DragHandle() }
            } else {
                { }
            }
        } else {
            // Non-MD3 presets use the caller's handle. It defaults to an empty lambda, so
            // IOSDragHandle appears only if it is passed in explicitly.
            dragHandle
        },
        contentWindowInsets = { contentWindowInsets },
        content = { content() }
    )
}
