/*
 * Runs one of thirty unrelated suspend actions, chosen by caseId, on the values arg1 and arg2
 * captured at construction. Each branch casts those two values to the types it needs, so a caller
 * must pair each caseId with arguments of exactly those types, or the cast throws
 * ClassCastException. The actions cover live-room messages, following and reports, login cookies,
 * deep-link routing, UI animation, settings writes and follow groups. Only the progress loop reads
 * the scope parameter. Most branches yield Unit; the others yield a Result or whatever their
 * delegated call returns.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import com.android.purebilibili.MainActivity
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.socket.LiveDanmakuClient
import com.android.purebilibili.data.model.response.TvCookie
import com.android.purebilibili.feature.audio.viewmodel.MusicViewModel
import com.android.purebilibili.feature.live.LivePlayerViewModel
import com.android.purebilibili.feature.login.LoginViewModel
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Runs one of several suspend blocks, picked by caseId, with the two captured values arg1 and arg2.
class MultiActionSuspendLambda(
    private val caseId: Int,
    private val arg1: Any?,
    private val arg2: Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Each branch ends in an expression that becomes the return value. Branches 2 and 4 can also
     * return early from invoke itself, not just from the when.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (caseId) {
            0 -> {
                // Send an emoticon to the live room and echo it locally on success
                val viewModel = arg1 as LivePlayerViewModel
                val emoji = arg2 as LiveEmoticonItem
                // Only the room id, the text and dmType vary here; the other fields are fixed
                // literals.
                val request = ReplyDanmakuRequest(
                    roomId = viewModel.currentRoomId,
                    message = emoji.text,
                    rnd = 0L,
                    color = 0,
                    emoticon = null,
                    placeholder = null,
                    mode = 1,
                    dmType = emoji.dmType
                )
                // sendMessage yields a Result, so exactly one of the onSuccess and onFailure
                // handlers below runs.
                val result = BilibiliApiRepository.sendMessage(request)
                result.onSuccess {
                    viewModel.recentSentDanmaku = emoji.text
                    viewModel.recentSentTime = System.currentTimeMillis()
                    // With no cached mid, the echoed item uses 0 as the sender uid.
                    val myUid = TokenManager.midCache ?: 0L
                    // tryEmit does not suspend, and its Boolean result is ignored, so a rejected
                    // emit is not reported.
                    viewModel._danmakuFlow.tryEmit(
                        LiveDanmakuItem(
                            text = emoji.text,
                            senderUid = myUid,
                            senderName = "我",
                            isSelf = true,
                            emoticon = emoji.url
                        )
                    )
                }
                result.onFailure {
                    // A failure with a null message falls back to the fixed error text.
                    viewModel._events.tryEmit(LiveOneShotEvent.ShowError(it.message ?: "表情发送失败"))
                }
                // The branch yields Unit on both outcomes; errors reach the UI only through
                // _events.
                Unit
            }
            1 -> {
                val viewModel = arg1 as LivePlayerViewModel
                val client = arg2 as LiveDanmakuClient
                // collect suspends for as long as the flow keeps emitting and hands each message
                // to a LiveMessageCollector bound to this view model. The branch does not finish
                // until collection ends or the coroutine is cancelled.
                client.messageFlow.collect(LiveMessageCollector(viewModel))
            }
            2 -> {
                // Toggle following the anchor and adjust the shown follower count
                val viewModel = arg1 as LivePlayerViewModel
                val currentState = arg2 as FollowState
                try {
                    val api = NetworkModule.api
                    // With no csrf token, invoke returns Unit at once: no request is sent and the
                    // state is unchanged.
                    val csrf = TokenManager.csrfCache ?: return Unit
                    // Example: isFollowing true gives action 2, and on success fans goes from 100
                    // to 99 and isFollowing becomes false. isFollowing false gives action 1 and
                    // 100 to 101.
                    val action = if (currentState.isFollowing) 2 else 1
                    val resp = api.modifyRelation(viewModel.currentUid, action, csrf)
                    // A non-zero code leaves the state untouched and reports nothing.
                    if (resp.code == 0) {
                        // The new state is copied from the captured currentState, not re-read from
                        // _uiState, so any change made to _uiState during the request is
                        // overwritten.
                        viewModel._uiState.value = currentState.copy(
                            uploader = currentState.uploader.copy(
                                fans = if (currentState.isFollowing) currentState.uploader.fans - 1 else currentState.uploader.fans + 1
                            ),
                            isFollowing = !currentState.isFollowing
                        )
                    }
                } catch (e: Exception) {
                    // Any exception is only printed; the follow state stays as it was.
                    e.printStackTrace()
                }
                Unit
            }
            3 -> {
                // Report a live danmaku: the body moved to reportLiveDanmaku
                reportLiveDanmaku(arg2 as DanmakuReportTarget)
            }
            4 -> {
                // Report a super chat
                try {
                    // A null token becomes empty, so a null token and a blank token take the same
                    // early exit.
                    val csrf = TokenManager.csrfCache ?: ""
                    if (csrf.isBlank()) {
                        // This returns from invoke, so the caller gets a Result on every path of
                        // this branch.
                        return Result.failure<Boolean>(Exception("请先登录"))
                    }
                    val request = arg2 as SuperChatRequest
                    // The room id is resolved before the report call; a failure here is caught
                    // below like a failed request.
                    val roomId = ApiClient.getLiveRoomId(request.roomId)
                    val response = ApiClient.api.reportLiveSuperChat(
                        reportType = request.id,
                        roomId = roomId,
                        authorUid = request.authorUid,
                        msgId = request.uname,
                        uid = request.content.text,
                        prefix = request.ts,
                        jumpUrl = request.content.type.toString(),
                        hour = request.reason,
                        superChatId = request.id.toString(),
                        token = csrf,
                        buvid = csrf
                    )
                    // Code 0 maps to success(true). Any other code maps to a failure carrying the
                    // server message, or the fixed text when that message is blank.
                    if (response.code == 0) {
                        Result.success(true)
                    } else {
                        Result.failure<Boolean>(Exception(if (response.message.isBlank()) "举报醒目留言失败" else response.message))
                    }
                } catch (e: Exception) {
                    // Exceptions become a failure Result instead of propagating to the caller.
                    Result.failure<Boolean>(e)
                }
            }
            5 -> {
                // The Application comes from the AndroidViewModel, so the cookies are saved
                // against the application context.
                val app = (arg1 as LoginViewModel).getApplication<Application>()
                TokenManager.saveCookies(app, (arg2 as TvCookie).value)
                Unit
            }
            6 -> {
                val repo = arg1 as ProfileRepository
                val list = listOf(arg2 as SourceItem)
                // coroutineScope returns only after the batch task and every child it launches
                // have finished; .value is read from the result of that block.
                coroutineScope(SourceBatchTask(repo, list, null)).value
            }
            7 -> {
                (arg1 as BuiltinSource).resolve(arg2 as SourceItem)
            }
            8 -> {
                // Unlike most branches, arg1 holds the URL and arg2 holds the activity here.
                val activity = arg2 as MainActivity
                val url = arg1 as String
                // The URL is resolved in order: the deep-link resolver first, then the second
                // resolver. Only when both return null is the warning logged.
                val mediaTarget = DeepLinkResolver.resolve(url)
                if (mediaTarget != null) {
                    activity.handleDeepLinkTarget(mediaTarget)
                } else {
                    val bLink = BilibiliLinks.resolveLink(url)
                    if (bLink != null) {
                        activity.openLink(bLink)
                    } else {
                        val msg = "⚠️ 无法解析入口链接: $url"
                        Log.w("MainActivity", msg)
                        // The warning always goes to logcat; it is written through LogWriter only
                        // when level W is enabled.
                        if (LogConfig.isLevelEnabled("W")) {
                            LogWriter.write("W", "MainActivity", msg)
                        }
                    }
                }
                Unit
            }
            9 -> {
                (arg1 as EventRequester).handler.open(arg2 as Uri)
                Unit
            }
            // close() suspends until the drawer has finished closing, so the callback in arg2 runs
            // only afterwards.
            10 -> {
                (arg1 as DrawerState).close()
                (arg2 as () -> Unit).invoke()
                Unit
            }
            // animateTo suspends for the 120 ms linear tween; its result is dropped and Unit is
            // returned.
            11 -> {
                (arg1 as OffsetAnimationState).animatable.animateTo(
                    (arg2 as AnimationTarget).value,
                    tween(durationMillis = 120, easing = LinearEasing)
                )
                Unit
            }
            12 -> {
                val musicViewModel = arg2 as MusicViewModel
                // Refresh playback progress every 250 ms while the scope is active
                while (scope.isActive) {
                    musicViewModel.updateProgress()
                    // Cancellation ends the loop either at the isActive check or when delay throws
                    // CancellationException.
                    delay(250L)
                }
                Unit
            }
            13 -> {
                // If the coroutine is cancelled within this second, the log line and the unmet
                // report below never happen.
                delay(1_000L)
                ConstraintLog.instance().debug(ConstraintTags.NETWORK_REQUEST, "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms")
                (arg2 as ConstraintStateChannel).offer(UnmetConstraints(7))
                Unit
            }
            14 -> {
                // Both flags must be true. For example, with both true, the first flag is set to
                // false after 4000 ms and the second is left unchanged; otherwise the branch
                // returns at once.
                val isStartupPrefetchTriggered = arg1 as MutableState<Boolean>
                if (isStartupPrefetchTriggered.value && (arg2 as MutableState<Boolean>).value) {
                    delay(4_000L)
                    isStartupPrefetchTriggered.value = false
                }
                Unit
            }
            // The captured suspend function runs with the captured input, and its result is
            // returned unchanged.
            15 -> {
                (arg1 as suspend (BlockInput) -> Any?)(arg2 as BlockInput)
            }
            16 -> {
                // edit applies the block as one DataStore transaction and suspends until it is
                // written. The third constructor argument is all that tells these edit branches
                // apart; arg2 is forwarded without a cast.
                SettingsManager.getSettingsDataStore(arg1 as Context).edit(SettingsEditBlock(arg2, null, 28))
                Unit
            }
            17 -> {
                SettingsManager.getSettingsDataStore(arg1 as Context).edit(SettingsEditBlock(arg2, null, 11))
                Unit
            }
            18 -> {
                // The save is delegated to AppContextHolder with the given context; branches 24,
                // 26 and 27 follow the same pattern with other preference types.
                AppContextHolder.saveChoice(arg1 as Context, arg2 as PreferenceChoice)
                Unit
            }
            19 -> {
                // This uses SettingsUpdateBlock rather than SettingsEditBlock, again told apart
                // only by the third argument.
                SettingsManager.getSettingsDataStore(arg1 as Context).edit(SettingsUpdateBlock(arg2, null, 28))
                Unit
            }
            20 -> {
                SettingsManager.getSettingsDataStore(arg1 as Context).edit(SettingsUpdateBlock(arg2, null, 27))
                Unit
            }
            21 -> {
                SettingsManager.getSettingsDataStore(arg1 as Context).edit(SettingsEditBlock(arg2, null, 4))
                Unit
            }
            22 -> {
                SettingsManager.getSettingsDataStore(arg1 as Context).edit(SettingsEditBlock(arg2, null, 24))
                Unit
            }
            23 -> {
                SettingsManager.getSettingsDataStore(arg1 as Context).edit(SettingsEditBlock(arg2, null, 26))
                Unit
            }
            24 -> {
                AppContextHolder.saveOption(arg1 as Context, arg2 as PreferenceOption)
                Unit
            }
            25 -> {
                SettingsManager.getSettingsDataStore(arg1 as Context).edit(SettingsEditBlock(arg2, null, 27))
                Unit
            }
            26 -> {
                AppContextHolder.saveMode(arg1 as Context, arg2 as PreferenceMode)
                Unit
            }
            27 -> {
                AppContextHolder.saveLevel(arg1 as Context, arg2 as PreferenceLevel)
                Unit
            }
            28 -> {
                // The loader must actually be a DefaultProfileLoader, or the cast on the next line
                // throws.
                val loader = arg1 as PlayerUiState.ProfileLoader
                val uiState = arg2 as PlayerUiState.PlayerUiStateLoaded
                (loader as DefaultProfileLoader).load(uiState.allVideoUrls)
            }
            else -> {
                // This branch handles every caseId not listed above, including negative values and
                // values above 28.
                val viewModel = arg1 as PlayerViewModel
                // The saving flag is raised before the suspending update and lowered below, after
                // whichever result handler ran.
                viewModel._isSavingFollowGroups.value = true
                val mid = viewModel.followGroupTargetMid
                // The single target mid is wrapped in a set; arg2 supplies the group ids it is
                // assigned to.
                val result = FollowGroupFetcher.updateFollowGroups(
                    setOf(mid),
                    arg2 as Set<Long>
                )
                result.onSuccess {
                    viewModel.dismissFollowGroupDialog()
                    // The dialog is dismissed only on success; on failure it stays open and shows
                    // the error toast.
                    viewModel.toast("分组设置已保存")
                }
                result.onFailure {
                    viewModel.toast("分组设置失败: ${it.message}")
                }
                viewModel._isSavingFollowGroups.value = false
                Unit
            }
        }
    }
}
