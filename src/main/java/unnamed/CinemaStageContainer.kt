package unnamed

import android.content.Context
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel

/**
 * 剧院舞台容器
 */
@Composable
private fun BoxWithConstraintsScope.CinemaStage(
    maxStageWidth: Dp,
    isPortrait: Boolean,
    modifier: Modifier,
    uiState: PlayerUiState.Success,
    playerViewModel: PlayerViewModel,
    playerStateHolder: PlayerStateHolder,
    playerUiState: PlayerUiState,
    showControls: Boolean,
    onToggleControls: () -> Unit,
    onBack: () -> Unit,
    onToggleFullscreen: () -> Unit,
    title: String,
    coverUrl: String,
    onRetry: () -> Unit,
    currentQuality: Int?,
    qualityOptions: List<String>,
    playerSettings: PlayerSettings,
    danmakuEnabled: Boolean,
    isMuted: Boolean,
    onToggleMute: () -> Unit,
    speedLabel: String,
    onSpeedChange: (Float) -> Unit,
    qualityLabel: String,
    onQualityChange: (Int) -> Unit,
    currentPage: Int,
    onPageSelect: (Int) -> Unit,
    context: Context,
    danmakuManager: DanmakuManager,
    onShare: () -> Unit,
    content: @Composable () -> Unit,
    isInPipMode: Boolean,
    statusBarHeightPx: Int
) {
    // 舞台宽度不超过上限，高度按竖屏 1.6 或横屏 16:9 计算
    val targetWidth = maxWidth.coerceAtMost(maxStageWidth)
    // Portrait uses width / 1.6, so 800dp wide gives 500dp tall; landscape uses 16:9, so 800dp
    // gives 450dp. The width is capped by both the incoming maxWidth and maxStageWidth.
    val stageHeight = if (isPortrait) targetWidth / 1.6f else targetWidth * 9f / 16f

    // The aspect ratio equals the explicit width and height, so it agrees with that size; width
    // constraints are tried first.
    Surface(
        modifier = modifier
            .align(Alignment.Center)
            .width(targetWidth)
            .height(stageHeight)
            .aspectRatio(targetWidth / stageHeight, matchHeightConstraintsFirst = false),
        shape = RoundedCornerShape(24.dp),
        color = MaterialTheme.colorScheme.surface.copy(alpha = 0.94f),
        tonalElevation = 4.dp,
        shadowElevation = 0.dp,
        border = null
    ) {
        // Every argument is positional and isPortrait sits near the end here, unlike in this
        // function's signature, so reordering either parameter list silently passes the wrong
        // values.
        CinemaStageContent(
            uiState,
            playerViewModel,
            playerStateHolder,
            playerUiState,
            showControls,
            onToggleControls,
            onBack,
            onToggleFullscreen,
            title,
            coverUrl,
            onRetry,
            currentQuality,
            qualityOptions,
            playerSettings,
            danmakuEnabled,
            isMuted,
            onToggleMute,
            speedLabel,
            onSpeedChange,
            qualityLabel,
            onQualityChange,
            currentPage,
            onPageSelect,
            context,
            danmakuManager,
            onShare,
            content,
            isPortrait,
            isInPipMode,
            statusBarHeightPx
        )
    }
}
