/*
 * Runs one of twenty-three coroutine bodies from a single SuspendLambda class: caseIndex picks the
 * body, and that body casts the captured object to the type it expects. invoke builds a fresh
 * instance through create, which copies captured and caseIndex but starts label at 0, and then
 * drives invokeSuspend on it. Each case is a small state machine. Before each suspending call,
 * label records the step reached, and this instance is passed as the continuation. A later resume
 * re-enters invokeSuspend with the callee's result and carries on after that step. Any label a
 * case does not expect throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.media3.exoplayer.ExoPlayer
import com.android.purebilibili.app.PureApplication
import com.android.purebilibili.core.network.BilibiliApi
import com.android.purebilibili.data.model.response.FavoriteData
import com.android.purebilibili.data.model.response.FavoriteResourceData
import com.android.purebilibili.data.model.response.HotItem
import com.android.purebilibili.data.model.response.SimpleApiResponse
import com.android.purebilibili.feature.profile.ProfileViewModel
import com.android.purebilibili.feature.search.SearchTrendingViewModel
import com.android.purebilibili.feature.settings.webdav.WebDavBackupViewModel
import com.android.purebilibili.feature.watchlater.WatchLaterViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The pairing of caseIndex with the captured object's type must match, because each case casts
 * captured without checking; a mismatch throws ClassCastException on the first invokeSuspend.
 */
class DispatchSuspendLambda(private val captured: Any?, completion: Continuation<Any?>?, private val caseIndex: Int) :
    SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Resume point of the state machine: 0 before the first step, 1 after the first suspending
     * call, and 2 only in cases 0 and 14 for their second call. It is set before each call so that
     * a suspended callee resumes into the right branch.
     */
    private var label = 0

    /**
     * Gives an independent instance with label 0. The value argument, the receiver scope, is not
     * read by any case.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DispatchSuspendLambda(captured, completion as Continuation<Any?>, caseIndex) as Continuation<Unit>

    /**
     * Each call runs on a new instance from create, so label state from an earlier run is never
     * shared with this one.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        val lambda = create(scope, completion) as DispatchSuspendLambda
        return when (caseIndex) {
            // These bodies collect endlessly and never complete with a value
            4, 21 -> {
                // For cases 4 and 21 the value returned by invokeSuspend is dropped, and the
                // caller is told the body suspended.
                lambda.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> lambda.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Dispatches on caseIndex, then on label. result carries the value or failure of the call that
     * suspended. getOrThrow at the start of each branch rethrows that failure into the body; on
     * first entry it only checks the Unit passed by invoke.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // Waits 1500 ms before loading. Label is 1 during the delay, so the resume
                        // falls through to the load below.
                        val delayCall: suspend () -> Any? = { delay(1500L) }
                        if (delayCall.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached either straight after a delay that did not suspend or after resuming at
                // label 1. Label becomes 2 so that a suspended load resumes into the branch that
                // just returns Unit.
                val loader = captured as ProfileLoader
                label = 2
                if (ProfileLoader.load(loader, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Runs the captured task with the application context. The task resumes
                        // this instance at label 1 when it finishes.
                        val context: Context = PluginManager.requireAppContext()
                        val task = captured as ContextTask
                        label = 1
                        if (ContextTaskRunner.run(context, task, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Scrolls the captured grid back to its first item. The body ends with
                        // Unit once the scroll completes.
                        val gridState = captured as LazyGridState
                        label = 1
                        val scrollCall: suspend () -> Any? = { gridState.scrollToItem(0) }
                        if (scrollCall.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // This is an unchecked function cast, so the block's return type is not
                        // verified here.
                        val block = captured as () -> Any?
                        label = 1
                        if (BlockExecutor.execute(block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Subscribes the captured receiver to the shared event flow through an
                        // EventCollector.
                        val events = PluginManager.events
                        val collector = EventCollector(captured as EventReceiver, 0)
                        label = 1
                        val collectCall: suspend () -> Any? = { events.collect(collector) }
                        if (collectCall.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached only if collecting returns. The body treats that as impossible by
                // throwing KotlinNothingValueException.
                throw KotlinNothingValueException()
            }
            5 -> {
                // Default failure text. It is the same literal as the missing-token failure, and
                // it is kept as-is for code -101.
                var errorMessage = "\u8bf7\u5148\u767b\u5f55"
                // This check runs before the try, so a bad label throws instead of becoming a
                // Result.failure.
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Returns a Result instead of throwing. Exceptions from the request or the cast
                // become Result.failure, and API error codes are mapped to messages.
                val outcome: Result<Unit> = try {
                    val response: Any?
                    if (label == 0) {
                        result.getOrThrow()
                        val authToken = TokenStore.authToken
                        // Without a token no request is sent, and the body returns before label
                        // changes.
                        if (authToken.isNullOrEmpty()) {
                            return Result.failure<Unit>(Exception("\u8bf7\u5148\u767b\u5f55"))
                        }
                        // Maps the captured settings to the web config fields sent in the update
                        // request; the token is passed last.
                        val config = DanmakuConfigMapper.toWebConfig(captured as DanmakuSettings)
                        val api: BilibiliApi = ApiClients.api
                        label = 1
                        val updateCall: suspend () -> Any? = {
                            api.updateDanmakuWebConfig(
                                config.enabledFlag,
                                config.scrollFilter,
                                config.topFilter,
                                config.bottomFilter,
                                config.colorFilter,
                                config.specialFilter,
                                config.opacity,
                                config.displayArea,
                                config.speedScale,
                                config.fontScale,
                                authToken,
                            )
                        }
                        response = updateCall.startCoroutineUninterceptedOrReturn(this)
                        if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        // On resume the response arrives as the result value. A failed call is
                        // rethrown here and caught below.
                        response = result.getOrThrow()
                    }
                    // A response of another type throws ClassCastException, which the catch turns
                    // into a failure.
                    response as SimpleApiResponse
                    // 23004 is accepted as a successful sync as well
                    if (response.code != 0 && response.code != 23004) {
                        // Codes -400 and -111 pick fixed messages, and -101 keeps the default. Any
                        // other code uses the server message, or, when that message is empty, a
                        // fixed prefix followed by the code in brackets, such as "(-352)" for code
                        // -352.
                        when (response.code) {
                            -400 -> errorMessage = "\u5f39\u5e55\u4e91\u540c\u6b65\u53c2\u6570\u9519\u8bef"
                            -111 -> errorMessage = "\u9274\u6743\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55"
                            -101 -> {}
                            else -> {
                                val message = response.message
                                errorMessage = if (message.length == 0) {
                                    "\u5f39\u5e55\u4e91\u540c\u6b65\u5931\u8d25 (" + response.code + ")"
                                } else {
                                    message
                                }
                            }
                        }
                        Result.failure(Exception(errorMessage))
                    } else {
                        Result.success(Unit)
                    }
                } catch (e: Exception) {
                    Result.failure(e)
                }
                return outcome
            }
            6 -> {
                val holder = captured as CombinedStateHolder
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Combines the shared base flow with the holder's two states and sends
                        // each combined value to a DispatchFlowCollector bound to the holder.
                        val transform = CombineTransform(4, 0, null)
                        val flows = arrayOf<Flow<*>>(StateSources.baseFlow, holder.primaryState, holder.secondaryState)
                        val collector = DispatchFlowCollector(holder, 3)
                        label = 1
                        // This instance is the continuation, so if combining suspends, the resume
                        // lands at label 1 and the body returns Unit.
                        val outcome = CommonExtensions.combineInto(
                            collector,
                            this,
                            CombineSupport.arrayFactory,
                            CombineStep(null as Continuation<*>?, transform as Any, 2),
                            flows,
                        )
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Collects the captured flow without handling its values, so only the
                        // upstream work runs. Returns Unit once the flow completes.
                        val source = captured as Flow<*>
                        label = 1
                        val collectCall: suspend () -> Any? = { source.collect() }
                        if (collectCall.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Opens the captured drawer and returns Unit once the open call completes.
                        val drawerState = captured as DrawerState
                        label = 1
                        val openCall: suspend () -> Any? = { drawerState.open() }
                        if (openCall.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            9 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Delegates to the trigger's controller, whose refresh resumes this
                        // instance at label 1.
                        val trigger = captured as RefreshTrigger
                        label = 1
                        if (trigger.controller.refresh(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            10 -> {
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Reads only the first value of the settings data store, then stops
                        // collecting.
                        val data: Flow<*> = (captured as SettingsRepository).dataStore.data
                        label = 1
                        value = FlowExtensions.firstValue(data, this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> value = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null snapshot yields an empty map rather than null.
                val preferences = value as StoredPreferences?
                return if (preferences != null) preferences.toMap() else emptyMap<Any?, Any?>()
            }
            11 ->
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The loader's value is returned as-is. If load suspends, its value later
                        // arrives as result at label 1 and is returned from there, so both paths
                        // give the same value.
                        val loader = (captured as LoaderHolder).loader
                        label = 1
                        return loader.load(this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            12 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // Waits 15000 ms before checking whether to save progress. The threshold
                        // below uses the same 15000 ms.
                        val delayCall: suspend () -> Any? = { delay(15000L) }
                        if (delayCall.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val holder = captured as PlaybackPositionHolder
                var elapsedSinceLastSave = elapsedRealtime - holder.lastReportTime
                // Clamped at zero when lastReportTime is later than now. For example, 1000 - 4000
                // gives -3000, which becomes 0 and then fails the 15000 check.
                if (elapsedSinceLastSave < 0L) {
                    elapsedSinceLastSave = 0L
                }
                val player: ExoPlayer? = holder.currentPlayer()
                if (player != null) {
                    // Saving needs all three conditions: reporting enabled, gatedBySetting true
                    // with the global setting on, and at least 15000 ms since the last report.
                    // With now at 100000, a lastReportTime of 80000 gives 20000 and saves; a
                    // lastReportTime of 90000 gives 10000 and saves nothing.
                    val reportingEnabled = holder.reportingEnabled
                    var settingAllows = false
                    if (holder.gatedBySetting && SettingsAccess.settingEnabled) {
                        settingAllows = true
                    }
                    if (reportingEnabled && settingAllows && elapsedSinceLastSave >= 15000L) {
                        holder.saveProgress(player, holder.currentPosition(), holder.sessionInfo, true)
                    }
                }
                return Unit
            }
            13 -> {
                // Forwards each interaction from the observer's interaction source to a
                // DispatchFlowCollector bound to the observer.
                val observer = captured as InteractionObserver
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val interactions = observer.interactionSource.interactions
                        val collector = DispatchFlowCollector(observer, 8)
                        label = 1
                        val collectCall: suspend () -> Any? = { interactions.collect(collector) }
                        if (collectCall.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            14 -> {
                // Registers the captured plugin: it decides the enabled state, publishes the
                // plugin in the list and calls onEnable if enabled. An exception from onEnable is
                // logged instead of propagated, whether it is thrown directly or delivered on
                // resume at label 2.
                val plugin = captured as Plugin
                var failure: Exception? = null
                if (label == 2) {
                    try {
                        // Resumed after onEnable suspended. Its failure arrives here and is logged
                        // below.
                        result.getOrThrow()
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    val enabledResult: Any?
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            val context: Context = PluginManager.appContext
                            val id = plugin.id
                            label = 1
                            // Reads the stored enabled flag for this id. A suspension resumes at
                            // label 1 with the Boolean as result.
                            enabledResult = PluginStateStore.isEnabled(context, id, this)
                            if (enabledResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> enabledResult = result.getOrThrow()
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    var enabled = enabledResult as Boolean
                    val id = plugin.id
                    // A pending state set before the plugin was registered wins over the stored one
                    val pendingState = PluginManager.pendingEnabledStates.remove(id) as Boolean?
                    if (pendingState != null) {
                        enabled = pendingState
                    }
                    val entry = PluginEntry(plugin, enabled)
                    val plugins: SnapshotStateList<PluginEntry> = PluginManager.plugins
                    // The entry is added before onEnable runs, so a plugin that then fails to
                    // enable still appears in the list as enabled.
                    plugins.add(entry)
                    // Publishes a copy of the snapshot list to pluginsState, so observers of that
                    // state see the new entry.
                    PluginManager.pluginsState.value = plugins.toList()
                    if (enabled) {
                        try {
                            // Label 2 is set first so that a suspended onEnable resumes into the
                            // failure check at the top of this case.
                            label = 2
                            if (plugin.onEnable(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                }
                if (failure != null) {
                    // Log.e gets the message and the exception. The log buffer gets the message
                    // plus the full stack trace, and only when level E is enabled.
                    val message = " Failed to enable plugin: " + plugin.name
                    val details = message + "\n" + failure.stackTraceToString()
                    Log.e("PluginManager", message, failure)
                    if (LogConfig.isLevelEnabled("E")) {
                        LogBuffer.append("E", "PluginManager", details)
                    }
                }
                return Unit
            }
            15 -> {
                // Loads the official wallpapers into the view model's state flows. It sets the
                // loading flag and clears any old error before the fetch.
                val viewModel = captured as ProfileViewModel
                val outcome: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        viewModel._officialWallpapersLoading.value = true
                        viewModel._officialWallpapersError.value = null
                        label = 1
                        val fetchCall: suspend () -> Any? = { HotLoader.fetch() }
                        outcome = fetchCall.startCoroutineUninterceptedOrReturn(this)
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> outcome = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A success with a null value stores an empty list. A failure stores the exception
                // message or a fixed fallback text, and the loading flag is cleared afterwards on
                // both paths.
                val wallpapers = outcome as Result<*>
                if (wallpapers.isSuccess) {
                    (viewModel._officialWallpapers as MutableStateFlow<Any?>).value = wallpapers.getOrNull() ?: emptyList<Any?>()
                } else {
                    viewModel._officialWallpapersError.value =
                        wallpapers.exceptionOrNull()?.message ?: "\u52a0\u8f7d\u5931\u8d25\uff0c\u70b9\u51fb\u91cd\u8bd5"
                }
                viewModel._officialWallpapersLoading.value = false
                return Unit
            }
            16 -> {
                // Looks for a cover image for the captured favorite folder among its resources,
                // fetched with mediaId and the fixed arguments 1 and 60.
                val target = captured as FavoriteCoverTarget
                val outcome: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val mediaId = target.mediaId
                        label = 1
                        val fetchCall: suspend () -> Any? = { FavoriteRepository.fetchResources(1, 60, mediaId) }
                        outcome = fetchCall.startCoroutineUninterceptedOrReturn(this)
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> outcome = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A failed fetch gives null data, and the cover then falls back to an empty
                // string. The pair always carries the target's mediaId.
                val data = (outcome as Result<*>).getOrNull() as FavoriteResourceData?
                // The first media with a non-blank cover supplies the folder cover
                val cover = data?.medias?.firstOrNull { media: FavoriteData -> !media.cover.isBlank() }?.cover ?: ""
                return Pair(target.mediaId, cover)
            }
            17 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Runs a StartupTaskLambda on the context that AppDispatchers picks for
                        // the application, and suspends until it finishes.
                        val application = captured as PureApplication
                        label = 1
                        val contextCall: suspend () -> Any? = {
                            withContext(
                                AppDispatchers.contextFor(application),
                                StartupTaskLambda(2, 4, null) as suspend CoroutineScope.() -> Any?,
                            )
                        }
                        if (contextCall.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            18 ->
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Returns the provider's value directly, using the same pattern as case
                        // 11, so a suspended provide hands its value back through label 1.
                        val provider = captured as ValueProvider
                        label = 1
                        return provider.provide(this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            19 ->
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The trending page's load (SearchTrendingLoad.kt), which its view model now starts itself.
                        val viewModel = captured as SearchTrendingViewModel
                        // Runs the view model's trending load, and returns Unit whether or not the
                        // load suspended.
                        label = 1
                        val loadCall: suspend () -> Any? = { viewModel.loadTrending() }
                        if (loadCall.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return Unit
                    }
                    1 -> { result.getOrThrow(); return Unit }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            20 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Runs the captured background job and discards its result value.
                        val job = captured as BackgroundJob
                        label = 1
                        if (job.execute(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            21 ->
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Delivers watch-later change events to a DispatchFlowCollector bound to
                        // the captured view model.
                        val changes = WatchLaterEvents.changes
                        val collector = DispatchFlowCollector(captured as WatchLaterViewModel, 11)
                        label = 1
                        val collectCall: suspend () -> Any? = { changes.collect(collector) }
                        collectCall.startCoroutineUninterceptedOrReturn(this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.getOrThrow()
                        throw KotlinNothingValueException()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            else -> {
                // Fallback for every caseIndex not listed above. It maps the WebDav data store's
                // flow through MappedFlow, collects it with a CollectAction bound to the view
                // model, and resumes at label 1 when collection ends.
                val viewModel = captured as WebDavBackupViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val context: Context = viewModel.appContext
                        val data = context.webDavDataStore.data
                        val mapped = MappedFlow(data, 13)
                        val action = CollectAction(viewModel, null, 10)
                        label = 1
                        if (FlowExtensions.collectWith(mapped, action, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
