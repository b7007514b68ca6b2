/*
 * Builds many unrelated pieces of Compose UI behind one three-argument function, choosing the
 * piece by the integer kind. Each call casts p2 to the Composer and p3 to the changed-flags Int.
 * The chosen branch then reads the four capture fields and p1 as whatever types it needs. Most
 * branches emit UI inline through runComposable or a private render helper and then return Unit.
 * Kinds 3, 4, 10, 15, 21, 22 and 23 pass the composer and flags to another function and return its
 * result. The secondary constructors set the kind and put their arguments into the slots that
 * branch reads, and because the captures are read-only fields, a holder's output is fixed when it
 * is built.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.purebilibili.R
import com.android.purebilibili.core.theme.AndroidNativeVariant
import com.android.purebilibili.core.theme.LocalAndroidNativeVariant
import com.android.purebilibili.core.theme.UiPreset
import com.android.purebilibili.data.model.response.BangumiDetail
import com.android.purebilibili.data.model.response.SpaceTopArcData
import com.android.purebilibili.data.model.response.SponsorSegment
import com.android.purebilibili.feature.home.components.bottomBarIconBoxContent
import com.android.purebilibili.feature.home.components.bottomBarItemBoxContent
import com.android.purebilibili.feature.search.SearchTrendingViewModel
import com.android.purebilibili.feature.search.searchScreenAnimatedContent
import com.android.purebilibili.feature.video.ui.section.VideoPlayerUiLayoutPolicy
import com.android.purebilibili.feature.video.ui.section.videoNoteFlowRowContent
import com.android.purebilibili.feature.video.ui.section.videoPlayerAnimatedOverlay
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.Checkmark
import io.github.alexzhirkevich.cupertino.icons.outlined.MagnifyingGlass

// 按 kind 分派的三参数 Composable lambda，四个捕获值的含义随 kind 而定
class ComposableLambdaHolder3(
    @kotlin.jvm.JvmField val firstCapture: Any?,
    @kotlin.jvm.JvmField val secondCapture: Any?,
    @kotlin.jvm.JvmField val thirdCapture: Any?,
    @kotlin.jvm.JvmField val fourthCapture: Any?,
    @kotlin.jvm.JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds a kind 15 holder. The grid state goes in the first slot, the screen scope in the
     * second, the list state in the third and the state in the fourth. Branch 15 reads the slots
     * in exactly this layout, so reordering them here makes its casts throw on the next invoke.
     */
    constructor(scope: ScreenScope, gridState: LazyGridState, listState: LazyListState, state: State<*>) :
        this(gridState, scope, listState, state, 15)

    /**
     * Builds a kind 5 holder. The mutable state goes in the first slot and the observed state in
     * the fourth. Branch 5 reads the fourth slot as the current BottomBarOption and passes the
     * first slot to each row's click callback.
     */
    constructor(scope: ScreenScope, context: Context, state: State<*>, mutableState: MutableState<*>) :
        this(mutableState, scope, context, state, 5)

    /**
     * Builds a kind 8 holder. The uiState argument goes in the last slot and the other three move
     * forward one place. Branch 8 reads uiState from fourthCapture and batchMode, selectedIds and
     * operationState from the first three slots.
     */
    constructor(uiState: State<*>, batchMode: MutableState<*>, selectedIds: MutableState<*>, operationState: State<*>) :
        this(batchMode, selectedIds, operationState, uiState, 8)

    /**
     * Builds a kind 16 holder. The click callback goes in the third slot and the state in the
     * fourth, which is the layout renderTrendingContent reads.
     */
    constructor(
        viewModel: SearchTrendingViewModel,
        pullState: PullToRefreshState,
        state: State<*>,
        onItemClick: (Any?) -> Unit
    ) : this(viewModel, pullState, onItemClick, state, 16)

    /**
     * The casts on p2 and p3 come first and throw if a caller passes anything but a Composer and
     * an Int, whatever the kind. The meaning of p1 changes by branch: it can be a scope receiver,
     * padding values, an inner text field, a modifier or a state holder. A branch that does not
     * read p1 ignores it.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val p2Composer = p2 as Composer
        val p3Changed = p3 as Int
        when (kind) {
            // Shows the wallpaper-scope option group under an indented divider. The fourth slot
            // holds the current choice and the first slot holds the list of choices.
            0 -> {
                val contentColor = firstCapture as List<WallpaperScope>
                val selectedColor = secondCapture as ScreenScope
                val displayScope = thirdCapture as Context
                val favoriteColor = fourthCapture as State<WallpaperScope>
                runComposable(p2Composer) {
                    Column {
                        SettingsDivider(modifier = Modifier.padding(start = 16.dp))
                        // The description is picked by the ordinal of the selected scope. Ordinal
                        // 0 gives the home-only text, and ordinal 1 gives the global text. Any
                        // higher ordinal throws NoWhenBranchMatchedException, so a new
                        // WallpaperScope entry needs its own case here.
                        val p2ListStateKey = when (favoriteColor.value.ordinal) {
                            0 -> "仅首页使用该壁纸背景效果"
                            1 -> "全局页面复用同一壁纸背景，默认背景层会半透明保护文字"
                            else -> throw NoWhenBranchMatchedException()
                        }
                        SettingsOptionGroup(
                            "壁纸作用范围",
                            contentColor,
                            favoriteColor.value,
                            description = p2ListStateKey,
                            onSelect = remember(selectedColor, displayScope) {
                                // The callback is remembered with the screen scope and the context
                                // as keys. It is rebuilt only when one of those two changes, not
                                // when the selected value changes.
                                SelectionCallback(selectedColor, displayScope, 6) as (WallpaperScope) -> Unit
                            }
                        )
                    }
                }
            }
            // Shows a horizontal row of at most six episode cards. The card data comes from the
            // first slot, and the third slot holds the index of the selected 50-episode segment.
            1 -> {
                val libraryContentState = firstCapture as BangumiDetail
                val libraryListPadding = secondCapture as (Any?) -> Unit
                val libraryGridState = thirdCapture as MutableIntState
                val libraryLastVisible = fourthCapture as MutableState<*>
                runComposable(p2Composer) {
                    val key = libraryContentState.episodes
                    // 超过 50 集时按 50 集分段，只取当前分段的前 6 集
                    val listPadding = if (key.size > 50) {
                        val size = key.size
                        val range = if (size > 0) {
                            // The segment index is clamped to the last full or partial segment.
                            // For example, with 130 episodes and an index of 2, (130 - 1) / 50 is
                            // 2, so start is 100, end is 130, and the row shows episodes 100 to
                            // 105. An index of 5 is clamped to 2 and a negative index is clamped
                            // to 0. With 51 episodes, segment 1 has start 50 and end 51, so the
                            // row shows a single episode.
                            val start = libraryGridState.intValue.coerceIn(0, (size - 1) / 50) * 50
                            val end = minOf(start + 50, size)
                            EpisodeRange(start, minOf(start + 6, end))
                        } else {
                            EpisodeRange(0, 0)
                        }
                        key.subList(range.start, range.end)
                    } else {
                        // With 50 or fewer episodes, take(6) returns the first six, or all of them
                        // if there are fewer. An empty episode list produces an empty row.
                        key.take(6)
                    }
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        content = remember(listPadding, libraryListPadding, libraryContentState) {
                            LazyListContent(
                                listPadding,
                                libraryContentState,
                                libraryListPadding,
                                libraryLastVisible,
                                4
                            ) as LazyListScope.() -> Unit
                        }
                    )
                }
            }
            2 -> {
                val activity = firstCapture as BangumiCardData
                val hazeState = secondCapture as () -> Unit
                val previewState = thirdCapture as () -> Unit
                val contentState = fourthCapture as (Any?) -> Unit
                runComposable(p2Composer) {
                    // Passes the card data and the three callbacks straight to BangumiHomeCard
                    // without changing them.
                    BangumiHomeCard(activity, hazeState, previewState, contentState)
                }
            }
            // Passes the two strings, the two icon sources and p1 as a BoxScope to
            // bottomBarItemBoxContent, and returns its result instead of Unit.
            3 -> return bottomBarItemBoxContent(
                firstCapture as String,
                secondCapture as String,
                thirdCapture as BottomBarIconSource,
                fourthCapture as BottomBarIconSource,
                p1 as BoxScope,
                p2Composer,
                p3Changed
            )
            // Works the same way as kind 3, but the third slot holds an ImageVector and the fourth
            // slot holds a State. The result of bottomBarIconBoxContent is returned directly.
            4 -> return bottomBarIconBoxContent(
                firstCapture as String,
                secondCapture as String,
                thirdCapture as ImageVector,
                fourthCapture as State<*>,
                p1 as BoxScope,
                p2Composer,
                p3Changed
            )
            // Shows one selectable row for every BottomBarOption. Each row has a title, a
            // description and a checkmark on the current option.
            5 -> {
                val presetPainter = firstCapture as MutableState<*>
                val selectedBrush = secondCapture as ScreenScope
                val displayContext = thirdCapture as Context
                val illustrationPainter = fourthCapture as State<BottomBarOption>
                runComposable(p2Composer) {
                    Column(
                        modifier = Modifier.padding(top = 8.dp, bottom = 0.dp),
                        verticalArrangement = Arrangement.spacedBy(6.dp)
                    ) {
                        // Rows follow the declaration order of BottomBarOption.entries. A row is
                        // selected when its entry equals the value currently held by the fourth
                        // slot, so at most one row is selected.
                        for (element in BottomBarOption.entries) {
                            val candidateItem = element
                            val candidateList = candidateItem == illustrationPainter.value
                            val selectedItem = candidateList
                            Row(
                                modifier = Modifier.fillMaxWidth()
                                    .clip(appShape(ShapeRole.Field))
                                    .background(
                                        if (selectedItem) MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)
                                        else MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f)
                                    )
                                    .clickable(
                                        onClick = remember(selectedBrush, displayContext, candidateItem.ordinal) {
                                            // The callback is keyed on the entry's ordinal as well
                                            // as the scope and context, which gives each row its
                                            // own remembered callback. The first-slot state is
                                            // passed in but is not a key.
                                            ActionCallback(
                                                selectedBrush,
                                                displayContext,
                                                candidateItem,
                                                presetPainter,
                                                9
                                            ) as () -> Unit
                                        }
                                    )
                                    .padding(horizontal = 14.dp, vertical = 12.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The weight(1f) modifier lets the text column take all the width
                                // the trailing checkmark does not use, which keeps the icon at the
                                // end of the row.
                                Column(modifier = Modifier.weight(1f)) {
                                    Text(
                                        candidateItem.title,
                                        color = if (selectedItem) MaterialTheme.colorScheme.primary
                                        else MaterialTheme.colorScheme.onSurface,
                                        fontWeight = if (selectedItem) FontWeight.SemiBold else FontWeight.Normal,
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                    Text(
                                        candidateItem.description,
                                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                                        style = MaterialTheme.typography.bodySmall
                                    )
                                }
                                // The checkmark and the highlighted title colour and weight appear
                                // only on the selected row. Every other row shows just the text on
                                // a muted background.
                                if (selectedItem) {
                                    Icon(
                                        CupertinoIcons.Default.Checkmark,
                                        "已选择",
                                        Modifier.size(20.dp),
                                        tint = MaterialTheme.colorScheme.primary
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Shows the downloaded-videos screen, using p1 as the padding for both the empty state
            // and the list.
            6 -> {
                val downloadedTasks = firstCapture as List<*>
                val taskSelectionState = secondCapture as MutableState<*>
                val onVideoClick = thirdCapture as (Any?) -> Unit
                val deleteTooltip = fourthCapture as String
                val values = p1 as PaddingValues
                runComposable(p2Composer) {
                    // An empty task list shows a centred placeholder with hints instead of an
                    // empty LazyColumn.
                    if (downloadedTasks.isEmpty()) {
                        Box(
                            modifier = Modifier.fillMaxSize().padding(values),
                            contentAlignment = Alignment.Center
                        ) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text("", fontSize = 48.sp)
                                Spacer(modifier = Modifier.height(16.dp))
                                Text("暂无缓存视频", color = MaterialTheme.colorScheme.onSurfaceVariant)
                                Spacer(modifier = Modifier.height(8.dp))
                                Text(
                                    "在视频详情页点击「缓存」按钮下载",
                                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                                    fontSize = 12.sp
                                )
                            }
                        }
                    } else {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize().padding(values),
                            contentPadding = PaddingValues(16.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            content = remember(downloadedTasks, taskSelectionState, onVideoClick, deleteTooltip) {
                                LazyListContent(
                                    downloadedTasks,
                                    taskSelectionState,
                                    onVideoClick,
                                    deleteTooltip,
                                    16
                                ) as LazyListScope.() -> Unit
                            }
                        )
                    }
                }
            }
            // Shows two dropdown menu entries. Each entry gets its label from MenuItemTextContent
            // built with the user info and a position of 0 or 1.
            7 -> {
                val onFirstAction = firstCapture as () -> Unit
                val onSecondAction = secondCapture as () -> Unit
                val user = thirdCapture as SidebarUserInfo
                val menuExpanded = fourthCapture as MutableState<*>
                runComposable(p2Composer) {
                    DropdownMenuItem(
                        rememberComposableLambda(-890120386, true, MenuItemTextContent(user, 0))
                            as @Composable () -> Unit,
                        remember(onFirstAction) {
                            // Each click callback is built with its action and the menu-expanded
                            // state, and is remembered with only that action as the key. The menu
                            // state is read once, from the first composition at this position.
                            MenuClickCallback(onFirstAction, menuExpanded, 9) as () -> Unit
                        }
                    )
                    DropdownMenuItem(
                        rememberComposableLambda(-721704089, true, MenuItemTextContent(user, 1))
                            as @Composable () -> Unit,
                        remember(onSecondAction) {
                            MenuClickCallback(onSecondAction, menuExpanded, 10) as () -> Unit
                        }
                    )
                }
            }
            8 -> {
                val uiState = fourthCapture as State<FollowingListUiState>
                val batchMode = firstCapture as MutableState<*>
                val selectedIds = secondCapture as MutableState<*>
                val operationState = thirdCapture as State<*>
                runComposable(p2Composer) {
                    // The batch-mode button appears only while the UI state is
                    // FollowingListLoaded. For any other state value this branch emits nothing.
                    if (uiState.value is FollowingListLoaded) {
                        TextButton(
                            onClick = remember { StateClickCallback(batchMode, selectedIds, 15) as () -> Unit },
                            enabled = !isActionRunning(operationState),
                            content = rememberComposableLambda(-1484800940, true, TextButtonLabelContent(batchMode, 5))
                                as @Composable RowScope.() -> Unit
                        )
                    }
                }
            }
            // Places the field passed in p1 between a leading search icon and an optional trailing
            // button inside a horizontally padded row.
            9 -> {
                val font = firstCapture as UiPreset
                val titleLabel = secondCapture as String
                val helperText = thirdCapture as (Any?) -> Unit
                val textColor = fourthCapture as String
                val innerTextField = p1 as @Composable () -> Unit
                runComposable(p2Composer) {
                    Row(
                        modifier = Modifier.padding(horizontal = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The MD3 preset uses the Material search icon, and every other preset
                        // uses the Cupertino magnifying glass. Both are 18dp and have no content
                        // description.
                        if (font == UiPreset.MD3) {
                            Icon(
                                Icons.Default.Search,
                                null,
                                Modifier.size(18.dp),
                                tint = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        } else {
                            Icon(
                                CupertinoIcons.Default.MagnifyingGlass,
                                null,
                                Modifier.size(18.dp),
                                tint = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        }
                        Spacer(Modifier.width(8.dp))
                        Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                            // The hint text from the fourth slot shows only while the second-slot
                            // string is empty. innerTextField is drawn after it in the same Box,
                            // so the field sits on top of the hint.
                            if (titleLabel.isEmpty()) {
                                Text(
                                    textColor,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                            innerTextField()
                        }
                        // The trailing 20dp button exists only while the second-slot string is
                        // non-empty. Its click runs a ValueCallback built from the third-slot
                        // function, and its icon follows the preset.
                        if (titleLabel.isNotEmpty()) {
                            IconButton(
                                onClick = remember(helperText) { ValueCallback(helperText, 27) as () -> Unit },
                                modifier = Modifier.size(20.dp),
                                content = rememberComposableLambda(-1291221568, true, PresetIconContent(font, 13))
                                    as @Composable () -> Unit
                            )
                        }
                    }
                }
            }
            // Passes the four captures, p1 as a SaveableStateHolder, the composer and the flags
            // on, and returns the result of that call.
            10 -> return androidx.compose.foundation.lazy.layout.a(
                firstCapture as LazyLayoutPrefetchState,
                secondCapture as Modifier,
                thirdCapture as LazyLayoutMeasurePolicy,
                fourthCapture as State<*>,
                p1 as SaveableStateHolder,
                p2Composer,
                p3Changed
            )
            // Like kinds 12, 13, 14 and 16 to 20, this casts p1 to the receiver type the helper
            // expects, so a wrong p1 throws even where the helper does not use it.
            11 -> runComposable(p2Composer) { renderListenVideoPanel(p1 as ColumnScope) }
            12 -> runComposable(p2Composer) { renderPluginItemSurface(p1 as AnimatedVisibilityScope) }
            13 -> runComposable(p2Composer) { renderPluginsListItem(p1 as LazyItemScope) }
            14 -> runComposable(p2Composer) { renderPageActionButton(p1 as AnimatedVisibilityScope) }
            // The argument order does not follow the slot order: the screen scope is read from the
            // second slot and the grid state from the first, matching the kind 15 constructor.
            15 -> return searchScreenAnimatedContent(
                secondCapture as ScreenScope,
                fourthCapture as State<*>,
                firstCapture as LazyGridState,
                thirdCapture as LazyListState,
                p1 as AnimatedVisibilityScope,
                p2Composer,
                p3Changed
            )
            16 -> runComposable(p2Composer) { renderTrendingContent(p1 as PaddingValues) }
            17 -> runComposable(p2Composer) { renderSettingsSearchResults(p1 as ColumnScope) }
            18 -> runComposable(p2Composer) { renderSupportToolsItems(p1 as ColumnScope) }
            19 -> runComposable(p2Composer) { renderSpaceArcItem(p1 as LazyGridItemScope) }
            20 -> runComposable(p2Composer) { renderSponsorSkipButton(p1 as AnimatedVisibilityScope) }
            // Passes the brush, the text field state, the value, the offset mapping and p1 as a
            // Modifier on with the composer and flags, and returns the result of that call.
            21 -> return androidx.compose.foundation.text.b(
                firstCapture as Brush,
                secondCapture as LegacyTextFieldState,
                thirdCapture as TextFieldValue,
                fourthCapture as OffsetMapping,
                p1 as Modifier,
                p2Composer,
                p3Changed
            )
            // Kinds 22 and 23 skip runComposable because their helpers take the composer and flags
            // directly and return the result of the call they make.
            22 -> return renderVideoNoteSection(p1 as FlowRowScope, p2Composer, p3Changed)
            23 -> return renderVideoPlayerSection(p1 as AnimatedVisibilityScope, p2Composer, p3Changed)
            else -> {
                // Every kind outside 0 to 23, negative values included, falls through to this
                // sleep-timer section. A null selected-minutes value is passed through to
                // SleepTimerOptions as is.
                val selectedMinutes = firstCapture as Int?
                val onMinuteSelected = secondCapture as (Any?) -> Unit
                val stateHolder = thirdCapture as VideoSettingsDimens
                val colors = fourthCapture as ImageVector
                runComposable(p2Composer) {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalArrangement = Arrangement.Top
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                colors,
                                null,
                                Modifier.size(stateHolder.iconSize),
                                if (LocalAndroidNativeVariant.current == AndroidNativeVariant.MIUIX) miuixIconTint()
                                else MaterialTheme.colorScheme.primary
                            )
                            Spacer(modifier = Modifier.width(stateHolder.iconSpacing))
                            Text(
                                "定时关闭",
                                color = MaterialTheme.colorScheme.onSurface,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                        SleepTimerOptions(selectedMinutes, onMinuteSelected)
                    }
                    // The divider is emitted after the Column rather than inside it, so it follows
                    // the whole section in the parent layout.
                    VideoSettingsDivider()
                }
            }
        }
        // Only the inline branches reach this line. The forwarding branches have already returned
        // the value of their delegate.
        return Unit
    }

    // 在普通 invoke 中借助显式传入的 Composer 执行 Composable 内容
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Composer, content: @Composable () -> Unit) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }

    @Composable
    private fun renderListenVideoPanel(scope: ColumnScope) {
        // Unpacks the listen-mode state into its video, playback, progress and settings parts.
        // These go to ListenVideoPanel together with the three callbacks, at full width.
        val state = firstCapture as ListenVideoUiState
        val onBackgroundPlaybackToggled = secondCapture as () -> Unit
        val onExitListenMode = thirdCapture as () -> Unit
        val onPlaybackToggled = fourthCapture as (Any?, Any?) -> Unit
        ListenVideoPanel(
            state.videoInfo,
            state.playbackState,
            state.progressState,
            state.settingsState,
            onBackgroundPlaybackToggled,
            onExitListenMode,
            onPlaybackToggled,
            Modifier.fillMaxWidth()
        )
    }

    @Composable
    private fun renderPluginItemSurface(scope: AnimatedVisibilityScope) {
        // Shows a tinted, rounded surface inset 66dp from the start. Its content is built from all
        // four captures with code 19.
        val onRepoClick = firstCapture as () -> Unit
        val onOpenPlugins = secondCapture as () -> Unit
        val plugin = thirdCapture as () -> Unit
        val onTogglePlugin = fourthCapture as MutableState<*>
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 66.dp, top = 0.dp, end = 16.dp, bottom = 8.dp),
            shape = RoundedCornerShape(8.dp),
            color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f),
            content = rememberComposableLambda(
                1092712978,
                true,
                PluginSurfaceContent(onRepoClick, onOpenPlugins, plugin, onTogglePlugin, 19)
            ) as @Composable () -> Unit
        )
    }

    @Composable
    private fun renderPluginsListItem(scope: LazyItemScope) {
        // Shows a rounded, slightly elevated surface with a 16dp horizontal inset. Its content is
        // built from the list, scope, context and state held in the four captures.
        val onOpenHome = firstCapture as List<*>
        val onInFeedCover = secondCapture as ScreenScope
        val channels = thirdCapture as Context
        val onTogglePlugin = fourthCapture as MutableState<*>
        Surface(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(12.dp)),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 1.dp,
            content = rememberComposableLambda(
                1124423721,
                true,
                PluginSurfaceContent(onOpenHome, onInFeedCover, channels, onTogglePlugin, 18)
            ) as @Composable () -> Unit
        )
    }

    @Composable
    private fun renderPageActionButton(scope: AnimatedVisibilityScope) {
        // The three float states and the float callback are all remember keys, so the click
        // callback is rebuilt when any of them changes. The button's label comes from
        // PageActionSingletons.
        val onSaveTopicFeedbackDraft = firstCapture as MutableFloatState
        val isDarkMode = secondCapture as MutableFloatState
        val showExploreMoreEntries = thirdCapture as MutableFloatState
        val onOpenSubmissionWebPage = fourthCapture as (Float) -> Unit
        Button(
            onClick = remember(onSaveTopicFeedbackDraft, isDarkMode, showExploreMoreEntries, onOpenSubmissionWebPage) {
                ActionCallback(
                    onOpenSubmissionWebPage,
                    onSaveTopicFeedbackDraft,
                    isDarkMode,
                    showExploreMoreEntries,
                    25
                ) as () -> Unit
            },
            modifier = Modifier,
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Black.copy(alpha = 0.6f),
                contentColor = Color.White
            ),
            content = PageActionSingletons.buttonContent as @Composable RowScope.() -> Unit
        )
    }

    @Composable
    private fun renderTrendingContent(values: PaddingValues) {
        val viewModel = firstCapture as SearchTrendingViewModel
        val isRefreshing = secondCapture as PullToRefreshState
        val onRefresh = fourthCapture as State<SearchTrendingUiState>
        val onRetry = thirdCapture as (Any?) -> Unit
        // The state value is read once per composition and used by every branch below, so the
        // branches always see one consistent snapshot.
        val state = onRefresh.value
        when {
            // Loading is checked first, so a spinner hides any error or items. An error is shown
            // only when there are no items, and an error with items still left falls through to
            // the refreshable list.
            state.isLoading -> {
                Box(modifier = Modifier.fillMaxSize().padding(values), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
            state.error != null && state.items.isEmpty() -> {
                Box(
                    modifier = Modifier.fillMaxSize().padding(values).clickable { viewModel.refresh() },
                    contentAlignment = Alignment.Center
                ) {
                    Text(state.error ?: "加载失败，点击重试", color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            else -> {
                // The refresh indicator comes from state.isRefreshing, and a pull calls
                // viewModel.refresh(). The list content is built from the observed state and the
                // item-click callback.
                RefreshableBox(
                    isRefreshing = state.isRefreshing,
                    onRefresh = { viewModel.refresh() },
                    modifier = Modifier.fillMaxSize().padding(values),
                    state = isRefreshing,
                    content = rememberComposableLambda(-1600123953, true, TrendingListContent(onRefresh, onRetry))
                        as @Composable BoxScope.() -> Unit
                )
            }
        }
    }

    @Composable
    private fun renderSettingsSearchResults(scope: ColumnScope) {
        val onSearchManualFetch = firstCapture as List<SettingsSearchResult>
        val notificationScreenPreset = secondCapture as UiPreset
        val onShowPushChannels = thirdCapture as (Any?) -> Unit
        val context = fourthCapture as SettingsSearchLayout
        // An empty result list shows a single item with a title and subtitle but no click action
        // and no arrow, so the column is never left blank.
        if (onSearchManualFetch.isEmpty()) {
            SettingsListItem(
                icon = settingsSearchEmptyIcon(),
                title = stringResource(id = R.string.settings_search_empty_title),
                subtitle = stringResource(id = R.string.settings_search_empty_subtitle),
                onClick = null,
                iconTint = MaterialTheme.colorScheme.onSurfaceVariant,
                showArrow = false
            )
        } else {
            onSearchManualFetch.forEachIndexed { index, entry ->
                val plugin = entry
                // The icon presentation is resolved from each result's target and the current
                // preset. A drawable resource is used as a painter only when it is present.
                val presentation = rememberSettingsIcon(plugin.target, notificationScreenPreset)
                SettingsListItem(
                    icon = presentation.vector,
                    iconPainter = presentation.drawableRes?.let { painterResource(it) },
                    title = plugin.title,
                    subtitle = plugin.subtitle,
                    value = plugin.value,
                    onClick = remember(onShowPushChannels, plugin) {
                        // The callback is remembered with the click function and this result as
                        // keys, so each row keeps a callback tied to its own entry.
                        ItemClickCallback(onShowPushChannels, plugin, 4) as () -> Unit
                    },
                    iconTint = presentation.tint
                )
                // Dividers go only between rows. With three results, dividers follow the rows at
                // index 0 and 1 but not the row at index 2.
                if (index != onSearchManualFetch.size - 1) {
                    // The indent comes from the layout object's dividerIndent value, wrapped in
                    // Dp.
                    SettingsDivider(startIndent = Dp(context.dividerIndent))
                }
            }
        }
    }

    @Composable
    private fun renderSupportToolsItems(scope: ColumnScope) {
        val primary = firstCapture as SettingsIconSpec
        val onVideoClick = secondCapture as () -> Unit
        val secondary = thirdCapture as SettingsIconSpec
        val onVideoLongClick = fourthCapture as () -> Unit
        // Shows two fixed support entries separated by a group divider. Each entry's icon spec and
        // click action come from its own pair of capture slots.
        SettingsListItem(
            icon = primary.vector,
            iconPainter = primary.drawableRes?.let { painterResource(it) },
            title = "小贴士 & 隐藏操作",
            value = "探索更多功能",
            onClick = onVideoClick,
            iconTint = primary.tint
        )
        SettingsGroupDivider()
        SettingsListItem(
            icon = secondary.vector,
            iconPainter = secondary.drawableRes?.let { painterResource(it) },
            title = "默认打开链接",
            value = "设置应用链接支持",
            onClick = onVideoLongClick,
            iconTint = secondary.tint
        )
    }

    @Composable
    private fun renderSpaceArcItem(scope: LazyGridItemScope) {
        val noteBrush = firstCapture as SpaceTopArcData
        val onNoteClick = secondCapture as (Any?) -> Unit
        val onNoteImageLoaded = thirdCapture as SharedTransitionScope
        val onNoteImageError = fourthCapture as AnimatedVisibilityScope
        // Each card gets a click callback remembered with its data as a key, and a transition key
        // built from its bvid. It also gets the shared-transition and visibility scopes read from
        // the last two slots.
        SpaceTopVideoCard(
            noteBrush,
            remember(onNoteClick, noteBrush) { ItemClickCallback(onNoteClick, noteBrush, 9) as () -> Unit },
            videoTransitionKey(noteBrush.bvid),
            onNoteImageLoaded,
            onNoteImageError
        )
    }

    @Composable
    private fun renderSponsorSkipButton(scope: AnimatedVisibilityScope) {
        val segment = firstCapture as SponsorSegment?
        val onSkip = secondCapture as () -> Unit
        val onDismiss = thirdCapture as () -> Unit
        val category = fourthCapture as ImageVector
        // A null segment emits nothing. Otherwise a dark, rounded, shadowed surface is shown, with
        // its content built from the segment, both callbacks and the icon.
        if (segment != null) {
            Surface(
                modifier = Modifier.padding(16.dp).clip(RoundedCornerShape(12.dp)),
                color = Color.Black.copy(alpha = 0.8f),
                shadowElevation = 8.dp,
                content = rememberComposableLambda(
                    -1558311100,
                    true,
                    SponsorSkipContent(segment, onSkip, onDismiss, category, 1)
                ) as @Composable () -> Unit
            )
        }
    }

    private fun renderVideoNoteSection(scope: FlowRowScope, composer: Composer, changed: Int): Any? {
        // Calls straight through with the composer and flags, without runComposable, and returns
        // the result of that call.
        return videoNoteFlowRowContent(
            firstCapture as VideoNoteUiState,
            secondCapture as () -> Unit,
            thirdCapture as (String) -> Unit,
            fourthCapture as () -> Unit,
            scope,
            composer,
            changed
        )
    }

    private fun renderVideoPlayerSection(scope: AnimatedVisibilityScope, composer: Composer, changed: Int): Any? {
        // Passes the layout policy and the three float states from the captures, along with the
        // scope, composer and flags, and returns the result of that call.
        return videoPlayerAnimatedOverlay(
            firstCapture as VideoPlayerUiLayoutPolicy,
            secondCapture as MutableFloatState,
            thirdCapture as MutableFloatState,
            fourthCapture as MutableFloatState,
            scope,
            composer,
            changed
        )
    }

}
