/*
 * Renders one of several unrelated Compose pieces, chosen by the caseId fixed at construction. The
 * two captured values are typed only as Any? and each branch casts them to the types it needs, so
 * a caller must pair each caseId with matching arguments or invoke throws ClassCastException.
 * Every branch uses the selected flag, whether to set a switch, a tint, an alpha or a font weight,
 * or to forward it. The two invoke parameters carry the composer and change flags: most branches
 * pass them to render together with a composable body, while branches 5, 8 and else cast them and
 * call external functions directly.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MenuKt
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TimePickerKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.android.purebilibili.MainActivity
import com.android.purebilibili.core.theme.IOSPurple as IOSPurple
import com.android.purebilibili.data.model.response.BangumiEpisode
import com.android.purebilibili.navigation.AppNavigation

import dev.chrisbanes.haze.HazeState

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.Bell

/**
 * Holds the inputs for a single branch in read-only properties, so repeated invoke calls on one
 * instance always take the same branch with the same captured references and the same flag.
 */
class ComposeLambda7(
    private val arg1: Any?,
    private val selected: Boolean,
    private val arg2: Any?,
    private val caseId: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * Takes the flag first and the first captured value second, then reorders them for the primary
     * constructor, so both forms build an identical object.
     */
    constructor(selected: Boolean, arg1: Any?, arg2: Any?, caseId: Int) : this(arg1, selected, arg2, caseId)

    /**
     * Branches 5, 8 and else cast p1 to Composer and p2 to Int, so callers must pass them in that
     * form, while render hands them on without casting.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // Values 0 through 8 each have their own branch; any other value, negative ones included,
        // falls to the else branch.
        when (caseId) {
            7 -> {
                // Here arg1 must be a no-argument callback, used by the text button at the bottom,
                // and arg2 must take a Boolean, used by the switch.
                val onEnableSwitchChange = arg1 as Function0<Unit>
                val onOpenNotificationSettings = arg2 as Function1<Boolean, Unit>
                render(p1, p2) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The row lays out the icon tile, the two text lines and the switch in a
                        // single padded line, centred vertically.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A 36 dp rounded tile holds a 20 dp bell, with the icon tint and the
                            // tile background both taken from IOSPurple, the background at 12
                            // percent alpha.
                            Box(
                                modifier = Modifier
                                    .size(36.dp)
                                    .clipRounded(10f)
                                    .background(IOSPurple.copy(alpha = 0.12f)),
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(
                                    imageVector = CupertinoIcons.Default.Bell,
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp),
                                    tint = IOSPurple
                                )
                            }
                            HorizontalSpacer(14f, Modifier)
                            // weight(1f) gives this column all the width left after the tile, the
                            // spacers and the switch, which keeps the switch at the right edge.
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text("插件统计通知", style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurface)
                                Text(
                                    "每天汇总 JSON 规则插件过滤数量",
                                    style = MaterialTheme.typography.bodySmall,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant
                                )
                            }
                            HorizontalSpacer(12f, Modifier)
                            // The switch shows only the selected flag, which this instance never
                            // changes, so a toggle appears only when the caller builds new content
                            // with the new value; each toggle passes the requested Boolean to
                            // arg2.
                            SettingsSwitch(
                                checked = selected,
                                onCheckedChange = onOpenNotificationSettings
                            )
                        }
                        // Draws a half-dp divider inset by 66 dp, which is the row's 16 dp padding
                        // plus the 36 dp tile plus the 14 dp spacer, so the line starts under the
                        // text column rather than under the icon.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 66.dp)
                                .height(0.5.dp)
                                .background(MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f))
                        )
                        // align(Alignment.End) puts the button at the right of the outer column,
                        // and a click calls arg1 with no arguments.
                        TextButton(
                            onClick = onEnableSwitchChange,
                            modifier = Modifier
                                .align(Alignment.End)
                                .padding(horizontal = 16.dp, vertical = 4.dp),
                            colors = ButtonDefaults.textButtonColors(contentColor = IOSPurple)
                        ) { Text("通知权限") }
                    }
                }
            }
            8 -> {
                // This branch draws nothing itself: it forwards the picker state, the flag and the
                // FocusManager, plus the composer and flags, to TimePickerKt.f0.
                val state = arg1 as AnalogTimePickerState
                val maxTime = arg2 as FocusManager
                TimePickerKt.f0(state, selected, maxTime, p1 as Composer, p2 as Int)
            }
            6 -> {
                val brightIcon = arg1 as ImageVector
                val gestureDesc = arg2 as String
                // The colour is PlayerColors.contentColor with its alpha replaced rather than
                // scaled: 1.0 when selected, 0.28 otherwise.
                val color = PlayerColors.contentColor.copy(alpha = if (selected) 1.0f else 0.28f)
                render(p1, p2) {
                    // The icon is fixed at 32 dp, and gestureDesc becomes its content description.
                    Icon(brightIcon, gestureDesc, Modifier.size(32.dp), tint = color)
                }
            }
            5 -> {
                // arg1 is the row content as a composable taking RowScope; it goes unchanged to
                // MenuKt.e together with the flag, arg2's scope and the composer and flags.
                val content = arg1 as Function3<RowScope, Composer, Int, Unit>
                val scope = arg2 as RowScope
                MenuKt.e(selected, content, scope, p1 as Composer, p2 as Int)
            }
            4 -> {
                val activity2 = arg1 as MainActivity
                val hazeState2 = arg2 as HazeState
                render(p1, p2) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                        // Both flags are read each time this body composes, so the effect below
                        // receives their current values as its keys.
                        val isInPip = activity2.isInPipMode()
                        val miniPlayerActive = activity2.miniPlayerManager.isMiniPlayerActive()

                        // Runs again whenever the PiP or mini player flag changes
                        LaunchedEffect(isInPip, miniPlayerActive) {
                            // LaunchedEffect starts this once on entering composition and cancels
                            // and restarts it whenever either key differs from the previous
                            // composition.
                            activity2.syncPipPlayback()
                        }

                        // The isInPip argument receives the selected flag given at construction,
                        // not the local isInPip read above; the pending values are read from
                        // .value here, and every consumed, clear and request callback only
                        // delegates to the matching activity method.
                        AppNavigation(
                            miniPlayerManager = activity2.miniPlayerManager,
                            isInPip = selected,
                            pendingVideoId = activity2.pendingRoute.value,
                            pendingBilipaiHost = activity2.pendingBilipaiHost.value,
                            pendingNavigationRoute = activity2.navigationRoute.value,
                            onPendingNavigationRouteConsumed = { activity2.consumePendingNavigationRoute() },
                            onVideoConsumed = { activity2.onVideoConsumed() },
                            onBilipaiVideoConsumed = { activity2.onBilipaiVideoConsumed() },
                            pendingSearchKeyword = activity2.pendingSearchKeyword.value,
                            onSearchConsumed = { activity2.onSearchConsumed() },
                            onClearPipRoute = { activity2.clearPipRoute() },
                            onClearVideoRoute = { activity2.clearVideoRoute() },
                            onClearNavigationRoute = { activity2.clearNavigationRoute() },
                            onEnterPipRequested = { activity2.enterPipMode() },
                            onPrivacyAuthenticationRequest = { request, onResult -> 
                                activity2.authenticatePrivacyAccess(request, onResult) 
                            },
                            hazeState = hazeState2
                        )
                    }
                }
            }
            3 -> {
                val icon2 = arg1 as ImageVector
                // arg2 must be a LivePlayerState, whose accent colour is the only part used.
                val gestureState = arg2 as LivePlayerState
                render(p1, p2) {
                    Box(modifier = Modifier, contentAlignment = Alignment.Center) {
                        // Tints the icon with the state's accent colour when selected, otherwise
                        // plain white.
                        Icon(icon2, contentDescription = null, tint = if (selected) gestureState.accentColor else Color.White)
                    }
                }
            }
            2 -> {
                val gestureState2 = arg1 as LivePlayerState
                val gestureText = arg2 as String
                // Although named bgColor, this value only colours the text: the accent colour when
                // selected, the secondary text colour otherwise.
                val bgColor = if (selected) gestureState2.accentColor else gestureState2.secondaryTextColor
                render(p1, p2) {
                    Text(
                        text = gestureText,
                        modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
                        color = bgColor
                    )
                }
            }
            1 -> {
                val onCheckedChange = arg1 as Function1<Boolean, Unit>
                // arg2 supplies the title, subtitle, thumb and track colours used below, and arg1
                // receives each toggle of the switch.
                val pureStyle = arg2 as DanmakuStyle
                render(p1, p2) {
                    // SpaceBetween pushes the text column to the start and the switch to the end
                    // of the full-width row.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = "合并重复弹幕",
                                color = pureStyle.titleColor,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Medium
                            )
                            // Adds a 2 dp gap between the title and the smaller subtitle.
                            VerticalSpacer(2f, Modifier)
                            Text(
                                text = "减少刷屏干扰，将重复内容合并显示",
                                color = pureStyle.subtitleColor,
                                fontSize = 11.sp
                            )
                        }
                        // The thumb uses pureStyle.thumbColor in both states, so only the track
                        // shows the state: the theme primary when checked, pureStyle.trackColor
                        // when not.
                        Switch(
                            checked = selected,
                            onCheckedChange = onCheckedChange,
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = pureStyle.thumbColor,
                                checkedTrackColor = MaterialTheme.colorScheme.primary,
                                uncheckedThumbColor = pureStyle.thumbColor,
                                uncheckedTrackColor = pureStyle.trackColor
                            )
                        )
                    }
                }
            }
            0 -> {
                val episode = arg1 as BangumiEpisode
                val gestureState3 = arg2 as PlayerState
                // An empty title falls back to a label built from the id, so an episode with an
                // empty title and id 12 shows 第12话, while any non-empty title is used as it is.
                val episodeTitle = episode.title.ifEmpty { "第${episode.id}话" }
                render(p1, p2) {
                    // The selected episode is drawn bold in the state's accent colour, and every
                    // other episode uses normal weight and the theme's unselected text colour.
                    Text(
                        text = episodeTitle,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                        color = if (selected) gestureState3.accentColor else MaterialTheme.unselectedTextColor(),
                        fontSize = 14.sp,
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                    )
                }
            }
            else -> {
                // Any caseId without its own branch lands here and must supply an interaction
                // source and text field colours, which go with the flag, the composer and the
                // flags to TimePickerKt.o.
                val interactionSource = arg1 as MutableInteractionSource
                val colors = arg2 as TextFieldColors
                TimePickerKt.o(selected, interactionSource, colors, p1 as Composer, p2 as Int)
            }
        }
    }

    // Runs a composable body with the composer and change flags that were passed to invoke.
    @Suppress("UNCHECKED_CAST")
    private fun render(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        (content as Function2<Any?, Any?, Any?>).invoke(composer, changed)
    }
}
