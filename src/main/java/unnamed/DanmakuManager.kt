package unnamed

import com.android.purebilibili.feature.plugin.DanmakuEnhance
import com.android.purebilibili.feature.plugin.NativePlugin
import kotlinx.coroutines.flow.drop

import android.content.Context
import android.util.Log
import androidx.media3.common.Player
import com.bytedance.danmaku.render.engine.DanmakuView
import com.bytedance.danmaku.render.engine.control.DanmakuController
import com.bytedance.danmaku.render.engine.data.DanmakuData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The video page's danmaku: loads a page's danmaku ([DanmakuLoadCoroutine]), keeps those the danmaku
 * settings of [orientation] let through, hands them to the renderer's controller with the settings'
 * opacity, size and speed, and follows [player] (playing, pausing, seeking). Loads are numbered by
 * [currentGeneration]: a load that a newer one replaced is dropped.
 */
class DanmakuManager(private val context: Context, var scope: CoroutineScope, orientation: NavScope = NavScope.PORTRAIT) {
    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) = syncPlaying()

        override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
            if (reason == Player.DISCONTINUITY_REASON_SEEK) seekTo(newPosition.positionMs)
        }
    }

    /** The player the danmaku follow. */
    var player: Player? = null
        set(value) {
            field?.removeListener(playerListener)
            field = value
            value?.addListener(playerListener)
        }
    var danmakuView: DanmakuView? = null
    val boundView: DanmakuView? get() = danmakuView
    var controller: DanmakuController? = null
    var viewWidth = 0
    var viewHeight = 0

    var currentCid = 0L
    var currentGeneration = 0L
    var loadJob: Job? = null
    var loading = false
    var pendingApply = false
    var controllerHasData = false
    var isRunning = false
    /** A plug-in's update of the danmaku is under way ([DanmakuPluginUpdateTask]). */
    var isUpdating = false
    private var active = true

    /** The settings in force, as the settings store gives them. */
    var settings = DanmakuSettings2()
        private set

    /** Every text danmaku the page loaded; [danmakuList] holds those the settings let through. */
    private var loadedDanmaku: List<WeightedTextData> = emptyList()
    var danmakuList: List<WeightedTextData>? = null
    var commandList: List<DanmakuCommand> = emptyList()
    var cards: List<DanmakuCommand> = emptyList()

    /** The command danmaku the player overlays as cards. */
    val dmState = MutableStateFlow<List<DanmakuCommand>>(emptyList())

    /** The settings of [orientation] kept in step with the store; [DanmakuReleaseEffect] ends it. */
    var syncJob: Job? = null

    /** The orientation whose danmaku settings are in force (the page's, or fullscreen's landscape ones). */
    var orientation: NavScope = orientation
        set(value) {
            if (field == value && syncJob != null) return
            field = value
            syncJob?.cancel()
            syncJob = scope.launch { SettingsKeys.danmakuSettings(context, value).collect { applySettings(it) } }
        }

    /** The position the danmaku were last handed over at. */
    var lastPosition = 0L

    init {
        this.orientation = orientation
        // a change of the plug-ins rebuilds the shown danmaku ("plugin_update") and hands them on
        scope.launch {
            NativePlugin.changes.drop(1).collect {
                if (loadedDanmaku.isEmpty() || loading) return@collect
                isUpdating = true
                DanmakuPluginUpdateTask(2, this@DanmakuManager).invoke(this)
                DanmakuPluginUpdateTask(1, this@DanmakuManager).invoke(this)
                DanmakuPluginUpdateTask(0, this@DanmakuManager).invoke(this)
            }
        }
    }

    /** Danmaku show only while active (the page's danmaku switch). */
    fun setActive(active: Boolean) {
        this.active = active
        danmakuView?.visibility = if (active) android.view.View.VISIBLE else android.view.View.GONE
        syncPlaying()
    }

    /** Loads page [cid] of video [aid] ([durationMs] long, 0 when not yet known), unless it is the page shown. */
    fun loadDanmaku(cid: Long, aid: Long, durationMs: Long) {
        if (cid == currentCid && (loading || loadedDanmaku.isNotEmpty())) return
        currentCid = cid
        val generation = ++currentGeneration
        loading = true
        pendingApply = true
        loadedDanmaku = emptyList()
        danmakuList = null
        controller?.clear()
        loadJob?.cancel()
        loadJob = scope.launch {
            DanmakuLoadCoroutine(durationMs, cid, generation, this@DanmakuManager, aid).invoke()
            if (RequestGuard.isCurrent(cid, generation, currentCid, currentGeneration)) loading = false
        }
    }

    /**
     * Shows [items], the danmaku saved with a download of page [cid] (no network): the settings' rebuild
     * ([DanmakuSyncJob] mode 4), then the controller at the player's place ([DanmakuLoadTask]; emptied when none
     * is left to show).
     */
    fun loadOfflineDanmaku(cid: Long, items: List<WeightedTextData>) {
        currentCid = cid
        val generation = ++currentGeneration
        loadJob?.cancel()
        loading = true
        pendingApply = true
        danmakuList = items
        loadJob = scope.launch {
            val rebuilt = DanmakuSyncJob(this@DanmakuManager, cid, generation, null, 4).invokeSuspend(Result.success(Unit)) as Boolean
            DanmakuLoadTask(cid, generation, this@DanmakuManager, rebuilt, null).invokeSuspend(Result.success(Unit))
            DanmakuSyncJob(cid, generation, this@DanmakuManager, null, 3).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Builds again the shown list of load [generation] of page [cid] from the loaded danmaku ("load", "offline_load": from
     * the list the load just gave) and the settings; false when nothing is left to show.
     */
    fun loadDanmaku(cid: Long, generation: Long, reason: String): Boolean {
        if (!RequestGuard.isCurrent(cid, generation, currentCid, currentGeneration)) return false
        if (reason == "load" || reason == "offline_load") loadedDanmaku = danmakuList.orEmpty()
        // the danmaku enhance plug-in drops and marks danmaku too, while it is on
        val enhance = DanmakuEnhance.load(context)
        danmakuList = loadedDanmaku.filter { settings.allows(it) && DanmakuEnhance.allows(enhance, it) }.map { DanmakuEnhance.marked(enhance, settings.shown(it)) }
        dmState.value = cards.filter { settings.allowSpecial }
        Log.d("DanmakuManager", "rebuild($reason): ${danmakuList?.size}/${loadedDanmaku.size} shown")
        return danmakuList.orEmpty().isNotEmpty()
    }

    private fun applySettings(settings: DanmakuSettings2) {
        this.settings = settings
        setActive(settings.enabled)
        if (loadedDanmaku.isEmpty() || loading) return
        loadDanmaku(currentCid, currentGeneration, "settings")
        val position = player?.currentPosition ?: 0L
        setControllerData(danmakuList.orEmpty(), position, player?.isPlaying == true, true, "settings")
    }

    /** A renderer's view for this page's danmaku ([attachView] binds it). */
    fun createView(context: Context): DanmakuView = DanmakuView(context)

    /** Binds the renderer's [view]: the danmaku shown go to its controller. */
    fun attachView(view: DanmakuView) {
        danmakuView = view
        controller = view.controller
        viewWidth = view.width
        viewHeight = view.height
        // a view not laid out yet hands its size over at its layout ([DanmakuLayoutListener]), which lays the danmaku out again
        if (view.width == 0 || view.height == 0) view.viewTreeObserver.addOnGlobalLayoutListener(DanmakuLayoutListener(this, view))
        danmakuList?.let { setControllerData(it, player?.currentPosition ?: 0L, player?.isPlaying == true, true, "attach") }
    }

    /** The view's size changed: the controller lays the danmaku out again at the current position. */
    fun relayout(reason: String) {
        Log.d("DanmakuManager", "relayout($reason): ${viewWidth}x$viewHeight")
        danmakuList?.let { setControllerData(it, player?.currentPosition ?: 0L, player?.isPlaying == true, true, reason) }
    }

    /**
     * Hands [list] to the controller at [positionMs], with the settings' opacity, size and speed, and starts
     * it when [playing]; without a controller the list waits for [attachView].
     */
    fun setControllerData(list: List<WeightedTextData>, positionMs: Long, playing: Boolean, force: Boolean, reason: String) {
        val controller = controller ?: return
        controller.config.alpha = (settings.opacity * 255).toInt().coerceIn(0, 255)
        controller.config.textSizeScale = settings.fontScale
        controller.config.scrollDurationMs = settings.scrollDurationMs
        controller.config.staticDurationMs = (settings.staticDurationSeconds * 1000).toLong()
        controller.setData(list, positionMs)
        lastPosition = positionMs
        controllerHasData = list.isNotEmpty()
        refreshState(playing)
        Log.d("DanmakuManager", "setControllerData($reason, force=$force): ${list.size} at $positionMs ms")
    }

    /** A seek scrub starts: the danmaku hold and the stale ones go ([DanmakuSeekHandler] kind 0) until the seek. */
    fun prepareForSeekScrub() {
        DanmakuSeekHandler(this, 0).invoke()
        controllerHasData = false
    }

    /** Whether the controller must be handed the danmaku again (after a scrub that did not seek). */
    fun needReseed(): Boolean = DanmakuSeekHandler(this, 1).invoke() as Boolean

    /** The danmaku continue from [positionMs] (a seek). */
    fun seekTo(positionMs: Long) {
        val controller = controller ?: return
        controller.setData(danmakuList.orEmpty(), positionMs)
        lastPosition = positionMs
        controllerHasData = !danmakuList.isNullOrEmpty()
        refreshState(player?.isPlaying == true)
    }

    private fun syncPlaying() = refreshState(player?.isPlaying == true)

    /** Runs the controller while [playing] and active, else holds it. */
    fun refreshState(playing: Boolean = isRunning) {
        val controller = controller ?: return
        isRunning = playing && active
        if (isRunning) controller.start(player?.currentPosition ?: controller.playTime) else controller.pause()
    }

    /** Shows a danmaku the user just sent, at the current position. */
    fun showDanmaku(text: String, mode: Int, fontSize: Int, color: Int) {
        val item = WeightedTextData().apply {
            this.text = text
            showAtTime = player?.currentPosition ?: controller?.playTime ?: 0L
            textColor = color or 0xFF000000.toInt()
            textSize = fontSize.toFloat()
            layerType = when (mode) {
                4 -> DanmakuData.LAYER_TYPE_BOTTOM_CENTER
                5 -> DanmakuData.LAYER_TYPE_TOP_CENTER
                else -> DanmakuData.LAYER_TYPE_SCROLL
            }
            isSelf = true
        }
        loadedDanmaku = (loadedDanmaku + item).sortedBy { it.showAtTime }
        danmakuList = (danmakuList.orEmpty() + item).sortedBy { it.showAtTime }
        controller?.addFakeData(item)
    }

    /** Stops showing: the controller holds and the loads end. */
    fun stop() {
        loadJob?.cancel()
        loading = false
        controller?.stop()
        isRunning = false
        player = null
    }

    /** Forgets the page's danmaku, so that a later load starts afresh. */
    fun reset() {
        loadedDanmaku = emptyList()
        commandList = emptyList()
        currentCid = 0L
        controllerHasData = false
        pendingApply = false
    }
}

/** Whether a load's page and number are still the current ones. */
object RequestGuard {
    fun isCurrent(cid: Long, generation: Long, currentCid: Long, currentGeneration: Long): Boolean =
        cid == currentCid && generation == currentGeneration
}

/** A load found nothing to show: the controller is emptied. */
class DanmakuEmptyStateJob(private val manager: DanmakuManager, private val kind: Int) {
    fun invoke() {
        manager.controller?.clear()
        manager.controllerHasData = false
        manager.pendingApply = false
    }
}
