/*
 * Renders the video settings panel as a vertical lazy list, taking every icon, option list,
 * callback, flag and State holder from constructor properties. Calling the instance lays out one
 * LazyColumn whose item spacing follows the current Android native variant. It builds the list
 * content once under remember and hands all of the panel's values, unchanged, to
 * VideoSettingsPanelItems. The class holds no mutable state of its own; anything that changes over
 * time arrives through the State holders or through new constructor values on the next
 * composition.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.purebilibili.core.theme.AndroidNativeVariant
import com.android.purebilibili.core.theme.LocalAndroidNativeVariant

/**
 * Every constructor value is also a remember key in invoke(), so the callbacks should be stable
 * instances. A lambda created anew on each composition counts as a changed key and rebuilds the
 * list content every time. The State properties are keys by holder, not by their current value. A
 * new value inside expandedState or progressState therefore does not rebuild the content. Only
 * passing a different holder does.
 */
class VideoSettingsPanelContent(
    val panelWidth: Float,
    val maxCount: Int,
    val defaultSpeedIndex: Int,
    val columnCount: Int,
    val scope: kotlinx.coroutines.CoroutineScope,
    val options: VideoSettingsPanelActionPolicy,
    val settings: VideoSettingsPanelSpec,
    val context: android.content.Context,
    val expandedState: androidx.compose.runtime.State<Boolean>,
    val visibleState: androidx.compose.runtime.State<Boolean>,
    val progressState: androidx.compose.runtime.State<Float>,
    val bufferState: androidx.compose.runtime.State<Float>,
    val speedState: androidx.compose.runtime.State<Float>,
    val qualityState: androidx.compose.runtime.State<Int>,
    val modeState: androidx.compose.runtime.State<VideoAspectRatioMode>,
    val lockState: androidx.compose.runtime.State<Boolean>,
    val headerIcon: androidx.compose.ui.graphics.vector.ImageVector,
    val checkIcon: androidx.compose.ui.graphics.vector.ImageVector,
    val resetIcon: androidx.compose.ui.graphics.vector.ImageVector,
    val sleepIcon: androidx.compose.ui.graphics.vector.ImageVector,
    val speedIcon: androidx.compose.ui.graphics.vector.ImageVector,
    val qualityIcon: androidx.compose.ui.graphics.vector.ImageVector,
    val audioIcon: androidx.compose.ui.graphics.vector.ImageVector,
    val dolbyIcon: androidx.compose.ui.graphics.vector.ImageVector,
    val hdrIcon: androidx.compose.ui.graphics.vector.ImageVector,
    val danmakuIcon: androidx.compose.ui.graphics.vector.ImageVector,
    val actionIcon: androidx.compose.ui.graphics.vector.ImageVector,
    val panelIcon: androidx.compose.ui.graphics.vector.ImageVector,
    val closeIcon: androidx.compose.ui.graphics.vector.ImageVector,
    val bufferIcon: androidx.compose.ui.graphics.vector.ImageVector,
    val aiAudioInfo: com.android.purebilibili.data.model.response.AiAudioInfo?,
    val selectedIndex: Int?,
    val title: String,
    val subtitle: String,
    val label: String,
    val aiSummary: String,
    val hdrOptions: List<*>,
    val qualityOptions: List<*>,
    val speedOptions: List<*>,
    val actionItems: List<*>,
    val onDismiss: () -> Unit,
    val onReset: () -> Unit,
    val onSleep: () -> Unit,
    val onPlayback: () -> Unit,
    val onSpeed: () -> Unit,
    val onAudioOnly: () -> Unit,
    val onDolby: () -> Unit,
    val onHdr: () -> Unit,
    val onClose: () -> Unit,
    val onSelect: (Int?) -> Unit,
    val onDanmakuChange: (Boolean) -> Unit,
    val onSubtitleChange: (com.android.purebilibili.data.model.response.SubtitleItem?) -> Unit,
    val onLabelChange: (com.android.purebilibili.data.model.response.AudioTrackUiModel) -> Unit,
    val onCountChange: (Int) -> Unit,
    val onAiChange: (String) -> Unit,
    val onAction: (VideoPlaybackControlActionSpec) -> Unit,
    val onWidthChange: (Float) -> Unit,
    val isAudioOnly: Boolean,
    val isDolby: Boolean,
    val isHdr: Boolean,
    val isLoading: Boolean,
    val showDanmaku: Boolean,
    val isCompact: Boolean
) {
    // As an operator invoke, a composable can draw the panel simply by calling the instance, as in
    // panelContent(). There is no separate function to look up.
    @Composable
    operator fun invoke() {
        // The list fills the available width. navigationBarsPadding keeps the last rows above the
        // system navigation bar, and the 16.dp bottom content padding adds extra room below the
        // final item.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding(),
            contentPadding = PaddingValues(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(
                space = if (LocalAndroidNativeVariant.current == AndroidNativeVariant.MIUIX) {
                    // The MIUIX variant packs rows closer together, at 4.dp apart.
                    4.dp
                } else {
                    // Every other variant, including the default one, spaces rows 8.dp apart.
                    8.dp
                }
            ),
            // The item content is rebuilt only when one of the captured values changes.
            content = remember(
                settings,
                headerIcon,
                selectedIndex,
                onSelect,
                checkIcon,
                onDismiss,
                onReset,
                resetIcon,
                options,
                sleepIcon,
                onSleep,
                onPlayback,
                speedIcon,
                onSpeed,
                qualityIcon,
                isAudioOnly,
                onAudioOnly,
                audioIcon,
                isDolby,
                onDolby,
                dolbyIcon,
                isHdr,
                onHdr,
                hdrOptions,
                hdrIcon,
                title,
                qualityOptions,
                speedOptions,
                isLoading,
                showDanmaku,
                onDanmakuChange,
                danmakuIcon,
                subtitle,
                onSubtitleChange,
                label,
                onLabelChange,
                maxCount,
                onCountChange,
                aiAudioInfo,
                aiSummary,
                onAiChange,
                defaultSpeedIndex,
                actionItems,
                actionIcon,
                columnCount,
                isCompact,
                onClose,
                onAction,
                panelIcon,
                panelWidth,
                onWidthChange,
                closeIcon,
                expandedState,
                visibleState,
                scope,
                context,
                progressState,
                bufferState,
                bufferIcon,
                speedState,
                qualityState,
                modeState,
                lockState
            ) {
                // The arguments are positional, and their order follows VideoSettingsPanelItems
                // rather than the constructor. For example, defaultSpeedIndex comes before
                // maxCount here but after it in the class. Because both are Int, swapping them
                // would still compile, so any edit must be checked against the callee's parameter
                // list. The same holds for the many adjacent icons, strings, Booleans and
                // no-argument callbacks, which share types and can be swapped silently.
                VideoSettingsPanelItems(
                    panelWidth,
                    defaultSpeedIndex,
                    maxCount,
                    columnCount,
                    scope,
                    options,
                    settings,
                    context,
                    expandedState,
                    visibleState,
                    progressState,
                    bufferState,
                    speedState,
                    qualityState,
                    modeState,
                    lockState,
                    headerIcon,
                    checkIcon,
                    resetIcon,
                    sleepIcon,
                    speedIcon,
                    qualityIcon,
                    audioIcon,
                    dolbyIcon,
                    hdrIcon,
                    danmakuIcon,
                    actionIcon,
                    panelIcon,
                    closeIcon,
                    bufferIcon,
                    aiAudioInfo,
                    selectedIndex,
                    title,
                    subtitle,
                    label,
                    aiSummary,
                    hdrOptions,
                    qualityOptions,
                    speedOptions,
                    actionItems,
                    onDismiss,
                    onReset,
                    onSleep,
                    onPlayback,
                    onSpeed,
                    onAudioOnly,
                    onDolby,
                    onHdr,
                    onClose,
                    onSelect,
                    onDanmakuChange,
                    onSubtitleChange,
                    onLabelChange,
                    onCountChange,
                    onAiChange,
                    onAction,
                    onWidthChange,
                    isAudioOnly,
                    isDolby,
                    isHdr,
                    isLoading,
                    showDanmaku,
                    isCompact
                )
            }
        )
    }
}
