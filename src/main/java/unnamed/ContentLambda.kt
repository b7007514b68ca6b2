/*
 * Holds seven untyped slots and a kind number, and when invoked as a composable it renders one of
 * several UI blocks: a dynamic feed list, a live chat user menu, codec playback settings, a
 * plugins card, a profile space header, a space header section, a video gesture overlay or
 * watch-later content. The secondary constructors take typed arguments and store them in slots in
 * a fixed order, and invoke casts each slot back to the type that order implies. For some
 * arguments the slot index is not the parameter position, so a constructor and its invoke branch
 * must always be changed together. Kinds 0, 3, 4 and 5 have no typed constructor, so callers of
 * the primary constructor must place values in the slots those branches read.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.android.purebilibili.core.theme.IOSGreen
import com.android.purebilibili.data.model.response.RelationStatData
import com.android.purebilibili.data.model.response.SpaceUserInfo
import com.android.purebilibili.data.model.response.UpStatData
import com.android.purebilibili.feature.dynamic.DynamicViewModel
import com.android.purebilibili.feature.settings.SettingsViewModel
import com.android.purebilibili.feature.video.ui.section.VideoGestureMotionSpec
import com.android.purebilibili.feature.video.ui.section.VideoGestureOverlay
import com.android.purebilibili.feature.video.ui.section.VideoPlayerUiLayoutPolicy
import com.android.purebilibili.feature.watchlater.WatchLaterViewModel

import dev.chrisbanes.haze.HazeState

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.Clock

/**
 * Composable content blocks shared by several screens; [kind] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class ContentLambda(
    private val slot0: Any?, private val slot1: Any?, private val slot2: Any?,
    private val slot3: Any?, private val slot4: Any?, private val slot5: Any?,
    private val slot6: Any?, private val kind: Int,
) : @Composable (Any?) -> Unit {

    /**
     * Builds the codec settings block (kind 2). The two codec states go into slots 3 and 4, and
     * the scope and context go into slots 5 and 6. This is the reverse of their parameter order,
     * and the kind 2 branch reads them from those same slots, so changing only one side makes the
     * casts throw ClassCastException.
     */
    constructor(
        settings: PlaybackSettingsState, viewModel: SettingsViewModel, codecs: List<String>, scope: CoroutineScope,
        context: Context, preferredCodec: State<String>, secondaryCodec: State<String>,
    ) : this(settings, viewModel, codecs, preferredCodec, secondaryCodec, scope, context, 2)

    /**
     * Builds the gesture overlay block (kind 6). readState is stored in slot 3 and secondState in
     * slot 4, which swaps them relative to the parameters; the kind 6 branch swaps them back when
     * it calls VideoGestureOverlay.
     */
    constructor(
        motionSpec: VideoGestureMotionSpec, firstState: MutableState<*>, floatState: MutableFloatState,
        secondState: MutableState<*>, readState: State<*>, intState: MutableIntState,
        layoutPolicy: VideoPlayerUiLayoutPolicy,
    ) : this(motionSpec, firstState, floatState, readState, secondState, intState, layoutPolicy, 6)

    /**
     * Builds the watch-later block with kind 7. No when branch names kind 7, so it runs in the
     * else branch. uiState goes to slot 3, viewModel to slot 2, readState to slot 4 and
     * secondState to slot 5, and the else branch reads each from those slots to restore the
     * parameter order.
     */
    constructor(
        hazeState: HazeState, uiState: State<WatchLaterState>, firstState: MutableState<*>,
        viewModel: WatchLaterViewModel, secondState: MutableState<*>, readState: State<*>,
        itemContent: Function3<*, *, *, *>,
    ) : this(hazeState, firstState, viewModel, uiState, readState, secondState, itemContent, 7)

    /**
     * Builds the live chat user menu (kind 1). onUidAction is stored in slot 1 and onPrimaryAction
     * in slot 2, swapped relative to the parameters, which matches the slots the kind 1 branch
     * reads.
     */
    constructor(
        onDismiss: () -> Unit, onPrimaryAction: () -> Unit, user: LiveDanmakuUser,
        onUidAction: (LiveDanmakuUser) -> Unit, onNameAction: (LiveDanmakuUser) -> Unit,
        onUserAction: (LiveDanmakuUser) -> Unit, onContentAction: (LiveDanmakuUser) -> Unit,
    ) : this(onDismiss, onUidAction, onPrimaryAction, user, onNameAction, onUserAction, onContentAction, 1)

    /**
     * Renders the block chosen by kind. Kinds 0 to 5 ignore scope. Kind 6 casts it to
     * AnimatedVisibilityScope, so the caller must pass one there, and the else branch forwards it
     * unchanged.
     */
    @Composable
    override fun invoke(scope: Any?) {
        // Every slot is read through an unchecked cast. A slot of the wrong class fails with
        // ClassCastException where it is cast, but a generic cast such as List<String> fails only
        // when an element is used. Any kind outside 0 to 6 falls through to the else branch.
        when (kind) {
            0 -> {
                // The State slots below are read through .value during composition, so a change to
                // any of them recomposes this block.
                val listState = slot0 as LazyListState
                val onItemClick = slot1 as (Any?) -> Unit
                val viewModel = slot2 as DynamicViewModel
                val items = (slot3 as State<*>).value as List<*>
                val highlightedId = (slot4 as State<*>).value as Long?
                val isRefreshing = (slot5 as State<*>).value as Boolean
                // Only the set's size reaches DynamicFeedList; its members are not passed on.
                val setSize = ((slot6 as State<*>).value as Set<*>).size
                // The three actions are remembered with viewModel as their key, so they keep the
                // same identity across recompositions and are rebuilt only when a different
                // viewModel arrives.
                DynamicFeedList(
                    items, highlightedId, listState, isRefreshing, setSize, onItemClick,
                    remember(viewModel) { DynamicAction(viewModel, 6) },
                    remember(viewModel) { DynamicItemAction(viewModel, 4) },
                    remember(viewModel) { DynamicItemAction(viewModel, 5) },
                    Modifier.fillMaxWidth(),
                )
            }
            1 -> {
                val onDismiss = slot0 as () -> Unit
                val onPrimaryAction = slot2 as () -> Unit
                val user = slot3 as LiveDanmakuUser
                val onUidAction = slot1 as (LiveDanmakuUser) -> Unit
                val onNameAction = slot4 as (LiveDanmakuUser) -> Unit
                val onUserAction = slot5 as (LiveDanmakuUser) -> Unit
                val onContentAction = slot6 as (LiveDanmakuUser) -> Unit
                // The header item's click action is remembered with no keys, so one instance is
                // kept for this position in the composition.
                DropdownMenuItem(
                    text = LiveDanmakuUserHeader(user, 2),
                    onClick = remember { EmptyAction(4) },
                )
                HorizontalDivider()
                // Each action item's handler is remembered with its callbacks, plus the user where
                // used, as keys, so a new user or callback rebuilds it. Every handler receives
                // onDismiss along with its own callback.
                DropdownMenuItem(
                    text = LiveChatMenuLabels.primaryActionText,
                    onClick = remember(onDismiss, onPrimaryAction) { CombinedAction(onDismiss, onPrimaryAction, 5) },
                )
                // uid and userName decide which items are enabled. For example, uid 0 with a blank
                // name disables the UID, name and user items. That leaves the primary item, plus
                // the content item if the message text is not blank.
                val uid = user.uid
                val userName = user.userName
                DropdownMenuItem(
                    text = LiveChatMenuLabels.uidActionText,
                    onClick = remember(onDismiss, onUidAction, user) { LiveDanmakuUserAction(onDismiss, onUidAction, user, 0) },
                    enabled = uid > 0L,
                )
                DropdownMenuItem(
                    text = LiveChatMenuLabels.nameActionText,
                    onClick = remember(onDismiss, onNameAction, user) { LiveDanmakuUserAction(onDismiss, onNameAction, user, 1) },
                    enabled = !userName.isBlank(),
                )
                DropdownMenuItem(
                    text = LiveChatMenuLabels.userActionText,
                    onClick = remember(onDismiss, onUserAction, user) { LiveDanmakuUserAction(onDismiss, onUserAction, user, 2) },
                    enabled = !userName.isBlank() || user.uid > 0L,
                )
                DropdownMenuItem(
                    text = LiveChatMenuLabels.contentActionText,
                    onClick = remember(onDismiss, onContentAction, user) { LiveDanmakuUserAction(onDismiss, onContentAction, user, 3) },
                    enabled = !user.content.isBlank(),
                )
            }
            2 -> {
                val settings = slot0 as PlaybackSettingsState
                val viewModel = slot1 as SettingsViewModel
                val codecs = slot2 as List<String>
                val launchScope = slot5 as CoroutineScope
                val context = slot6 as Context
                val preferredCodec = slot3 as State<String>
                val secondaryCodec = slot4 as State<String>
                // The switch shows settings.hardwareDecoding, and its change handler is remembered
                // per viewModel.
                SettingsSwitchItem(
                    settingsIcon(SettingsIconKey.HARDWARE_DECODER, null),
                    "启用硬件解码",
                    "关闭后可尝试规避模拟器或特定设备绿屏，但可能更耗电/更卡顿",
                    settings.hardwareDecoding,
                    remember(viewModel) { SettingsAction(viewModel, 25) },
                    iconColor = IOSGreen,
                )
                SettingsItemDivider()
                // Reading preferredCodec.value ties this item to that state, so an update to it
                // recomposes the title, the selection and the subtitle. codecLabel gets "AVC" as
                // its second argument here and "HEVC" in the secondary item.
                SettingsDropdownItem(
                    "首选编码：" + codecLabel(preferredCodec.value, "AVC", codecs),
                    codecs,
                    preferredCodec.value,
                    subtitle = codecDescription(preferredCodec.value),
                    onSelected = remember(launchScope, context) { CodecSelectAction(launchScope, context, 0) },
                )
                SettingsItemDivider()
                SettingsDropdownItem(
                    "次选编码：" + codecLabel(secondaryCodec.value, "HEVC", codecs),
                    codecs,
                    secondaryCodec.value,
                    subtitle = codecDescription(secondaryCodec.value),
                    onSelected = remember(launchScope, context) { CodecSelectAction(launchScope, context, 1) },
                )
            }
            3 -> {
                val plugins = slot0 as List<*>
                val onPluginAction = slot1 as (Any?) -> Unit
                val context = slot2 as Context
                val launchScope = slot3 as CoroutineScope
                val firstState = slot4 as MutableState<*>
                val secondState = slot5 as MutableState<*>
                val thirdState = slot6 as MutableState<*>
                Spacer(Modifier.height(12.dp))
                // PluginManager.plugins is collected into state, so the card recomposes when that
                // source emits. The plugins list from slot 0 is passed to PluginsCardContent
                // alongside it.
                val pluginsState = collectState(PluginManager.plugins)
                // The 16dp horizontal padding is built first and handed to roundedClip together
                // with 12f.
                Surface(
                    modifier = roundedClip(Modifier.padding(horizontal = 16.dp), 12f),
                    color = MaterialTheme.colorScheme.surface,
                    tonalElevation = 1.dp,
                    content = PluginsCardContent(
                        plugins, onPluginAction, context, launchScope, pluginsState,
                        firstState, secondState, thirdState,
                    ),
                )
            }
            4 -> {
                val spaceData = slot0 as ProfileSpaceData
                val spaceState = slot1 as ProfileSpaceState
                val spaceSection = slot2 as ProfileSpaceSection
                val spaceOptions = slot3 as ProfileSpaceOptions
                val onAction = slot4 as () -> Unit
                val firstState = slot5 as MutableState<*>
                val secondState = slot6 as MutableState<*>
                // The two state wrappers are remembered without keys, so each is created on the
                // first composition at this position and then reused.
                ProfileSpaceHeader(
                    spaceData, spaceState, spaceSection, spaceOptions,
                    remember { MutableStateAction(firstState, 13) },
                    remember { MutableStateAction(secondState, 14) },
                    onAction,
                )
            }
            5 -> {
                val uiState = slot0 as SpaceUiState
                val onFirstAction = slot1 as () -> Unit
                val onSecondAction = slot2 as () -> Unit
                val onThirdAction = slot3 as () -> Unit
                val onItemAction = slot4 as Function2<*, *, *>
                val sharedScope = slot5 as SharedTransitionScope
                val visibilityScope = slot6 as AnimatedVisibilityScope
                // Prefer the freshly loaded values, falling back to the initial ones.
                val latest = uiState.latestInfo
                // For example, while latestInfo.userInfo is null the info from uiState is shown.
                // Once it is set it takes over, even if relationStat or upStat in latestInfo are
                // still null and fall back independently.
                val info: SpaceUserInfo = latest.userInfo ?: uiState.userInfo
                val relation: RelationStatData = latest.relationStat ?: uiState.relationStat
                val upStat: UpStatData = latest.upStat ?: uiState.upStat
                SpaceHeaderSection(
                    info, relation, upStat, onFirstAction, onSecondAction, onThirdAction,
                    remember(onItemAction) { SpaceClickAction(onItemAction, 26) },
                    sharedScope, visibilityScope,
                )
            }
            // Slots 4 and 3 are read in that order, so VideoGestureOverlay gets secondState before
            // readState, as the constructor took them.
            6 -> VideoGestureOverlay(
                slot0 as VideoGestureMotionSpec, slot1 as MutableState<*>, slot2 as MutableFloatState,
                slot4 as MutableState<*>, slot3 as State<*>, slot5 as MutableIntState,
                slot6 as VideoPlayerUiLayoutPolicy, scope as AnimatedVisibilityScope,
            )
            else -> WatchLaterContent(
                slot0 as HazeState, slot3 as State<WatchLaterState>, slot1 as MutableState<*>, slot2 as WatchLaterViewModel,
                slot5 as MutableState<*>, slot4 as State<*>, slot6 as Function3<*, *, *, *>,
            ).invoke(scope)
        }
    }
}
