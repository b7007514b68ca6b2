/*
 * Builds a wallpaper picker screen from the state objects it is given. A top bar holds back and
 * title. A middle area shows loading, error, empty or a grid of cards. A bottom panel holds cancel
 * and apply. Tapping a card writes selectedWallpaper, which is the only state this code changes,
 * and apply passes that choice to viewModel.previewWallpaper. While previewState holds a value, a
 * scope dialog offers confirmWallpaper with "THEME_ONLY", "LIGHT" or "DARK", or "BOTH", and also
 * offers cancelPreview. While showDialog holds a name, a success dialog shows it and calls
 * markSuccessDialogShown.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.android.purebilibili.feature.profile.ProfileViewModel

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.ChevronBackward

/**
 * Values arrive as State objects and are read inside invoke, so each recomposition uses their
 * current values. Only title is a plain string, fixed when the object is built.
 */
class WallpaperPickerContent(
    private val onRetry: () -> Unit,
    private val wallpapers: State<List<WallpaperItem>>,
    private val onBack: () -> Unit,
    private val title: String,
    private val isLoading: State<Boolean>,
    private val errorMessage: State<String?>,
    private val viewModel: ProfileViewModel,
    private val selectedWallpaper: MutableState<WallpaperItem?>,
    private val scope: ImageTarget,
    private val context: Context,
    private val previewState: State<WallpaperPreviewState?>,
    private val isDownloading: MutableState<Boolean>,
    private val showDialog: MutableState<String?>,
    private val isSaving: State<Boolean>,
    private val isApplying: State<Boolean>,
    private val sourceTag: String
) {
    /**
     * 壁纸内容区域
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // navigationBarsPadding keeps the bottom panel above the system navigation bar. The middle
        // branch takes weight(1f), so the panel is pushed to the bottom edge.
        Column(
            modifier = Modifier.Companion
                .fillMaxSize()
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.Companion.Start
        ) {
            // 顶部栏
            Box(
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // SpaceBetween spreads the back button, title and spacer across the width. Because
                // the trailing spacer matches the 48dp icon button, the title lands in the centre.
                Row(
                    modifier = Modifier.Companion.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(onClick = onBack) {
                        Icon(
                            imageVector = CupertinoIcons.Default.ChevronBackward,
                            contentDescription = "返回",
                            tint = MaterialTheme.colorScheme.onSurface
                        )
                    }
                    Text(
                        text = title,
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.Companion.Bold
                    )
                    Spacer(modifier = Modifier.Companion.size(48.dp))
                }
            }

            when {
                (isLoading.value && wallpapers.value.isEmpty()) -> {
                    // This branch is checked first but only applies while the list is still empty.
                    // Once any wallpaper is present, the grid wins even if loading continues or an
                    // error is set. For example, isLoading true with 3 items falls through to the
                    // grid.
                    Column(
                        modifier = Modifier.Companion
                            .fillMaxSize()
                            .weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Companion.CenterHorizontally
                    ) {
                        OutlinedButton(
                            onClick = onRetry,
                            content = { Text("重试") }
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        CircularProgressIndicator()
                    }
                }
                (errorMessage.value != null && wallpapers.value.isEmpty()) -> {
                    // Reached when the loading branch did not match and an error is set while
                    // nothing has loaded, such as a first fetch that failed.
                    Column(
                        modifier = Modifier.Companion
                            .fillMaxSize()
                            .weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Companion.CenterHorizontally
                    ) {
                        // errorMessage is already known non-null here. The fallback is still
                        // needed because State.value is a property getter the compiler cannot
                        // smart-cast between two reads.
                        Text(
                            text = errorMessage.value ?: "加载失败",
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                        Spacer(modifier = Modifier.Companion.height(12.dp))
                        OutlinedButton(
                            onClick = onRetry,
                            content = { Text("重试") }
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // Unlike the retry button, this calls viewModel.loadWallpapers with true
                        // directly and does not go through the onRetry callback.
                        Button(
                            onClick = { viewModel.loadWallpapers(true) },
                            content = { Text("强制刷新") }
                        )
                    }
                }
                (wallpapers.value.isEmpty()) -> {
                    // This covers no loading, no error and no items. It offers retry only, without
                    // the forced refresh of the error branch.
                    Column(
                        modifier = Modifier.Companion
                            .fillMaxSize()
                            .weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Companion.CenterHorizontally
                    ) {
                        Text(
                            text = "暂无官方壁纸",
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                        Spacer(modifier = Modifier.Companion.height(12.dp))
                        OutlinedButton(
                            onClick = onRetry,
                            content = { Text("重试") }
                        )
                    }
                }
                else -> {
                    // Adaptive fits as many columns as allow at least 100dp each. For example, on
                    // a 360dp wide screen the 16dp padding on both sides leaves 328dp. With 12dp
                    // gaps that gives (328 + 12) / (100 + 12) = 3 columns, each about 101dp wide.
                    LazyVerticalGrid(
                        columns = GridCells.Adaptive(minSize = 100.dp),
                        modifier = Modifier.Companion
                            .weight(1f),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Keys tie each card to its item across list changes, so ids must be
                        // unique: a lazy grid throws on duplicate keys. The index is looked up in
                        // the current wallpapers.value list on every read.
                        items(wallpapers.value.size, key = { index -> wallpapers.value[index].id }) { index ->
                            val wallpaper = wallpapers.value[index]
                            // Selection is compared with ==. A tap only records the choice, and
                            // nothing is applied until the bottom button is pressed.
                            WallpaperCard(
                                wallpaper = wallpaper,
                                isSelected = selectedWallpaper.value == wallpaper,
                                onClick = {
                                    selectedWallpaper.value = wallpaper
                                }
                            )
                        }
                    }
                }
            }

            // 底部操作面板
            Surface(
                modifier = Modifier.Companion.fillMaxWidth(),
                color = MaterialTheme.colorScheme.surface,
                tonalElevation = 0.dp,
                shadowElevation = 8.dp
            ) {
                Row(
                    modifier = Modifier.Companion
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Companion.CenterVertically
                ) {
                    // Cancel calls the same onBack as the top arrow and leaves selectedWallpaper
                    // as it was.
                    TextButton(onClick = onBack) {
                        Text("取消")
                    }

                    Spacer(modifier = Modifier.Companion.width(12.dp))

                    // 主要操作按钮：应用
                    Button(
                        onClick = {
                            selectedWallpaper.value?.let { viewModel.previewWallpaper(it) }
                        },
                        enabled = selectedWallpaper.value != null && !isSaving.value && !isApplying.value
                    ) {
                        // The apply button is enabled only when a wallpaper is selected and
                        // neither isSaving nor isApplying is true, so it cannot resend
                        // previewWallpaper while work is running. The same two flags show a small
                        // spinner before the label.
                        if (isSaving.value || isApplying.value) {
                            // size is applied before padding, so the 8dp end gap is taken from
                            // inside the 16dp box rather than added after it.
                            CircularProgressIndicator(
                                modifier = Modifier.Companion
                                    .size(16.dp)
                                    .padding(end = 8.dp),
                                strokeWidth = 2.dp,
                                color = MaterialTheme.colorScheme.onPrimary
                            )
                        }
                        Text("应用壁纸")
                    }
                }

                // 应用确认弹窗
                if (previewState.value != null) {
                    // onDismissRequest does nothing, so back presses and outside taps cannot close
                    // this dialog. The only ways out are the three scope buttons and cancel. Each
                    // scope button reads previewState again on click, and if it has turned null,
                    // return exits the click handler without calling confirmWallpaper.
                    AlertDialog(
                        onDismissRequest = { },  // 不允许点击外部关闭，必须选择
                        title = { Text("选择应用范围") },
                        text = {
                            Column {
                                // 检测当前实际模式
                                val isDarkNow = com.android.purebilibili.core.theme.ThemeManager.isDarkMode
                                // ThemeManager.isDarkMode is read separately in the text, confirm
                                // and dismiss slots. Each label reflects the value at the moment
                                // that slot composes.
                                val modeText = if (isDarkNow) "深色模式" else "浅色模式"
                                
                                Text("当前模式: $modeText", style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
                                Spacer(modifier = Modifier.height(8.dp))
                                Text("请选择应用范围：", color = MaterialTheme.colorScheme.onSurfaceVariant)
                            }
                        },
                        confirmButton = {
                            val modeText = if (com.android.purebilibili.core.theme.ThemeManager.isDarkMode) "深色模式" else "浅色模式"
                            Button(
                                onClick = {
                                    viewModel.confirmWallpaper(previewState.value?.wallpaper ?: return@Button, "THEME_ONLY")
                                }
                            ) { Text("仅 $modeText") }
                        },
                        dismissButton = {
                            Column(
                                horizontalAlignment = Alignment.Companion.CenterHorizontally,
                                modifier = Modifier.Companion.padding(bottom = 16.dp, end = 16.dp)
                            ) {
                                val isDarkNow = com.android.purebilibili.core.theme.ThemeManager.isDarkMode
                                val otherModeText = if (isDarkNow) "浅色模式" else "深色模式"
                                // Worked case: if isDarkNow is true, the button reads "浅色模式" and
                                // sends "LIGHT". If it is false, it reads "深色模式" and sends "DARK".
                                // This button therefore always targets the mode not currently
                                // active, while the confirm button sends "THEME_ONLY" for the
                                // active one.
                                val otherLightColorScheme = if (isDarkNow) "LIGHT" else "DARK"

                                // 另一模式
                                OutlinedButton(
                                    onClick = {
                                        viewModel.confirmWallpaper(previewState.value?.wallpaper ?: return@OutlinedButton, otherLightColorScheme)
                                    }
                                ) { Text(otherModeText) }
                                
                                Spacer(modifier = Modifier.Companion.height(8.dp))
                                
                                // This row pairs leaving the preview with applying to both modes.
                                Row {
                                    // Cancel calls cancelPreview rather than onBack, so the picker
                                    // screen stays open. The error colour sets it apart from the
                                    // apply choices.
                                    TextButton(onClick = { viewModel.cancelPreview() }) {
                                        Text("取消", color = MaterialTheme.colorScheme.error)
                                    }
                                    Spacer(modifier = Modifier.Companion.width(8.dp))
                                    // Uses the same null guard as the other scope buttons, but
                                    // sends "BOTH".
                                    OutlinedButton(
                                        onClick = {
                                            viewModel.confirmWallpaper(previewState.value?.wallpaper ?: return@OutlinedButton, "BOTH")
                                        }
                                    ) { Text("深色 & 浅色") }
                                }
                            }
                        }
                    )
                }
                // ══════════════════════════════════════════════════════════
                // 应用成功弹窗
                // ══════════════════════════════════════════════════════════
                if (showDialog.value != null) {
                    // Both an outside tap and the button call markSuccessDialogShown. This code
                    // never writes showDialog, so the dialog stays composed until that value
                    // becomes null.
                    AlertDialog(
                        onDismissRequest = { viewModel.markSuccessDialogShown() },
                        confirmButton = {
                            Button(onClick = { viewModel.markSuccessDialogShown() }) {
                                Text("好的")
                            }
                        },
                        title = { Text("壁纸应用成功") },
                        text = {
                            Column(horizontalAlignment = Alignment.Companion.CenterHorizontally) {
                                // The name comes from showDialog.value, which the enclosing check
                                // has just seen as non-null.
                                Text(
                                    "已成功应用「${showDialog.value}」",
                                    color = MaterialTheme.colorScheme.onSurface
                                )
                                Spacer(modifier = Modifier.Companion.height(16.dp))
                                // 提示用户手动切换壁纸
                                Surface(
                                    color = MaterialTheme.colorScheme.primaryContainer,
                                    shape = RoundedCornerShape(8.dp)
                                ) {
                                    // The hint box uses primaryContainer colours so it stands
                                    // apart from the confirmation line above it.
                                    Column(modifier = Modifier.Companion.padding(12.dp)) {
                                        Text(
                                            "💡 提示",
                                            style = MaterialTheme.typography.labelMedium,
                                            color = MaterialTheme.colorScheme.primary,
                                            fontWeight = FontWeight.Companion.Bold
                                        )
                                        Spacer(modifier = Modifier.Companion.height(4.dp))
                                        // This guidance is fixed text: the dialog shows the same
                                        // steps whichever wallpaper or scope was applied.
                                        Text(
                                            "主题背景已更新,但系统壁纸需要手动设置:\n\n" +
                                            "1. 从系统相册选择壁纸 (在本应用的壁纸列表将消失)\n" +
                                            "2. 设置 > 壁纸 > 选择喜好的壁纸设置\n\n" +
                                            "💾 建议: 保存好所有官方图片,详见 壁纸获取和设置大全.txt"
                                            ,
                                            style = MaterialTheme.typography.bodySmall,
                                            color = MaterialTheme.colorScheme.onPrimaryContainer
                                        )
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}
