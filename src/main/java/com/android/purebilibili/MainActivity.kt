/*
 * Hosts the app's single Compose screen and turns launch and share intents into pending navigation
 * state that the Compose app reads. onCreate decides how the splash screen exits and starts a
 * one-time background import, all before super.onCreate. It then handles the intent and attaches
 * the ComposeView. handleIntent, routeUrl and handleLaunchTarget map links and targets into the
 * pending* snapshot fields, which navigateTo sets directly. onResume and onUserLeaveHint keep the
 * mini-player's picture-in-picture flags, pause time and playback in step with the foreground
 * state, and decide whether to enter picture-in-picture.
 */
package com.android.purebilibili

import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.util.Rational
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.android.purebilibili.feature.plugin.EyeCare
import com.android.purebilibili.feature.plugin.NativePlugin
import androidx.window.layout.WindowMetrics
import androidx.window.layout.WindowMetricsCalculator
import kotlinx.coroutines.launch
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import unnamed.ArticleIdTarget
import unnamed.BilibiliLinks
import unnamed.AppScope
import unnamed.DynamicIdentifier
import unnamed.EpisodeTarget
import unnamed.JumpTarget
import unnamed.JumpUrlParser
import unnamed.LaunchImportCoordinator
import unnamed.LaunchRouteRequest
import unnamed.LinkParser
import unnamed.LiveRoomId
import unnamed.LogConfig
import unnamed.LogWriter
import unnamed.MiniPlayerManager
import unnamed.MusicId2
import unnamed.PipActions
import unnamed.SearchTarget
import unnamed.SeasonTarget
import unnamed.SettingsManager
import unnamed.SpaceTarget
import unnamed.SplashGate
import unnamed.ThemeApplier
import unnamed.VideoId
import unnamed.asLog

/**
 * 主活动
 * 
 * 应用入口 Activity，负责：
 * - 处理启动 Intent（同时支持快捷方式 extra 和 Data URI）
 * - 管理 Splash Screen
 * - 画中画 (PiP) 模式
 */
class MainActivity : AppCompatActivity() {
    
    // 小窗播放管理器
    lateinit var miniPlayerManager: MiniPlayerManager

    /**
     * Becomes true on the first onResume and is never reset afterwards.
     */
    private var hasResumed = false

    /**
     * Compose state mirrored from onPictureInPictureModeChanged and exposed through isInPipMode().
     */
    private var inPictureInPicture by mutableStateOf(false)
    
    /**
     * Both flags are set from outside this class. onResume uses them to unmute, and
     * onUserLeaveHint uses them as conditions for picture-in-picture.
     */
    var audioPlaying by mutableStateOf(false)
    var backgroundPlayEnabled by mutableStateOf(false)

    // 系统深色模式状态
    private val isSystemInDarkTheme = mutableStateOf(false)

    /**
     * Recomputed in onCreate and on every configuration change this activity handles itself, so
     * readers of this state see the current window size.
     */
    private var windowMetrics by mutableStateOf<WindowMetrics?>(null)
    /**
     * Written only by handleIntent, handleLaunchTarget and navigateTo. Because these are snapshot
     * state, the Compose app can observe new values after composition has started.
     */
    internal var pendingVideoId by mutableStateOf<String?>(null)
    internal var pendingBilipaiHost by mutableStateOf<String?>(null)
    internal var pendingSearchKeyword by mutableStateOf<String?>(null)
    internal var pendingRoute by mutableStateOf<String?>(null)
    
    /**
     * Keeps only the night bits of uiMode. For example, 0x21 & UI_MODE_NIGHT_MASK (0x30) = 0x20 =
     * UI_MODE_NIGHT_YES, so the mode is dark; an undefined night mode counts as light. The state
     * is written only when the value differs.
     */
    private fun syncDarkMode() {
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val isDark = currentNightMode == Configuration.UI_MODE_NIGHT_YES
        if (isSystemInDarkTheme.value != isDark) {
            isSystemInDarkTheme.value = isDark
        }
    }

    /**
     * Called only for changes the activity handles without being recreated, so the window metrics
     * and dark mode must be refreshed here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        windowMetrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
        syncDarkMode()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before installSplashScreen and super.onCreate, so the stored night mode is in
        // effect before any view is created.
        ThemeApplier.apply(SettingsManager.getNightMode(this))

        // Android 12+ 使用原生 Splash Screen API
        val splashScreen = installSplashScreen()
        
        // Any non-null saved state, including a process restore, counts as a configuration change
        // and turns off both splash animations.
        val isConfigurationChange = savedInstanceState != null
        val isColdStart = !isConfigurationChange
        val welcomePrefs = getSharedPreferences("app_welcome", Context.MODE_PRIVATE)
        val iconAnimationEnabled = getSharedPreferences("splash_prefs", Context.MODE_PRIVATE)
            .getBoolean("icon_animation_enabled", true)

        // 仅冷启动、已看过欢迎页并确认免责声明时才播放图标退出动画
        val shouldTrySplashExit = if (!isConfigurationChange) {
            val firstLaunchShown = welcomePrefs.getBoolean("first_launch_shown", false)
            val disclaimerAcknowledged = welcomePrefs.getBoolean("release_disclaimer_ack_v1", false)
            // All four conditions are required. Example: icon animation on and API 31, but the
            // disclaimer is not acknowledged, gives false, so no exit listener is set and the
            // default splash exit is used.
            iconAnimationEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                firstLaunchShown && disclaimerAcknowledged
        } else {
            false
        }
        // Looser than shouldTrySplashExit: it does not check the API level or the welcome flags.
        // It only feeds the keep-on-screen condition.
        val isAnimationEnabled = !isConfigurationChange && iconAnimationEnabled

        // 图标资源：先按当前类名/启动组件查找，再读取组件图标，最后回退到应用图标
        val launchIntent = intent
        // Each lookup maps 0 to null through takeIf, so the elvis chain falls through to the next
        // source. runCatching covers getActivityInfo throwing for an unknown component.
        // applicationInfo.icon is the final fallback.
        val customIconRes = BilibiliLinks.iconForActivityAlias(javaClass.name).takeIf { it != 0 }
            ?: BilibiliLinks.iconForActivityAlias(launchIntent?.component?.className).takeIf { it != 0 }
            ?: runCatching {
                launchIntent?.component?.let { packageManager.getActivityInfo(it, 0).iconResource } ?: 0
            }.getOrDefault(0).takeIf { it != 0 }
            ?: applicationInfo.icon

        // 导入任务尚未完成且未在运行时，在后台启动
        val appScope = AppScope.scope
        // The import starts only when no result exists and no job is active, so recreating the
        // activity mid-import does not launch a second job. It runs in AppScope.scope, not this
        // activity's lifecycleScope.
        val importRunning = LaunchImportCoordinator.importJob?.isActive == true
        if (LaunchImportCoordinator.importResult == null && !importRunning) {
            LaunchImportCoordinator.importCancelled = false
            LaunchImportCoordinator.importJob = appScope.launch {
                LaunchImportCoordinator.runImport()
            }
        }
        
        // Called after installSplashScreen, as the splash screen library requires.
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // 初始化小窗播放管理器
        miniPlayerManager = MiniPlayerManager.getInstance(this)

        syncDarkMode()

        // The keep condition is checked repeatedly while the splash is shown, and the splash stays
        // up as long as it returns true.
        val splashGate = SplashGate(0)
        val splashStartTime = System.currentTimeMillis()
        windowMetrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
        
        splashScreen.setKeepOnScreenCondition {
            splashGate.shouldKeepOnScreen(isAnimationEnabled, splashStartTime)
        }
        // Without this listener the system performs its default splash exit.
        if (shouldTrySplashExit) {
            splashScreen.setOnExitAnimationListener { provider ->
                SplashExitAnimator.play(this, provider, customIconRes)
            }
        }
        
        // Runs before setContent, so the pending fields already hold the intent's target when the
        // Compose content is attached.
        handleIntent(intent)

        val composeView = ComposeView(this)
        // Disposes the composition when the activity's lifecycle is destroyed, not when the view
        // is detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        val root: ViewGroup = FrameLayout(this)
        root.addView(
            composeView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        setContentView(root)
        composeView.setContent {
            PureBilibiliApp(this@MainActivity, isColdStart)
        }
        // The eye care plug-in's tint follows its settings.
        lifecycleScope.launch { NativePlugin.changes.collect { EyeCare.apply(this@MainActivity) } }
    }
    
    /**
     * setIntent makes later reads of intent return this newer intent, not the one that created the
     * activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        syncDarkMode()
        EyeCare.apply(this)
        
        // Back in the foreground: the pause time and picture-in-picture flags are cleared, and
        // playback is destroyed unless it can resume and the player is actually playing. For
        // example, a paused player is destroyed here.
        miniPlayerManager.lastPauseTime = 0L
        miniPlayerManager.setPictureInPicture(false)
        miniPlayerManager.isInPictureInPictureMode = false
        
        val canResume = miniPlayerManager.canResumePlayback()
        val isPlaying = miniPlayerManager.getPlayer()?.isPlaying == true
        if (!canResume || !isPlaying) {
            miniPlayerManager.resumePending = false
            miniPlayerManager.destroyPlayback()
        }
        
        // A volume of 0 or less is restored to full volume (1f) only when audio or background
        // playback is active.
        if (audioPlaying || backgroundPlayEnabled) {
            miniPlayerManager.setMuted(false)
            miniPlayerManager.getPlayer()?.apply {
                if (volume <= 0f) volume = 1f
            }
        }
        
        if (!hasResumed) {
            hasResumed = true
        }
    }

    override fun onStart() {
        super.onStart()
    }
    
    // 用户按 Home 键离开时按条件进入画中画
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        miniPlayerManager.isMiniPlayerVisible()
        // elapsedRealtime is monotonic, so the recorded time is unaffected by wall-clock changes;
        // onResume resets it to 0.
        miniPlayerManager.lastPauseTime = SystemClock.elapsedRealtime()

        // 媒体会话与当前播放器不一致时重新绑定，并保存播放状态
        miniPlayerManager.getPlayer()?.let { player ->
            val sessionState = miniPlayerManager.currentSessionState()
            val session = miniPlayerManager.mediaSession
            // Compares the player by identity (!==), so a different player instance forces a
            // rebind even when its session state matches.
            if (session?.player !== player ||
                miniPlayerManager.lastSessionState != sessionState
            ) {
                miniPlayerManager.bindSession(player)
            }
            val isPlaying = player.isPlaying
            miniPlayerManager.isPlaybackActive()
            miniPlayerManager.savePlaybackState(isPlaying)
        }

        SettingsManager.recordLeaveHint(this)

        // The audio auto-PiP preference matters only when background play is enabled.
        val audioAutoPipEnabled = getSharedPreferences("mini_player", Context.MODE_PRIVATE)
            .getBoolean("audio_mode_auto_pip_enabled", false)
        val autoPipEnabled = miniPlayerManager.isAutoPipEnabled()
        miniPlayerManager.currentMode()
        val isPlaying = miniPlayerManager.isPlaybackActive() ||
            miniPlayerManager.getPlayer()?.isPlaying == true
        val miniPlayerVisible = miniPlayerManager.isMiniPlayerVisible()

        // Example: auto-PiP is on and playback is active, audio is not playing, the mini player is
        // hidden, background play is on and audio auto-PiP is off; the result is false, so the
        // method returns without entering PiP.
        val shouldEnterPip = autoPipEnabled && isPlaying &&
            (audioPlaying || miniPlayerVisible || (backgroundPlayEnabled && audioAutoPipEnabled))

        // The flag is set before the early return, so a decision not to enter also clears any
        // earlier request.
        miniPlayerManager.setPictureInPicture(shouldEnterPip)
        if (!shouldEnterPip) {
            return
        }
        try {
            // Uses a fixed 16:9 ratio. On API 31+ auto-enter and seamless resize are also enabled,
            // in addition to the explicit enter call below.
            val builder = PictureInPictureParams.Builder()
                .setAspectRatio(Rational(16, 9))
                .setActions(PipActions.create(miniPlayerManager.getPlayer(), this))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setAutoEnterEnabled(true)
                builder.setSeamlessResizeEnabled(true)
            }
            enterPictureInPictureMode(builder.build())
        } catch (e: Exception) {
            miniPlayerManager.setPictureInPicture(false)
            val msg = " 进入 PiP 失败\n${e.asLog()}"
            Log.e("MainActivity", " 进入 PiP 失败", e)
            if (LogConfig.isLevelEnabled("E")) {
                LogWriter.write("E", "MainActivity", msg)
            }
        }
    }
    
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        inPictureInPicture = isInPictureInPictureMode
        
        // 同步更新 MiniPlayerManager 的状态
        miniPlayerManager.isInPictureInPictureMode = isInPictureInPictureMode
        
        // Once the window is actually in PiP, the pending request flag is cleared;
        // isInPictureInPictureMode now carries the state.
        if (isInPictureInPictureMode) {
            miniPlayerManager.setPictureInPicture(false)
        }
    }
    
    fun isInPipMode(): Boolean {
        return inPictureInPicture
    }
    
    /**
     * Order of precedence: the pending_navigation_route extra wins over the action; then VIEW data
     * or SEND text is checked for a plugin install link, and only after that routed as a link.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent == null) return
        val navRoute = intent.getStringExtra("pending_navigation_route")
        if (!navRoute.isNullOrBlank()) {
            navigateTo(navRoute)
            return
        }

        when (intent.action) {
            // 处理 VIEW Intent
            Intent.ACTION_VIEW -> {
                val data = intent.data ?: return
                val scheme = data.scheme ?: ""
                val host = data.host ?: ""

                // Checked before the bilipai scheme, so a plugin install link with that scheme
                // still opens plugin settings. The plugin URL is encoded so it survives as one
                // query value.
                val installDeepLink = BilibiliLinks.parsePluginInstallRequest(data.toString())
                if (installDeepLink != null) {
                    val pluginUrl = installDeepLink.pluginUrl
                    navigateTo(
                        if (!pluginUrl.isBlank()) "plugins_settings?importUrl=" + Uri.encode(pluginUrl)
                        else "plugins_settings"
                    )
                    return
                }
                // Only the host is kept; bilipai links are never routed here.
                if (scheme == "bilipai") {
                    pendingBilipaiHost = host
                    return
                }
                routeUrl(data.toString())
            }
            // 处理 SEND Intent
            Intent.ACTION_SEND -> {
                val sharedText = intent.getStringExtra(Intent.EXTRA_TEXT) ?: return
                // Only the first URL in the shared text that parses as a plugin install link is
                // used. Otherwise the whole text, not just a URL, goes to routeUrl.
                val shareUrl = LinkParser.extractUrls(sharedText)
                    .firstOrNull { BilibiliLinks.parsePluginInstallRequest(it) != null }
                val installDeepLink = shareUrl?.let { BilibiliLinks.parsePluginInstallRequest(it) }
                if (installDeepLink != null) {
                    val pluginUrl = installDeepLink.pluginUrl
                    navigateTo(
                        if (!pluginUrl.isBlank()) "plugins_settings?importUrl=" + Uri.encode(pluginUrl)
                        else "plugins_settings"
                    )
                    return
                }
                routeUrl(sharedText)
            }
        }
    }

    /**
     * A synchronous parse is tried first. If it fails, any web link is navigated to at once, and
     * an async resolve may later set a target. A resolved route then replaces the web link in
     * pendingRoute.
     */
    private fun routeUrl(url: String) {
        val target = JumpUrlParser.parse(url)
        if (target != null) {
            handleLaunchTarget(target)
            return
        }

        BilibiliLinks.buildWebLink(url)?.let {
            navigateTo(it)
        }
        lifecycleScope.launch {
            LaunchRouter.resolveText(url)?.let { handleLaunchTarget(it) }
        }
    }

    private fun handleLaunchTarget(target: JumpTarget) {
        // Examples: a season becomes bangumi/<id>?epId=0 and an episode becomes
        // bangumi/0?epId=<id>. The dynamic id is URL-encoded as UTF-8.
        val request: LaunchRouteRequest? = when (target) {
            is VideoId -> LaunchRouteRequest(videoId = target.videoId)
            is DynamicIdentifier -> LaunchRouteRequest(
                route = "dynamic_detail/" + URLEncoder.encode(target.dynamicId, StandardCharsets.UTF_8.toString())
            )
            is SearchTarget -> LaunchRouteRequest(route = "search", searchKeyword = target.keyword)
            is SpaceTarget -> LaunchRouteRequest(route = "space/${target.mid}")
            is LiveRoomId -> {
                val title = Uri.encode("") ?: ""
                val uname = Uri.encode("") ?: ""
                LaunchRouteRequest(route = "live/${target.roomId}?title=$title&uname=$uname&site=bilibili")
            }
            is SeasonTarget -> LaunchRouteRequest(route = "bangumi/${target.seasonId}?epId=0")
            is EpisodeTarget -> LaunchRouteRequest(route = "bangumi/0?epId=${target.episodeId}")
            is MusicId2 -> {
                // "au123" and "AU123" give 123. A non-numeric remainder gives null, which falls
                // through to the warning below.
                val musicId = target.musicId.removePrefix("au").removePrefix("AU").toLongOrNull()
                if (musicId != null) LaunchRouteRequest(route = "music/$musicId") else null
            }
            is ArticleIdTarget -> LaunchRouteRequest(route = "article/${target.articleId}?title=")
            else -> null
        }

        // Unmapped targets are logged and dropped, with no navigation.
        if (request == null) {
            val msg = "⚠️ 暂不支持入口目标: $target"
            Log.w("MainActivity", msg)
            if (LogConfig.isLevelEnabled("W")) {
                LogWriter.write("W", "MainActivity", msg)
            }
            return
        }
        // A video id takes precedence and returns before any route is set. The search keyword is
        // stored before navigateTo("search"), so it is already available when the route changes.
        request.videoId?.let {
            pendingVideoId = it
            return
        }
        request.searchKeyword?.let { pendingSearchKeyword = it }
        request.route?.let { navigateTo(it) }
    }

    /**
     * 导航到指定路由（触发器，由 App 内部监听并执行）
     */
    fun navigateTo(route: String) {
        // Only records the route; nothing navigates here.
        pendingRoute = route
    }

    companion object {
        @JvmStatic
        fun setFlag(state: MutableState<Boolean>, value: Boolean) {
            // Writes the given state directly, so any composable reading it recomposes.
            state.value = value
        }

        // 创建启动图标视图（初始透明），插入到锚点视图所在位置
        @JvmStatic
        fun createSplashIconView(
            container: FrameLayout?,
            iconState: Drawable.ConstantState?,
            activity: MainActivity,
            iconRes: Int,
            anchorView: View?,
            sizePx: Int
        ): ImageView? {
            // Returns null without a container, or when there is neither a drawable state nor a
            // resource id. The drawable is mutated so alpha changes do not affect other users of
            // the same constant state.
            if (container == null) return null
            val drawable = iconState?.newDrawable(activity.resources)?.mutate()
            if (drawable == null && iconRes == 0) return null
            val iconView = ImageView(activity)
            iconView.scaleType = ImageView.ScaleType.FIT_CENTER
            iconView.alpha = 0f
            if (drawable != null) {
                iconView.setImageDrawable(drawable)
            } else {
                iconView.setImageResource(iconRes)
            }
            // Inserting at the anchor's index places the icon below the anchor in FrameLayout's
            // drawing order. A missing or null anchor (index -1) appends the icon on top instead.
            val anchorIndex = container.indexOfChild(anchorView)
            container.addView(
                iconView,
                if (anchorIndex < 0) container.childCount else anchorIndex,
                FrameLayout.LayoutParams(sizePx, sizePx, Gravity.CENTER)
            )
            return iconView
        }
    }
}
