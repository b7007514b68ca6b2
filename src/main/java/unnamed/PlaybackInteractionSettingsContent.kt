/*
 * Builds the playback and interaction section of the settings screen as a column of switch rows
 * and segmented pickers separated by spacers. The caller passes in each current value as a Compose
 * State, and each control writes its change back through SettingsManager in a coroutine launched
 * on the caller's scope. Rows do not keep their own copy of the value, so a row changes only after
 * the caller's State picks up the stored value. Two rows do not follow this pattern:
 * auto-play-on-open collects its value from the store here, and double-tap-like reads a plain
 * snapshot and writes through the view model.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.purebilibili.core.theme.IOSBlue as IOSBlue
import com.android.purebilibili.core.theme.IOSGreen as IOSGreen
import com.android.purebilibili.core.theme.IOSOrange as IOSOrange
import com.android.purebilibili.core.theme.IOSPink as IOSPink
import com.android.purebilibili.core.theme.IOSPurple as IOSPurple
import com.android.purebilibili.core.theme.IOSTeal as IOSTeal
import com.android.purebilibili.feature.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Extension on ColumnScope, so the rows stack inside the caller's Column, and each SettingsSpacer
 * sits between two rows rather than at the ends.
 */
@Composable
internal fun ColumnScope.PlaybackInteractionSettingsContent(
    context: Context,
    scope: CoroutineScope,
    subtitleHint: String,
    playerSettings: SettingsUiState,
    settingsViewModel: SettingsViewModel,
    continuePopupEnabled: State<Boolean>,
    autoPlayNextEnabled: State<Boolean>,
    playlistLoopEnabled: State<Boolean>,
    playbackOrder: State<PlaybackOrder>,
    subtitleMode: State<AutoSubtitlePreference>,
    descriptionExpanded: State<Boolean>,
    aiSummaryEnabled: State<Boolean>,
    videoNoteEnabled: State<Boolean>,
    videoNoteCollapsed: State<Boolean>,
    replyPreviewCount: State<Int>,
    commentSendCheck: State<Boolean>,
    commentDecorationEnabled: State<Boolean>,
    imageLongPressSave: State<Boolean>
) {
    // Read straight from the settings store; defaults to enabled until the first value arrives
    val autoPlayOnOpenEnabled by SettingsManager.getAutoPlayOnOpen(context)
        .collectAsStateWithLifecycle(initialValue = true)
    // Subtitle text follows the checked state, so the description always matches the current
    // position of the switch.
    SettingsSwitchItem(
        icon = rememberSemanticIcon(IconKey.AUTO_PLAY_ON_OPEN),
        title = "进入视频自动播放",
        subtitle = if (autoPlayOnOpenEnabled) {
            "进入视频详情页时自动开始播放"
        } else {
            "关闭后进入视频详情页需手动播放"
        },
        checked = autoPlayOnOpenEnabled,
        onCheckedChange = {
            scope.launch {
                // The click callback only launches the write, so nothing blocks while the store
                // updates; the switch flips once the collected flow emits the new value.
                SettingsManager.setAutoPlayOnOpen(context, it)
            }
        },
        iconTint = IOSBlue
    )
    SettingsSpacer()
    // The checked value and subtitle both come from the passed-in State, so the toggle stays where
    // it is until the caller's state updates after the store write.
    SettingsSwitchItem(
        icon = rememberSemanticIcon(IconKey.PLAYBACK_SPEED),
        title = "续播弹窗提示",
        subtitle = if (continuePopupEnabled.value) {
            "检测到历史进度时仅提醒一次"
        } else {
            "关闭后不再弹出“继续播放”提示"
        },
        checked = continuePopupEnabled.value,
        onCheckedChange = {
            scope.launch {
                SettingsManager.setContinuePlaybackPopupEnabled(context, it)
            }
        },
        iconTint = IOSTeal
    )
    SettingsSpacer()
    // The subtitle is fixed and does not change with the switch, unlike the rows above.
    SettingsSwitchItem(
        icon = rememberSemanticIcon(IconKey.AUTO_PLAY_NEXT),
        title = "自动播放下一个",
        subtitle = "分P/合集自动播放下一集，普通单视频播完暂停",
        checked = autoPlayNextEnabled.value,
        onCheckedChange = {
            scope.launch {
                SettingsManager.setAutoPlayNext(context, it)
            }
        },
        iconTint = IOSPurple
    )
    SettingsSpacer()
    // Stored separately from the playback order picker below, and both are written independently.
    SettingsSwitchItem(
        icon = rememberSemanticIcon(IconKey.PLAYBACK),
        title = "列表/收藏夹连续播放",
        subtitle = "控制收藏夹、稍后再看、合集等列表播放完后是否继续下一条",
        checked = playlistLoopEnabled.value,
        onCheckedChange = {
            scope.launch {
                SettingsManager.setPlaylistLoopEnabled(context, it)
            }
        },
        iconTint = IOSTeal
    )
    SettingsSpacer()
    // Wraps the order picker and its explanatory note so they share 16dp horizontal padding and an
    // 8dp gap instead of the spacer used between other rows.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The title reads the enum's own label, while the segments use the shorter text given
        // here, so the two can differ. The segment order here decides the left-to-right order on
        // screen, not the enum's declaration order.
        IOSSlidingSegmentedSetting(
            title = "选择播放顺序：${playbackOrder.value.label}",
            options = listOf(
                OptionItem(PlaybackOrder.STOP_AFTER_CURRENT, "暂停"),
                OptionItem(PlaybackOrder.PLAY_IN_ORDER, "顺序"),
                OptionItem(PlaybackOrder.REPEAT_ONE, "单循"),
                OptionItem(PlaybackOrder.LOOP_PLAYLIST, "列表循"),
                OptionItem(PlaybackOrder.CONTINUE_CURRENT_LOGIC, "自动")
            ),
            selected = playbackOrder.value,
            onSelectedChange = {
                scope.launch {
                    // The picker passes back the chosen PlaybackOrder value, which is stored as
                    // is; the title refreshes only when playbackOrder changes.
                    SettingsManager.setPlaybackOrder(context, it)
                }
            },
            subtitle = "自动模式下普通单视频暂停，分P/合集继续下一集"
        )
        Text(
            text = "稍后再看、收藏夹等列表推荐选择“顺序播放”即可连续播放下一条；自动模式不会把普通单视频跳到推荐视频。",
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
    SettingsSpacer()
    // An exhaustive when expression, so adding a value to AutoSubtitlePreference stops compilation
    // here until it gets a label. Keep these labels in step with the option texts below, because
    // the title uses this text and the segments use theirs.
    val subtitleModeLabel = when (subtitleMode.value) {
        AutoSubtitlePreference.AUTO -> "自动"
        AutoSubtitlePreference.ON -> "开启"
        AutoSubtitlePreference.WITHOUT_AI -> "无 AI"
        AutoSubtitlePreference.OFF -> "关闭"
    }
    // The segments run OFF, ON, WITHOUT_AI, AUTO, which differs from the branch order above. The
    // hint line comes from the caller through subtitleHint, not from the current mode.
    IOSSlidingSegmentedSetting(
        title = "自动启用字幕：$subtitleModeLabel",
        options = listOf(
            OptionItem(AutoSubtitlePreference.OFF, "关闭"),
            OptionItem(AutoSubtitlePreference.ON, "开启"),
            OptionItem(AutoSubtitlePreference.WITHOUT_AI, "无 AI"),
            OptionItem(AutoSubtitlePreference.AUTO, "自动")
        ),
        selected = subtitleMode.value,
        onSelectedChange = {
            scope.launch {
                SettingsManager.setAutoSubtitlePreference(context, it)
            }
        },
        subtitle = subtitleHint
    )
    SettingsSpacer()
    SettingsSwitchItem(
        icon = rememberSemanticIcon(IconKey.VIDEO_DESCRIPTION),
        title = "默认展开视频简介",
        subtitle = if (descriptionExpanded.value) {
            "进入视频页时默认展开标题、简介和标签"
        } else {
            "进入视频页时默认收起简介，点击标题区域后展开"
        },
        checked = descriptionExpanded.value,
        onCheckedChange = {
            scope.launch {
                SettingsManager.setVideoDescriptionExpandedByDefault(context, it)
            }
        },
        iconTint = IOSBlue
    )
    SettingsSpacer()
    SettingsSwitchItem(
        icon = rememberSemanticIcon(IconKey.AI_SUMMARY),
        title = "显示 AI 总结入口",
        subtitle = if (aiSummaryEnabled.value) {
            "视频简介区展示 AI 总结按钮，点按后展开内容"
        } else {
            "关闭后隐藏视频简介区的 AI 总结入口"
        },
        checked = aiSummaryEnabled.value,
        onCheckedChange = {
            scope.launch {
                SettingsManager.setAiSummaryEnabled(context, it)
            }
        },
        iconTint = IOSPurple
    )
    SettingsSpacer()
    SettingsSwitchItem(
        icon = rememberSemanticIcon(IconKey.VIDEO_NOTE),
        title = "显示视频笔记",
        subtitle = if (videoNoteEnabled.value) {
            "视频简介区展示笔记入口，并加载私有笔记和公开笔记"
        } else {
            "关闭后隐藏笔记入口，并跳过视频笔记接口"
        },
        checked = videoNoteEnabled.value,
        onCheckedChange = {
            scope.launch {
                SettingsManager.setVideoNoteEnabled(context, it)
            }
        },
        iconTint = IOSTeal
    )
    // The collapse row is shown only while notes are enabled. Turning notes off hides the row but
    // leaves its stored value in place, so it comes back unchanged when notes are turned on again.
    if (videoNoteEnabled.value) {
        SettingsSpacer()
        SettingsSwitchItem(
            icon = rememberSemanticIcon(IconKey.VIDEO_NOTE_COLLAPSE),
            title = "默认折叠视频笔记",
            subtitle = if (videoNoteCollapsed.value) {
                "进入视频页时先显示笔记摘要，需要时再展开"
            } else {
                "进入视频页时直接展开视频笔记内容和操作"
            },
            checked = videoNoteCollapsed.value,
            onCheckedChange = {
                scope.launch {
                    SettingsManager.setVideoNoteCollapsedByDefault(context, it)
                }
            },
            iconTint = IOSBlue
        )
    }
    SettingsSpacer()
    // Unlike the other switches, this row reads a plain field of the SettingsUiState snapshot and
    // writes through the view model, so it updates when the caller passes a new playerSettings.
    SettingsSwitchItem(
        icon = rememberSemanticIcon(IconKey.LIKE_INTERACTION),
        title = "双击点赞",
        subtitle = "双击视频画面快捷点赞",
        checked = playerSettings.doubleTapLike,
        onCheckedChange = { settingsViewModel.updateDoubleTapLike(it) },
        iconTint = IOSPink
    )

    SettingsSpacer()
    // The offered counts are 3, 5, 8 and 10. A stored count outside that set still shows in the
    // title, for example "7条", but matches none of the segments.
    IOSSlidingSegmentedSetting(
        title = "评论回复预览：${replyPreviewCount.value}条",
        options = listOf(
            OptionItem(3, "3条"),
            OptionItem(5, "5条"),
            OptionItem(8, "8条"),
            OptionItem(10, "10条")
        ),
        selected = replyPreviewCount.value,
        onSelectedChange = {
            scope.launch {
                // Stores the integer carried by the chosen OptionItem, so the picker can only
                // write one of the four listed counts.
                SettingsManager.setReplyPreviewCount(context, it)
            }
        },
        subtitle = "收起楼中楼时保留的回复数量"
    )

    // A fixed subtitle; the switch only stores the flag and leaves the check itself to whichever
    // code reads it.
    SettingsSpacer()
    SettingsSwitchItem(
        icon = rememberSemanticIcon(IconKey.INTERACTION_COMMENT),
        title = "评论发送检测",
        subtitle = "发送成功后自动检查评论是否正常显示",
        checked = commentSendCheck.value,
        onCheckedChange = {
            scope.launch {
                SettingsManager.setCommentSendSuccessCheck(context, it)
            }
        },
        iconTint = IOSBlue
    )

    SettingsSpacer()
    // Stored through SettingsManager like the other comment options, independent of the reply
    // preview count and the send check.
    SettingsSwitchItem(
        icon = rememberSemanticIcon(IconKey.COMMENT_DECORATION),
        title = "评论区个性装扮",
        subtitle = "显示粉丝牌、铭牌和装扮卡片；关闭后评论区更清爽",
        checked = commentDecorationEnabled.value,
        onCheckedChange = {
            scope.launch {
                SettingsManager.setCommentDecorationsEnabled(context, it)
            }
        },
        iconTint = IOSOrange
    )

    SettingsSpacer()
    // The subtitle swaps with the switch so the off state explains that saving is still possible
    // from the download button. This is the last row, so the section ends without a trailing
    // spacer.
    SettingsSwitchItem(
        icon = rememberSemanticIcon(IconKey.DOWNLOAD_PATH),
        title = "图片长按保存",
        subtitle = if (imageLongPressSave.value) {
            "查看图片时长按会直接保存到相册"
        } else {
            "关闭后长按图片不再自动保存，仍可点右上角下载"
        },
        checked = imageLongPressSave.value,
        onCheckedChange = {
            scope.launch {
                SettingsManager.setImageLongPressSave(context, it)
            }
        },
        iconTint = IOSGreen
    )
}
