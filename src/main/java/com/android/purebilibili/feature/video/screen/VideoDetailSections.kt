package com.android.purebilibili.feature.video.screen

import com.android.purebilibili.data.model.CommentFraudStatus
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.background
import java.io.File
import unnamed.CommentInputDialog
import unnamed.SubReplySheet
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextStyle
import unnamed.LoadState
import androidx.compose.foundation.clickable
import androidx.compose.ui.platform.LocalUriHandler
import com.android.purebilibili.feature.video.ui.section.BgmSelectionSheet
import com.android.purebilibili.feature.video.ui.section.VideoNoteSection
import unnamed.VideoNoteEditorDocument
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.media3.common.Player
import kotlinx.coroutines.delay
import unnamed.SubtitleCue
import unnamed.SubtitleTrackMeta
import unnamed.cueAt
import unnamed.PluginCacheManager
import unnamed.SponsorSkipButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.purebilibili.feature.video.ui.section.aiSummarySection
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import unnamed.PlayerUiState
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.text.font.FontWeight
import unnamed.CommentListState
import com.android.purebilibili.feature.video.VideoCommentRow

/** In the row under the player, the entries of the sections not open yet: subtitles, AI summary, note, background music. */
@Composable
internal fun VideoDetailSectionEntries(state: PlayerUiState.Success, viewModel: PlayerViewModel) {
    if (state.subtitleTracks.isEmpty()) TextButton(onClick = viewModel::loadSubtitles) { Text("字幕") }
    if (state.aiSummary == null) TextButton(onClick = viewModel::loadAiSummary) { Text("AI 总结") }
    if (state.videoNoteState.status == LoadState.IDLE && !state.videoNoteState.editorVisible) TextButton(onClick = viewModel::openVideoNote) { Text("笔记") }
    if (state.bgmInfoList.isEmpty()) TextButton(onClick = viewModel::loadBgmInfo) { Text("背景音乐") }
}

/** The page's AI summary, once asked for ([PlayerViewModel.loadAiSummary]): [aiSummarySection], its outline seeking. */
@Composable
internal fun VideoDetailAiSummary(state: PlayerUiState.Success, viewModel: PlayerViewModel) {
    // a summary that could not be fetched: the prompt, and the entry "AI 总结" above asks again
    val summary = state.aiSummary ?: return state.aiSummaryPrompt.let { if (it != null) Text("AI 总结：$it", Modifier.padding(horizontal = 12.dp)) }
    aiSummarySection(summary, onToggle = { viewModel.seekTo(it * 1000) }, onRetry = viewModel::retryAiSummary)
}

/**
 * The page's subtitles: "字幕" lists the page's tracks ([PlayerViewModel.loadSubtitles], which shows the first), each
 * a choice ([PlayerViewModel.selectSubtitle]), and "关闭字幕" hides them.
 */
@Composable
internal fun VideoDetailSubtitleTracks(state: PlayerUiState.Success, viewModel: PlayerViewModel) {
    val tracks = state.subtitleTracks.filterIsInstance<SubtitleTrackMeta>()
    if (tracks.isEmpty()) return
    Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        tracks.forEach { track ->
            FilterChip(selected = state.subtitleEnabled && state.subtitlePrimaryTrackKey == track.toSearchKey(),
                onClick = { viewModel.selectSubtitle(track) }, label = { Text(track.name) })
        }
        if (state.subtitleEnabled) TextButton(onClick = { viewModel.selectSubtitle(null) }) { Text("关闭字幕") }
    }
}

/** Over the player: the line of the subtitle shown at [player]'s position. */
@Composable
internal fun BoxScope.VideoDetailSubtitleLine(state: PlayerUiState.Success, player: Player) {
    if (!state.subtitleEnabled) return
    var position by remember { mutableLongStateOf(0L) }
    LaunchedEffect(player) { while (true) { position = player.currentPosition; delay(200) } }
    val cue = state.subtitlePrimaryCues.filterIsInstance<SubtitleCue>().cueAt(position) ?: return
    Box(Modifier.align(Alignment.BottomCenter).padding(8.dp).background(Color(0x99000000)).padding(horizontal = 6.dp)) {
        Text(cue.content, color = Color.White)
    }
}

/**
 * Over the player: the tree's SponsorBlock skip button ([SponsorSkipButton], placed as the bangumi player places it) for the
 * segment the plug-in offers ([PlayerViewModel._sponsorSkipButton], while 自动跳过 is off): it skips the segment or dismisses it.
 */
@Composable
internal fun BoxScope.VideoDetailSponsorSkip(viewModel: PlayerViewModel) {
    val offered by viewModel._sponsorSkipButton.collectAsState()
    val segment = offered?.let { button -> PluginCacheManager.plugins().firstNotNullOfOrNull { p -> p.segments.firstOrNull { it.UUID == button.segmentId } } }
    SponsorSkipButton(segment, segment != null, viewModel::skipSponsorSegment, viewModel::dismissSponsorSkipButton,
        Modifier.align(Alignment.BottomEnd).padding(end = 16.dp, bottom = 60.dp))
}

/**
 * The page's note: "笔记" opens the tree's note section ([VideoNoteSection]: the account's note and the published ones,
 * [PlayerViewModel.openVideoNote]); "编辑笔记" opens the editor on the account's, whose title and text "保存" saves
 * ([PlayerViewModel.saveVideoNote]).
 */
@Composable
internal fun VideoDetailNote(state: PlayerUiState.Success, viewModel: PlayerViewModel) {
    val note = state.videoNoteState
    val pad = Modifier.padding(horizontal = 12.dp)
    when {
        note.editorVisible -> Column(pad.fillMaxWidth()) {
            val document = note.editorDocument
            val field = Modifier.fillMaxWidth().padding(vertical = 2.dp).background(MaterialTheme.colorScheme.surfaceVariant).padding(8.dp)
            val style = TextStyle(color = MaterialTheme.colorScheme.onSurface)
            var title by remember { mutableStateOf(document.title) }
            var text by remember { mutableStateOf(document.blocks.joinToString("\n")) }
            fun edited() = VideoNoteEditorDocument(title, text.split("\n"))
            BasicTextField(title, { title = it; viewModel.updateVideoNoteEditorDocument(edited()) }, field, textStyle = style, singleLine = true,
                decorationBox = { if (title.isEmpty()) Text("标题"); it() })
            BasicTextField(text, { text = it; viewModel.updateVideoNoteEditorDocument(edited()) }, field, textStyle = style,
                decorationBox = { if (text.isEmpty()) Text("记下这个视频的要点"); it() })
            Row {
                TextButton(onClick = viewModel::closeVideoNoteEditor) { Text("取消") }
                TextButton(onClick = { viewModel.saveVideoNote(edited()) }, enabled = !note.saving) { Text("保存") }
            }
        }
        note.status != LoadState.IDLE -> Column {
            // a published note opens its page (the app's link routes)
            val links = LocalUriHandler.current
            VideoNoteSection(note, onDismiss = viewModel::closeVideoNote, onItemClick = { links.openUri(it.webUrl) }, onRetry = viewModel::retryVideoNote)
            if (note.status == LoadState.READY) TextButton(onClick = viewModel::openVideoNoteEditor, modifier = pad) { Text("编辑笔记") }
        }
    }
}

/**
 * The page's background music: "背景音乐" loads the music the video uses ([PlayerViewModel.loadBgmInfo]) and lists it;
 * touching one opens the tree's BGM sheet ([BgmSelectionSheet]) on it, whose videos open on the page ([onVideoClick]).
 */
@Composable
internal fun VideoDetailBgm(state: PlayerUiState.Success, viewModel: PlayerViewModel, onVideoClick: (String) -> Unit) {
    val music = state.bgmInfoList
    var sheetKey by remember(state.info.cid) { mutableStateOf<String?>(null) }
    if (music.isNotEmpty()) Column(Modifier.padding(horizontal = 12.dp)) {
        Text("背景音乐")
        music.forEach { bgm ->
            Text("♪ " + bgm.musicTitle + if (bgm.originArtist.isEmpty()) "" else " - " + bgm.originArtist,
                Modifier.clickable { sheetKey = bgm.musicId }.padding(vertical = 4.dp))
        }
    }
    sheetKey?.let { key ->
        BgmSelectionSheet(music, key, state.info.aid, state.info.cid, onDismiss = { sheetKey = null },
            onRelatedVideoClick = { bvid, _ -> onVideoClick(bvid) })
    }
}

/**
 * The page's comment input: "发评论" opens the tree's [CommentInputDialog] ([PlayerViewModel.showCommentInputDialog]), its
 * "发送" sends the text through [PlayerViewModel.sendComment] (an empty comment is refused, and so are pictures), and a
 * comment sent goes into the page's list ([VideoDetailScreenCommentSentCollector]) and closes the dialog; whether the site
 * shows it is checked, "评论已正常显示" when it does ([VideoDetailScreenFraudStatusCollector]).
 */
@Composable
internal fun VideoDetailCommentInput(state: PlayerUiState.Success, viewModel: PlayerViewModel, commentViewModel: VideoCommentViewModel) {
    // the check after sending (no file holds a setting that turns it off); a status other than NORMAL is kept for the
    // tree's notice, which is in no file
    val fraudDetection = remember { mutableStateOf(true) }
    val fraudStatus = remember { mutableStateOf(CommentFraudStatus.NORMAL) }
    val context = LocalContext.current
    LaunchedEffect(state.info.aid) {
        viewModel.commentSentEvent.filterNotNull().onEach { viewModel.hideCommentInputDialog() }
            .collect(VideoDetailScreenCommentSentCollector(commentViewModel, state, fraudDetection))
    }
    LaunchedEffect(commentViewModel) { commentViewModel.fraudEvent.collect(VideoDetailScreenFraudStatusCollector(context, fraudStatus)) }
    val open by viewModel._showCommentInputDialog.collectAsState()
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { viewModel.showCommentInputDialog() }, modifier = Modifier.padding(horizontal = 8.dp)) { Text("发评论") }
        VideoDetailCommentSort(commentViewModel)
    }
    val replyTo by viewModel._replyingToComment.collectAsState()
    val sending by viewModel._isSendingComment.collectAsState()
    CommentInputDialog(
        visible = open, onDismiss = viewModel::hideCommentInputDialog,
        onSend = { text, images, _ -> viewModel.sendComment(text, images.map { File(it.path.orEmpty()) }) },
        isSending = sending, title = if (replyTo == null) "发表评论" else "回复评论",
        hint = replyTo?.let { "回复 @" + it.member.uname } ?: "发一条友善的评论", enabled = true, autoFocus = true,
        onEmojiPanelOpen = {}, mentionCandidates = emptyList(), isMentionLoading = false, mentionMessage = "", onMentionSearch = {},
        initialText = viewModel._commentInput.value, initialImages = emptyList(), initialForward = false,
        onDraftChange = { text, _, _ -> viewModel._commentInput.value = text }, emojiList = emptyList()
    )
}

/**
 * The order of the page's comments: "按热度" (by likes) or "按时间" (newest first), through [VideoCommentViewModel.changeCommentSort].
 */
@Composable
internal fun VideoDetailCommentSort(commentViewModel: VideoCommentViewModel) {
    val sort = commentViewModel.commentState.collectAsState().value.sortMode
    Row(Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        listOf(CommentListState.SORT_HOT to "按热度", CommentListState.SORT_TIME to "按时间").forEach { (mode, label) ->
            FilterChip(selected = sort == mode, onClick = { commentViewModel.changeCommentSort(mode) }, label = { Text(label) })
        }
    }
}

/**
 * The reply thread under a comment in the tree's sheet ([unnamed.SubReplySheet]): touching a comment's replies opens it
 * ([VideoCommentViewModel.openSubReply]); it shows the comment and its replies, paged ("加载更多"), each in the tree's row
 * ([VideoCommentRow]) with "赞" ([VideoCommentViewModel.likeComment]) and "回复" (the page's input, replying to it:
 * [PlayerViewModel.showCommentInputDialog]);
 * a reply sent joins the thread; "关闭" closes it.
 */
@Composable
internal fun VideoDetailReplySheet(viewModel: PlayerViewModel, commentViewModel: VideoCommentViewModel) {
    val thread by commentViewModel.subReplyState.collectAsState()
    val comments by commentViewModel.commentState.collectAsState()
    val info = (viewModel.uiState.collectAsState().value as? PlayerUiState.Success)?.info
    // the comment as the list holds it (its likes move there)
    val root = thread.rootReply?.let { r -> comments.replies.firstOrNull { it.rpid == r.rpid } ?: r }
    SubReplySheet(
        state = thread,
        onDismiss = commentViewModel::closeSubReply,
        onLoadMore = commentViewModel::loadMoreSubReplies,
        itemContent = { item ->
            val reply = root?.takeIf { it.rpid == item.rpid } ?: item
            // each through the tree's comment row, the comment on top without its replies' preview (they follow it)
            if (info != null) Box(Modifier.padding(start = if (reply === root) 0.dp else 16.dp)) {
                VideoCommentRow(info, if (reply === root) reply.copy(replies = null, rcount = 0) else reply, comments.likedRpids,
                    emptyMap(), {}, commentViewModel::likeComment) { viewModel.showCommentInputDialog(replyTo = reply) }
            }
        },
        totalCount = thread.totalCount.toLong()
    )
}
