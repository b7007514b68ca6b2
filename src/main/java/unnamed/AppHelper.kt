/*
 * Bundles loosely related app helpers behind one class: a body converter picked by a type code,
 * window and safe-area geometry for building UiContext values, suspend song fetches that turn
 * failures into error responses, a reflective worker factory, and Roman numerals. The companion
 * object holds shared mutable state for a cached window rect, a center offset, a cache key and an
 * index. It also holds prebuilt instances, dynamic color definitions, protobuf unknown-field
 * parsing and URL, duration, date and count formatting. updateCacheKey calls updateCacheState
 * first, and that call clears the key and index, so the key is always rebuilt after the geometry
 * is stored.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Point
import android.inputmethodservice.InputMethodService
import android.util.Log
import android.view.DisplayCutout
import android.view.WindowManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.work.WorkerParameters
import com.android.purebilibili.MainActivity
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.SongInfoResponse
import com.android.purebilibili.data.model.response.SongLyricResponse
import com.android.purebilibili.data.model.response.SongStreamResponse
import java.lang.reflect.InvocationTargetException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executor
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.asCoroutineDispatcher
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * The constructor's type code is read only by convertBody. The companion prebuilds instances for a
 * fixed set of codes, so callers normally share those instances rather than constructing new ones.
 */
class AppHelper(private val type: Int) :
    BodyConverter,
    SafeAreaProvider,
    SchedulerCallback,
    kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>,
    ScreenInfoProvider,
    NavigationFactory {

    /**
     * Type 0 stringifies the input, and type 4 passes it through as a RequestBody. Any other code
     * treats the input as a ResponseBody, closes it through use, and returns null. A wrong input
     * type for codes other than 0 fails with a ClassCastException.
     */
    override fun convertBody(instance: Any?): Any? = when (type) {
        0 -> instance
            .toString()

        4 -> instance as RequestBody

        else -> (instance as ResponseBody).use { null }
    }

    fun normalizeCoverUrl(url: String, forList: Boolean): String {
        val normalized = normalizeUrl(url)
        if (normalized.isEmpty() || !forList) return normalized
        return buildSizedUrl(this, normalized, width = 240, height = 150)
    }

    /**
     * buildSizedUrl normalizes the URL itself, so a raw URL can be passed here directly.
     */
    fun buildCoverUrl(url: String): String {
        return buildSizedUrl(this, url, width = 640, height = 400)
    }

    /**
     * CancellationException is rethrown so coroutine cancellation still propagates to the caller.
     * Every other Exception is logged and becomes a response with code -1 and the exception
     * message, or "Unknown Error" when the message is null. The lyric and stream fetches below
     * follow the same contract.
     */
    suspend fun fetchSongInfo(sid: Long): SongInfoResponse = try {
        NetworkModule.audioApi.getSongInfo(sid)
    } catch (e: CancellationException) {
        throw e
    } catch (t: Exception) {
        t.printStackTrace()
        SongInfoResponse(-1, t.message ?: "Unknown Error")
    }

    suspend fun fetchSongLyric(sid: Long): SongLyricResponse = try {
        NetworkModule.audioApi.getSongLyric(sid)
    } catch (e: CancellationException) {
        throw e
    } catch (t: Exception) {
        t.printStackTrace()
        SongLyricResponse(-1, t.message ?: "Unknown Error")
    }

    suspend fun fetchSongStream(sid: Long): SongStreamResponse = try {
        NetworkModule.audioApi.getSongStream(sid)
    } catch (e: CancellationException) {
        throw e
    } catch (t: Exception) {
        t.printStackTrace()
        SongStreamResponse(-1, t.message ?: "Unknown Error")
    }

    /**
     * The loop unwraps ContextWrapper layers until it reaches an Activity or an
     * InputMethodService. If the chain ends without one, the loop goes back to the original
     * context. For an Application this happens when its base context is not a wrapper, so the
     * Application branch below is then taken.
     */
    override fun createForContext(context: Context, floatProvider: ContextFloatProvider): UiContext? {
        var activity = context
        // Walk the wrapper chain down to an Activity or InputMethodService
        while (true) {
            // When the chain ends at a non-wrapper, the original context is restored. Without
            // this, the when below would test the innermost base context instead of what the
            // caller passed.
            if (activity !is ContextWrapper) {
                activity = context
                break
            }
            if (activity is Activity || activity is InputMethodService) break
            // A null base context stops the walk at the current wrapper.
            val baseContext = activity.baseContext ?: break
            activity = baseContext
        }
        return when {
            // Activities go through createForActivity, so their UiContext uses the safe-area rect
            // instead of the full display.
            activity is Activity -> createForActivity(activity, floatProvider)
            activity is InputMethodService ||
            activity is Application -> {
                // fallback: use the full display size
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = windowManager.defaultDisplay
                val point = Point()
                display.getRealSize(point)
                val rect = android.graphics.Rect(0, 0, point.x, point.y)
                UiContext(rect, floatProvider.getScale(context))
            }
            else -> {
                // Any other context, such as a plain Service, is reported, and null is returned
                // instead of throwing.
                ErrorReporter.reportError("Must provide a UiContext or Application Context")
                null
            }
        }
    }

    /**
     * Unlike createForActivity, this uses the full real screen rect, not the safe area.
     */
    override fun createForMain(activity: MainActivity, floatProvider: ContextFloatProvider): UiContext {
        val safeArea = WindowMetrics.instance.getScreenRect(activity)
        val rectHolder = RectHolder(safeArea)
        val scale = floatProvider.getScale(activity)
        return UiContext(rectHolder, scale)
    }

    override fun createForActivity(activity: Activity, floatProvider: ContextFloatProvider): UiContext {
        val safeArea = WindowMetrics.instance.getSafeAreaRect(activity)
        val rectHolder = RectHolder(safeArea)
        val scale = floatProvider.getScale(activity)
        return UiContext(rectHolder, scale)
    }

    /**
     * Looks up the Executor registered under the NetworkExecutors qualifier and adapts it into a
     * coroutine dispatcher, so coroutines run on that executor's threads.
     */
    override fun provideExecutor(container: ComponentContainer): Any? {
        val base = container.resolve<Executor>(QualifiedClass(NetworkExecutors::class.java, Executor::class.java))
        return base.asCoroutineDispatcher()
    }

    /**
     * First gets the window bounds through hidden Configuration APIs, with a display-size
     * fallback. It then widens the rect back over the navigation bar and any display cutout when
     * the gaps match those insets exactly. The result approximates the area the activity may draw
     * into, including system bars.
     */
    override fun getSafeAreaRect(activity: Activity): android.graphics.Rect? {
        val rect = android.graphics.Rect()
        val configuration = activity.resources.configuration
        try {
            // windowConfiguration is a hidden field read by reflection. Any reflection failure is
            // caught below, and the display's rect size is used instead.
            val windowConfiguration = Configuration::class.java.getDeclaredField("windowConfiguration")
            windowConfiguration.isAccessible = true
            val windowConfigurationValue = windowConfiguration[configuration]
            // In multi-window mode the whole window bounds are used; otherwise the app bounds are
            // used, which leave out system decorations.
            if (activity.isInMultiWindowMode) {
                val boundsMethod = windowConfigurationValue.javaClass.getDeclaredMethod("getBounds")
                val bounds = boundsMethod.invoke(windowConfigurationValue) as android.graphics.Rect
                rect.set(bounds)
            } else {
                val appBoundsMethod = windowConfigurationValue.javaClass.getDeclaredMethod("getAppBounds")
                val appBounds = appBoundsMethod.invoke(windowConfigurationValue) as android.graphics.Rect
                rect.set(appBounds)
            }
        } catch (e: Exception) {
            // Only reflection failures fall back to the display size; any other exception
            // propagates to the caller.
            when (e) {
                is NoSuchFieldException, is NoSuchMethodException,
                is IllegalAccessException, is InvocationTargetException -> {
                    Log.w(WindowMetrics.TAG, e)
                    val defaultDisplay = activity.windowManager.defaultDisplay
                    defaultDisplay.getRectSize(rect)
                }
                else -> throw e
            }
        }
        // The real display size, including system bars, is the reference for deciding which edges
        // to extend.
        val defaultDisplay = activity.windowManager.defaultDisplay
        val point = android.graphics.Point()
        defaultDisplay.getRealSize(point)
        // The navigation bar height comes from the framework dimen resource, or 0 if that resource
        // is missing. The bar is assumed to be at the bottom, then the right, then the left, and
        // only one edge is adjusted.
        if (!activity.isInMultiWindowMode) {
            val resources = activity.resources
            val navigationResId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navigationBarHeight = if (navigationResId > 0) resources.getDimensionPixelSize(navigationResId) else 0
            val bottom = rect.bottom + navigationBarHeight
            // Example: with a real height of 2400, app bounds bottom of 2274 and a bar of 126, the
            // sum equals 2400, so the bottom is pushed to the screen edge.
            if (bottom == point.y) {
                rect.bottom = bottom
            } else {
                val right = rect.right + navigationBarHeight
                if (right == point.x) {
                    rect.right = right
                } else if (rect.left == navigationBarHeight) {
                    rect.left = 0
                }
            }
        }
        // Cutout handling runs only when the rect still falls short of the real screen in some
        // dimension.
        if (rect.width() < point.x || rect.height() < point.y) {
            if (!activity.isInMultiWindowMode) {
                var displayCutout: Any? = null
                try {
                    // DisplayInfo and getDisplayInfo are hidden, so they are reached by
                    // reflection. On a reflection failure, displayCutout stays null and the rect
                    // is returned as is.
                    val displayInfoClass = Class.forName("android.view.DisplayInfo")
                    val constructor = displayInfoClass.getConstructor()
                    constructor.isAccessible = true
                    val displayInfo = constructor.newInstance()
                    val method = defaultDisplay.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                    method.isAccessible = true
                    method.invoke(defaultDisplay, displayInfo)
                    val cutoutField = displayInfo.javaClass.getDeclaredField("displayCutout")
                    cutoutField.isAccessible = true
                    displayCutout = cutoutField[displayInfo]
                } catch (e: Exception) {
                    when (e) {
                        is ClassNotFoundException, is NoSuchMethodException,
                        is NoSuchFieldException, is IllegalAccessException,
                        is InvocationTargetException, is InstantiationException -> {
                            Log.w(WindowMetrics.TAG, e)
                        }
                        else -> throw e
                    }
                }
                // Each edge is extended only when its gap exactly equals that side's cutout inset.
                // For example, top 80 with safeInsetTop 80 sets top to 0, while other gaps are
                // left alone.
                if (displayCutout is DisplayCutout) {
                    if (rect.left == displayCutout.safeInsetLeft) rect.left = 0
                    if (point.x - rect.right == displayCutout.safeInsetRight) rect.right += displayCutout.safeInsetRight
                    if (rect.top == displayCutout.safeInsetTop) rect.top = 0
                    if (point.y - rect.bottom == displayCutout.safeInsetBottom) rect.bottom += displayCutout.safeInsetBottom
                }
            }
        }
        return rect
    }

    /**
     * Returns the full real display size anchored at 0,0, with no inset removed.
     */
    override fun getScreenRect(activity: MainActivity): android.graphics.Rect {
        val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as android.view.WindowManager
        val display = windowManager.defaultDisplay
        val point = android.graphics.Point()
        display.getRealSize(point)
        return android.graphics.Rect(0, 0, point.x, point.y)
    }

    /**
     * Greedily subtracts the largest value in ROMAN_NUMERALS while it fits. For example, 1994
     * gives m (994 left), cm (94), xc (4), iv (0), producing "mcmxciv". The output is lowercase,
     * and the case argument is not read.
     */
    override fun toRomanNumeral(i: Int, case: Int): String {
        var remainder = i
        if (remainder <= 0) return "i"
        val builder = StringBuilder()
        for (pair in ROMAN_NUMERALS) {
            val symbol = pair.first as String
            val value = (pair.second as Number).toInt()
            while (remainder >= value) {
                builder.append(symbol)
                remainder -= value
            }
        }
        return builder.toString()
    }

    /**
     * Instantiates a worker by class name through reflection. The class must extend
     * ListenableWorker and have a (Context, WorkerParameters) constructor. Each of the three
     * failure points is logged with the class name, then the original throwable is rethrown.
     */
    fun createWorker2(context: Context, s: String, parameters: WorkerParameters): ListenableWorker {
        val clazz: Class<out ListenableWorker> = try {
            Class.forName(s).asSubclass(ListenableWorker::class.java)
        } catch (t: Throwable) {
            WorkLogger.getInstance().errorWithCause(WorkerTags.TAG, "Invalid class: $s", t)
            throw t
        }
        val constructor = try {
            clazz.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
        } catch (t: Throwable) {
            WorkLogger.getInstance().errorWithCause(WorkerTags.TAG, "Could not instantiate $s", t)
            throw t
        }
        val listenableWorker = try {
            constructor.newInstance(context, parameters) as ListenableWorker
        } catch (t: Throwable) {
            WorkLogger.getInstance().errorWithCause(WorkerTags.TAG, "Could not instantiate $s", t)
            throw t
        }
        // A worker that is already used cannot be returned, so every call must produce a fresh
        // instance. Otherwise an IllegalStateException naming both classes is thrown.
        if (listenableWorker.isUsed) {
            throw IllegalStateException("WorkerFactory (${this@AppHelper.javaClass.name}) returned an instance of a ListenableWorker ($s) which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.")
        }
        return listenableWorker
    }

    companion object {
        /**
         * windowRect, centerOffset, cacheKey, cachedIndex, cachedFlag and cachedScale are written
         * together by updateCacheState and updateCacheKey. Only volatileFlag is marked volatile,
         * so the others carry no cross-thread visibility guarantee.
         */
        var windowRect: Rect? = null
        var centerOffset: Offset? = null
        var cacheKey: String? = null
        var cachedIndex: Int? = null
        var cachedFlag: Boolean = false
        @Volatile
        var volatileFlag: Boolean = false
        var cachedScale: Float = 3.0f

        /**
         * Instances are shared per type code. Only codes 0 and 4 have their own branch in
         * convertBody; every other code takes its else branch.
         */
        val ZERO_SCHEME = AppHelper(0)
        val ONE_SCHEME = AppHelper(1)
        val TWO_SCHEME = AppHelper(2)
        val THREE_SCHEME = AppHelper(3)
        val FOUR_SCHEME = AppHelper(4)
        val FIVE_SCHEME = AppHelper(5)
        val SEVEN_SCHEME = AppHelper(7)
        val EIGHT_SCHEME = AppHelper(8)
        val NINE_SCHEME = AppHelper(9)
        val TEN_SCHEME = AppHelper(10)
        val ELEVEN_SCHEME = AppHelper(11)
        /**
         * Shared ChartMetrics instance that supplies the highestSurface background references and
         * the base colors for several builders below.
         */
        val SCHEME_BUILDER = ChartMetrics()
        val THIRTEEN_SCHEME = AppHelper(13)
        val ONE_SCHEME_MAPPER = SchemeMapper(1)
        val ZERO_SCHEME_MAPPER = SchemeMapper(0)
        val FIFTEEN_SCHEME = AppHelper(15)

        /**
         * Each builder here follows one pattern. It builds a first color kj and then a second
         * color under the same name, and returns a copy of the second with kj attached through
         * withBase. The numbered lambdas pick the palette, tone, background and contrast
         * functions.
         */
        fun buildOnErrorContainerScheme(): DynamicColor {
            val jj = DynamicColorBuilder()
            jj.name = "on_error_container"
            jj.palette = ToneLambda(24)
            jj.background = ToneLambda(25)
            jj.contrastCurve = ToneLambda(26)
            val kj = jj.build()
            val jj1 = DynamicColorBuilder()
            jj1.name = "on_error_container"
            jj1.palette = ChartValueSelector(0)
            jj1.tone = ChartValueSelector(1)
            jj1.background = ChartValueSelector(2)
            jj1.contrastCurve = ChartValueSelector(3)
            val build = jj1.build()
            return build.toBuilder().withBase(kj).build()
        }

        fun buildOnPrimaryScheme(): DynamicColor {
            val jj = DynamicColorBuilder()
            jj.name = "on_primary"
            jj.palette = BackgroundLambda(10)
            jj.background = BackgroundLambda(11)
            jj.contrastCurve = BackgroundLambda(12)
            val kj = jj.build()
            val jj1 = DynamicColorBuilder()
            jj1.name = "on_primary"
            jj1.palette = ChartValueLambda(16)
            jj1.tone = ChartValueLambda(17)
            jj1.background = ChartValueLambda(18)
            jj1.contrastCurve = ChartValueLambda(19)
            val build = jj1.build()
            return build.toBuilder().withBase(kj).build()
        }

        fun buildOnPrimaryContainerScheme(): DynamicColor {
            val jj = DynamicColorBuilder()
            jj.name = "on_primary_container"
            jj.palette = ChartMetricsFunction(28)
            jj.background = ChartMetricsFunction(29)
            jj.contrastCurve = BackgroundLambda(0)
            val kj = jj.build()
            val jj1 = DynamicColorBuilder()
            jj1.name = "on_primary_container"
            jj1.palette = ChartValueLambda(2)
            jj1.tone = ChartValueLambda(3)
            jj1.background = ChartValueLambda(4)
            jj1.contrastCurve = ChartValueLambda(5)
            val build = jj1.build()
            return build.toBuilder().withBase(kj).build()
        }

        fun buildOnPrimaryFixedScheme(): DynamicColor {
            val jj = DynamicColorBuilder()
            jj.name = "on_primary_fixed"
            jj.palette = ToneLambda(10)
            jj.background = ToneLambda(11)
            jj.contrastCurve = ToneLambda(12)
            val kj = jj.build()
            val jj1 = DynamicColorBuilder()
            jj1.name = "on_primary_fixed"
            jj1.palette = ChartValueSelector(19)
            jj1.tone = ChartValueSelector(21)
            jj1.background = ChartValueSelector(22)
            jj1.secondBackground = ChartValueSelector(23)
            jj1.contrastCurve = ChartValueSelector(24)
            val build = jj1.build()
            return build.toBuilder().withBase(kj).build()
        }

        fun buildOnSecondaryScheme(): DynamicColor {
            val jj = DynamicColorBuilder()
            jj.name = "on_secondary"
            jj.palette = BackgroundLambda(27)
            jj.background = ContrastLambda(8)
            jj.contrastCurve = ContrastLambda(16)
            val kj = jj.build()
            val jj1 = DynamicColorBuilder()
            jj1.name = "on_secondary"
            jj1.palette = ChartMetricsFunction(11)
            jj1.tone = ChartMetricsFunction(13)
            jj1.background = ChartMetricsFunction(14)
            jj1.contrastCurve = ChartMetricsFunction(15)
            val build = jj1.build()
            return build.toBuilder().withBase(kj).build()
        }

        fun buildOnSecondaryContainerScheme(): DynamicColor {
            val jj = DynamicColorBuilder()
            jj.name = "on_secondary_container"
            jj.palette = ChromaLambda(17)
            jj.background = ChromaLambda(18)
            jj.contrastCurve = ChromaLambda(19)
            val kj = jj.build()
            val jj1 = DynamicColorBuilder()
            jj1.name = "on_secondary_container"
            jj1.palette = ChartMetricsFunction(3)
            jj1.tone = ChartMetricsFunction(4)
            jj1.background = ChartMetricsFunction(5)
            jj1.contrastCurve = ChartMetricsFunction(6)
            val build = jj1.build()
            return build.toBuilder().withBase(kj).build()
        }

        fun buildOnSurfaceVariantScheme(): DynamicColor {
            val jj = DynamicColorBuilder()
            jj.name = "on_surface_variant"
            jj.palette = BackgroundLambda(5)
            jj.chromaMultiplier = BackgroundLambda(6)
            jj.background = BackgroundLambda(7)
            jj.contrastCurve = BackgroundLambda(8)
            val kj = jj.build()
            val jj1 = DynamicColorBuilder()
            jj1.name = "on_surface_variant"
            jj1.palette = ChartValueSelector(16)
            jj1.tone = ChartValueSelector(17)
            // Instead of a numbered lambda, the background is a reference to highestSurface called
            // on the shared SCHEME_BUILDER.
            jj1.background = ViewModelActionInvoker(1, SCHEME_BUILDER, ChartSettings::class.java, "highestSurface","highestSurface(Lcom/materialkolor/scheme/DynamicScheme;)Lcom/materialkolor/dynamiccolor/DynamicColor;",0,14)
            jj1.contrastCurve = ChartValueSelector(18)
            val build = jj1.build()
            return build.toBuilder().withBase(kj).build()
        }

        fun buildOnTertiaryContainerScheme(): DynamicColor {
            val jj = DynamicColorBuilder()
            jj.name = "on_tertiary_container"
            jj.palette = ChromaLambda(23)
            jj.background = ChromaLambda(24)
            jj.contrastCurve = ChromaLambda(25)
            val kj = jj.build()
            val jj1 = DynamicColorBuilder()
            jj1.name = "on_tertiary_container"
            jj1.palette = ContainerLambda(26)
            jj1.tone = ContainerLambda(27)
            jj1.background = ContainerLambda(28)
            jj1.contrastCurve = ContainerLambda(29)
            val build = jj1.build()
            return build.toBuilder().withBase(kj).build()
        }

        fun buildOutlineScheme(): DynamicColor {
            val jj = DynamicColorBuilder()
            jj.name = "outline"
            jj.palette = IntLambda(1)
            jj.chromaMultiplier = IntLambda(2)
            jj.background = IntLambda(3)
            jj.contrastCurve = IntLambda(4)
            val kj = jj.build()
            val jj1 = DynamicColorBuilder()
            jj1.name = "outline"
            jj1.palette = ChartValueLambda(23)
            jj1.tone = ChartValueLambda(24)
            jj1.background = ViewModelActionInvoker(1, SCHEME_BUILDER, ChartSettings::class.java, "highestSurface","highestSurface(Lcom/materialkolor/scheme/DynamicScheme;)Lcom/materialkolor/dynamiccolor/DynamicColor;",0,15)
            jj1.contrastCurve = ChartValueLambda(25)
            val build = jj1.build()
            return build.toBuilder().withBase(kj).build()
        }

        fun buildOutlineVariantScheme(): DynamicColor {
            val jj = DynamicColorBuilder()
            jj.name = "outline_variant"
            jj.palette = BackgroundLambda(26)
            jj.chromaMultiplier = BackgroundLambda(28)
            jj.background = BackgroundLambda(29)
            jj.contrastCurve = ContrastLambda(0)
            val kj = jj.build()
            val jj1 = DynamicColorBuilder()
            jj1.name = "outline_variant"
            jj1.palette = ChartValueSelector(29)
            jj1.tone = ThemeMetricFunction(0)
            jj1.background = ViewModelActionInvoker(1, SCHEME_BUILDER, ChartSettings::class.java, "highestSurface","highestSurface(Lcom/materialkolor/scheme/DynamicScheme;)Lcom/materialkolor/dynamiccolor/DynamicColor;",0,16)
            jj1.contrastCurve = ThemeMetricFunction(2)
            val build = jj1.build()
            return build.toBuilder().withBase(kj).build()
        }

        /**
         * Entries run from largest to smallest and include the subtractive pairs, such as cm and
         * iv. The greedy loop in toRomanNumeral relies on this order to emit correct numerals.
         */
        val ROMAN_NUMERALS = arrayOf(
            ValuePair("m", 1000), ValuePair("cm", 900), ValuePair("d", 500),
            ValuePair("cd", 400), ValuePair("c", 100), ValuePair("xc", 90),
            ValuePair("l", 50), ValuePair("xl", 40), ValuePair("x", 10),
            ValuePair("ix", 9), ValuePair("v", 5), ValuePair("iv", 4),
            ValuePair("i", 1)
        )

        val SEVENTEEN_SCHEME = AppHelper(17)
        val EIGHTEEN_SCHEME = AppHelper(18)
        val NINETEEN_SCHEME = AppHelper(19)
        val TWENTY_SCHEME = AppHelper(20)
        val TWENTY_TWO_SCHEME = AppHelper(22)
        val TWENTY_THREE_SCHEME = AppHelper(23)
        val TWENTY_FOUR_SCHEME = AppHelper(24)
        val TWENTY_FIVE_SCHEME = AppHelper(25)
        val TWENTY_SIX_SCHEME = AppHelper(26)
        val TWENTY_SEVEN_SCHEME = AppHelper(27)
        val TWENTY_EIGHT_SCHEME = AppHelper(28)
        val TWENTY_NINE_SCHEME = AppHelper(29)

        /**
         * The message's unknown fields may be the shared DEFAULT_INSTANCE. A fresh set replaces it
         * before being returned, so later stores never change the shared default. The input must
         * be a GeneratedMessageLite, or the cast throws.
         */
        fun getUnknownFields(instance: Any?): UnknownFieldSetLite? {
            val message = instance as GeneratedMessageLite
            var unknownFields = message.unknownFields
            if (unknownFields === UnknownFieldSetLite.DEFAULT_INSTANCE) {
                unknownFields = UnknownFieldSetLite.newInstance()
                message.unknownFields = unknownFields
            }
            return unknownFields
        }

        /**
         * Reads one unknown protobuf field from the context's reader and stores it under its tag.
         * It returns true to keep reading and false when an end-group ends the current group. i is
         * the current group nesting depth, starting at 0.
         */
        fun parseUnknownField(i: Int, context: ParseContext?, unknownFields: Any?): Boolean {
            val codedReader = context!!.reader as CodedReader
            val tag = context.tag
            // Standard protobuf tag layout: field number in the upper bits and wire type in the
            // low 3 bits. For example, tag 26 gives field 3 and wire type 2, length-delimited.
            val fieldNumber = tag ushr 3
            val wireType = tag and 7
            when (wireType) {
                0 -> {
                    context.markTag(0)
                    val readVarint64 = codedReader.readVarint64()
                    (unknownFields as UnknownFieldSetLite).storeField(fieldNumber shl 3, readVarint64)
                    return true
                }
                1 -> {
                    context.markTag(1)
                    val readFixed64 = codedReader.readFixed64()
                    (unknownFields as UnknownFieldSetLite).storeField(fieldNumber shl 3 or 1, readFixed64)
                    return true
                }
                2 -> {
                    val readBytes = context.readBytes()
                    (unknownFields as UnknownFieldSetLite).storeField(fieldNumber shl 3 or 2, readBytes)
                    return true
                }
                3 -> {
                    val unknownFieldSetLite = UnknownFieldSetLite.newInstance()
                    val i2 = fieldNumber shl 3
                    val i3 = i + 1
                    // Nesting is capped at 100 levels. Deeper groups raise an error instead of
                    // recursing further.
                    if (i3 >= 100) {
                        ThrowHelper.throwChecked("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                        return false
                    }
                    var readUnknownField: Boolean
                    do {
                        // The group loop stops when no more fields remain, or when the nested call
                        // returns false because it hit an end-group tag.
                        if (context.readFieldNumber() == Int.MAX_VALUE) break
                        readUnknownField = AppHelper.parseUnknownField(i3, context, unknownFieldSetLite)
                    } while (readUnknownField)
                    // The closing tag must be this field's number with wire type 4. For field 3
                    // that is 28; anything else is an error.
                    if ((i2 or 4) != context.tag) {
                        ThrowHelper.throwChecked("Protocol message end-group tag did not match expected tag.")
                        return false
                    }
                    // The nested set is frozen before it is stored in the parent.
                    if (unknownFieldSetLite.isMutable) {
                        unknownFieldSetLite.isMutable = false
                    }
                    (unknownFields as UnknownFieldSetLite).storeField(i2 or 3, unknownFieldSetLite)
                    return true
                }
                4 -> {
                    // Inside a group, an end-group tag returns false to end the caller's loop. At
                    // depth 0 it has no matching start, so it raises an error.
                    if (i != 0) return false
                    ThrowHelper.throwChecked("Protocol message end-group tag did not match expected tag.")
                    return false
                }
                5 -> {
                    context.markTag(5)
                    val readFixed32 = codedReader.readFixed32()
                    (unknownFields as UnknownFieldSetLite).storeField(fieldNumber shl 3 or 5, readFixed32)
                    return true
                }
            }
            // Wire types 6 and 7 are not handled by any branch above and end up here.
            ThrowHelper.throwCheckedSignal()
            return false
        }

        /**
         * Non-positive sizes or an empty URL return just the normalized URL. Otherwise
         * "url@{width}w_{height}" is built and passed to replaceFirst together with "h." and
         * "webp". The first parameter is not read.
         */
        fun buildSizedUrl(cx: AppHelper, s: String, width: Int, height: Int): String {
            val normalized = normalizeUrl(s)
            return if (normalized.isEmpty() || width <= 0 || height <= 0) normalized
            else ComposeNodeSetter.replaceFirst(StringBuilder().append(normalized).append("@").append(width).append("w_").append(height), "h.", "webp")
        }

        /**
         * Blank or null input becomes null, which makes updateCacheKey skip the key entirely.
         */
        private fun cachePayload(value: String?): String? {
            if (value.isNullOrBlank()) return null
            return value
        }

        /**
         * The id is URL-encoded in UTF-8 so that characters such as "/" or "?" cannot break the
         * route, and both comment anchors are fixed at 0.
         */
        fun buildDynamicDetailUrl(s: String): String {
            return GeneralHelpers.concatThreeStrings("dynamic_detail/", URLEncoder.encode(s, StandardCharsets.UTF_8.name()),"?commentRootRpid=0&commentTargetRpid=0")
        }

        fun formatSeconds(i: Int): String {
            return formatDuration(i.toLong())
        }

        /**
         * Milliseconds are truncated to whole seconds, so 59999 ms formats as "00:59".
         */
        fun formatMillis(l: Long): String {
            return formatDuration(l / 1000)
        }

        /**
         * Negative input is clamped to 0. Hours appear only when non-zero, so 3725 gives
         * "01:02:05" and 65 gives "01:05".
         */
        fun formatDuration(l: Long): String {
            val seconds = if (l < 0) 0L else l
            val h = seconds / 3600
            val m = (seconds % 3600) / 60
            val s = seconds % 60
            return if (h > 0) {
                String.format("%02d:%02d:%02d", h, m, s)
            } else {
                String.format("%02d:%02d", m, s)
            }
        }

        /**
         * Input is epoch seconds and is multiplied by 1000 for Date. Zero or negative input
         * returns an empty string, and the i parameter is not read.
         */
        fun formatDateTime(l: Long, locale: Locale = Locale.getDefault(), zoneId: TimeZone = TimeZone.getDefault(), i: Int): String {
            if (l <= 0) return ""
            val format = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", locale)
            format.timeZone = zoneId
            return format.format(java.util.Date(l * 1000))
        }

        /**
         * A non-positive total or -1 means watched, 0 means not watched, and 99% or more counts as
         * finished. Otherwise the truncated percentage is joined with labels; for example, 30 of
         * 120 gives 25.
         */
        fun formatWatchProgress(i: Int, i1: Int): String {
            if (i1 <= 0 || i == -1) return "已看"
            if (i == 0) return "未观看"
            val progress = i.toFloat() / i1.toFloat() * 100
            return if (progress >= 99) "已看完"
            else GeneralHelpers.concatIntWithStrings(progress.toInt(), "已看", "%")
        }

        /**
         * l is epoch seconds and l1 is the current time in milliseconds. A future timestamp is
         * clamped to a zero difference, so it reads as just now.
         */
        fun formatRelativeTime(l: Long, l1: Long): String {
            if (l <= 0) return ""
            val diff = l1 - l * 1000

            val validDiff = if (diff < 0) 0L else diff

            // Each unit truncates, so 150000 ms gives 150 s, which shows as 2 minutes ago, and 90
            // minutes shows as 1 hour ago.
            val seconds = validDiff / 1000
            val minutes = seconds / 60
            val hours = minutes / 60
            val days = hours / 24

            return when {
                seconds < 60 -> "刚刚"
                minutes < 60 -> "${minutes}分钟前"
                hours < 24 -> "${hours}小时前"
                // Exactly one day shows as yesterday, 2 to 6 days show a day count, and 7 or more
                // fall back to a yyyy-MM-dd date in the default locale.
                days == 1L -> "昨天"
                days < 7 -> "${days}天前"
                else -> SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(l * 1000))
            }
        }

        fun formatRelativeTimeNow(l: Long): String {
            return formatRelativeTime(l, System.currentTimeMillis())
        }

        /**
         * Values use Chinese magnitude units with one decimal. For example, 123456 gives 12.3 with
         * the ten-thousand unit, and 250000000 gives 2.5 with the hundred-million unit. Negative
         * values print as plain numbers.
         */
        fun formatCount(l: Long): String {
            return when {
                l >= 100_000_000L -> String.format("%.1f亿", l.toDouble() / 100_000_000.0)
                l >= 10_000L -> String.format("%.1f万", l.toDouble() / 10_000.0)
                else -> l.toString()
            }
        }

        fun buildOnBackgroundScheme(): DynamicColor {
            // The base color is a copy of SCHEME_BUILDER's primaryContainer, renamed and given a
            // new tone, rather than a fresh builder.
            val jj = SCHEME_BUILDER.primaryContainer().toBuilder()
            jj.name = "on_background"
            jj.tone = BackgroundLambda(14)
            val kj = jj.build()
            val jj1 = DynamicColorBuilder()
            jj1.name = "on_background"
            jj1.palette = ThemeMetricFunction(27)
            jj1.tone = ThemeMetricFunction(28)
            jj1.background = ThemeMetricFunction(29)
            jj1.contrastCurve = ChartValueLambda(0)
            val build = jj1.build()
            return build.toBuilder().withBase(kj).build()
        }

        fun buildOnErrorScheme(): DynamicColor {
            val jj = DynamicColorBuilder()
            jj.name = "on_error"
            jj.palette = BackgroundLambda(23)
            jj.background = BackgroundLambda(24)
            jj.contrastCurve = BackgroundLambda(25)
            val kj = jj.build()
            val jj1 = DynamicColorBuilder()
            jj1.name = "on_error"
            jj1.palette = ThemeMetricFunction(16)
            jj1.tone = ThemeMetricFunction(17)
            jj1.background = ThemeMetricFunction(18)
            jj1.contrastCurve = ThemeMetricFunction(19)
            val build = jj1.build()
            return build.toBuilder().withBase(kj).build()
        }

        /**
         * Both layers are marked as background colors, and neither sets a contrast curve.
         */
        fun buildSurfaceContainerScheme(): DynamicColor {
            val jj = DynamicColorBuilder()
            jj.name = "surface_container"
            jj.palette = ToneLambda(3)
            jj.tone = ToneLambda(4)
            jj.isBackground = true
            jj.chromaMultiplier = ToneLambda(5)
            val kj = jj.build()
            val jj1 = DynamicColorBuilder()
            jj1.name = "surface_container"
            jj1.palette = ChartValueLambda(20)
            jj1.tone = ChartValueLambda(21)
            jj1.isBackground = true
            val build = jj1.build()
            return build.toBuilder().withBase(kj).build()
        }

        fun buildSurfaceVariantScheme(): DynamicColor {
            // The base color is a renamed copy of SCHEME_BUILDER's tertiary color.
            val jj = SCHEME_BUILDER.tertiary().toBuilder()
            jj.name = "surface_variant"
            val kj = jj.build()
            val jj1 = DynamicColorBuilder()
            jj1.name = "surface_variant"
            jj1.palette = ChartValueLambda(1)
            jj1.tone = ChartValueLambda(12)
            jj1.isBackground = true
            val build = jj1.build()
            return build.toBuilder().withBase(kj).build()
        }

        /**
         * Clears cacheKey and cachedIndex, so they never survive a geometry change. It then stores
         * the rect, density and flag, and derives centerOffset as fractions of the container size.
         */
        fun updateCacheState(rect: Rect, width: Float, height: Float, fullWidth: Boolean, density: Float) {
            cacheKey = null
            cachedIndex = null
            windowRect = rect
            cachedScale = density
            cachedFlag = fullWidth
            // The usable bottom is the smaller of the rect bottom and the container height minus
            // 80 dp. For example, height 2400 at density 3 gives 2160.
            var adjustedLineBottom = height - 80 * density
            if (!(rect.bottom > adjustedLineBottom)) adjustedLineBottom = rect.bottom
            val top = rect.top
            // Continuing the example, with top 2000 and bottom 2300, the center is (2000 + 2160) /
            // 2 = 2080, so y = 2080 / 2400 ≈ 0.867. If the clipped bottom is not below the top,
            // the rect's own center is used.
            val newCenter = if (adjustedLineBottom > top) {
                (top + adjustedLineBottom) / 2
            } else {
                rect.center.y
            }

            centerOffset = Offset(rect.center.x / width, newCenter / height)
        }

        /**
         * Both strings are trimmed. A category starting with "home?category=" keeps its query, and
         * any other category loses everything from "?". For example, " video/1?x=2 " with key
         * "abc" gives "video/1:abc". If either part is empty, the key stays null.
         */
        fun updateCacheKey(s: String, s1: String?, bounds: Rect, containerWidth: Float, containerHeight: Float, flag: Boolean = false, density: Float = 3.0f, i: Int? = null) {
            updateCacheState(bounds, containerWidth, containerHeight, flag, density)
            val keyValue = s.trim()
            val categoryValue = cachePayload(s1?.trim())
                ?.let { if (it.startsWith("home?category=")) it else it.substringBefore("?") }
            cacheKey = if (keyValue.isNotEmpty() && categoryValue != null) {
                "$categoryValue:$keyValue"
            } else null
            // Negative indexes are clamped to 0, and a null index stays null.
            cachedIndex = i?.coerceAtLeast(0)
        }

        fun normalizeUrl(s: String?): String {
            if (s.isNullOrEmpty()) return ""
            var url = s
            if (url.startsWith("//")) {
                url = "https:$url"
            } else if (url.startsWith("http://")) {
                url = url.replace("http://", "https://")
            }
            return url.substringBefore("@")
        }
    }
}
