/*
 * Groups unrelated runtime helpers in one class whose instances differ only by variantId, which
 * picks the behaviour of copyOrCloseBody; the companion holds one prebuilt instance per id.
 * Instance methods cover response body buffering, display bounds, message info lookup, executor
 * wrapping, alphabetic labels, level-gated logging and a story feed fetch that returns a Result.
 * Companion functions build a file-backed store, list the processes sharing the app's uid, merge
 * profile data and normalize image URLs. getCurrentProcessInfo builds on getSameUidProcesses, and
 * loadStoryFeed runs through the VARIANT_16 instance.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Process
import android.util.Log
import android.view.Display
import android.view.WindowManager
import com.android.purebilibili.MainActivity
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.StoryApi
import com.android.purebilibili.data.model.response.SessionAccountInfo
import com.android.purebilibili.data.model.response.SessionItem
import com.android.purebilibili.data.model.response.StoryResponse
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.util.concurrent.Executor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import okio.Buffer

class AppRuntimeHelper(@JvmField val variantId: Int) :
    BodyConverter, MessageInfoProvider, ComponentProvider, WindowBoundsCalculator, IndexLabeler {

    /**
     * With variantId 3 the whole body is read into memory and a new ResponseBody over that buffer
     * is returned, so it stays readable after the original stream is closed. Every other variant
     * only closes the body and returns Unit. An argument that is not a ResponseBody throws
     * ClassCastException.
     */
    override fun copyOrCloseBody(body: Any?): Any = when (variantId) {
        3 -> {
            val responseBody = body as ResponseBody
            try {
                val buf = Buffer()
                responseBody.source().readAll(buf)
                ResponseBody.create(responseBody.contentType(), responseBody.contentLength(), buf)
            } finally {
                // The original body is closed in finally, so the connection is released whether
                // the read succeeds or throws.
                responseBody.close()
            }
        }
        else -> {
            (body as ResponseBody).close()
            Unit
        }
    }

    /**
     * Starts from getRectSize, which leaves out system decorations. Outside multi-window mode it
     * then adds the navigation bar height to whichever edge, after adding, lines up with the real
     * display size.
     */
    override fun getUsableDisplayRect(activity: Activity): Rect {
        val bounds = Rect()
        val display: Display = activity.windowManager.defaultDisplay
        display.getRectSize(bounds)

        // Extend the bounds over the navigation bar when it sits at the bottom or right edge.
        if (!activity.isInMultiWindowMode) {
            val size = Point()
            display.getRealSize(size)
            val resources = activity.resources
            // A missing platform dimen gives id 0 and so a height of 0, which leaves the bounds
            // unchanged unless the rect already fills the real size.
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navbarHeight = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
            // Example: bottom 2280, bar 120, real height 2400 gives a new bottom of 2400. Bottom
            // is checked first, so right is extended only when the bottom test fails.
            if (bounds.bottom + navbarHeight == size.y) {
                bounds.bottom += navbarHeight
            } else if (bounds.right + navbarHeight == size.x) {
                bounds.right += navbarHeight
            }
        }
        return bounds
    }

    override fun supportsMessageType(clazz: Class<*>?): Boolean =
        ProtoMessage::class.java.isAssignableFrom(clazz)

    override fun getMessageInfo(messageType: Class<*>?): ProtoMessageInfo? {
        // For a type that is not ProtoMessage or a subclass, the error is reported through
        // ErrorReporter and null is returned if that call comes back.
        if (!ProtoMessage::class.java.isAssignableFrom(messageType)) {
            ErrorReporter.illegalArgument("Unsupported message type: ${messageType?.name}")
            return null
        }
        return try {
            // Takes the subclass's default instance and casts the result of invokeMethod(3) to
            // ProtoMessageInfo. Any exception, including a failed cast, goes to the catch and ends
            // in null.
            ProtoMessage.defaultInstanceOf(messageType?.asSubclass(ProtoMessage::class.java))
                .invokeMethod(3) as ProtoMessageInfo
        } catch (e: Exception) {
            UnknownFieldThrower.wrap("Unable to get message info for ${messageType?.name}", e)
            null
        }
    }

    override fun wrapExecutor(container: SessionState): Any {
        // Looks up the Executor registered under ExecutorQualifier and wraps it as a dispatcher,
        // so coroutines dispatched on the result run on that executor.
        val executor = container.get(QualifiedClass(ExecutorQualifier::class.java, Executor::class.java)) as Executor
        return executor.asCoroutineDispatcher()
    }

    override fun getScreenRect(activity: MainActivity): Rect {
        // Unlike getUsableDisplayRect, this uses the full real size including system bars,
        // anchored at the origin.
        val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val screenSize = Point()
        windowManager.defaultDisplay.getRealSize(screenSize)
        return Rect(0, 0, screenSize.x, screenSize.y)
    }

    // Converts a 1-based index to letters: 1 -> "a", 26 -> "z", 27 -> "aa".
    override fun toAlphabetic(i: Int, radix: Int): String {
        var n = i
        // Zero or negative input gives "a". The radix argument is not used.
        if (n <= 0) return 'a'.toString()
        val sb = StringBuilder()
        while (n > 0) {
            // Decrementing before the modulus gives base 26 with no zero digit. Trace for 27: n
            // becomes 26, 26 % 26 = 0 adds 'a', n = 1; then n becomes 0, adds 'a', n = 0, giving
            // "aa". 28 gives "ab".
            n--
            sb.insert(0, ('a' + (n % 26)))
            n /= 26
        }
        return sb.toString()
    }

    fun logDebug(str: String) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(LOG_TAG, str, null)
        }
    }

    /**
     * Runs init on the IO dispatcher and returns its result. doCopy and doGet do the same for copy
     * and get.
     */
    suspend fun doInit(first: Long, second: Long) = withContext(Dispatchers.IO) { init(first, second) }

    suspend fun doCopy(id: String, hl: Long, lac: Long) = withContext(Dispatchers.IO) { copy(id, hl, lac) }

    suspend fun doGet(id: String, dt: Long, avid: Long, vm: Int, reply: Int) =
        withContext(Dispatchers.IO) { get(id, dt, avid, vm, reply) }

    /**
     * Success requires code 0 and non-null data, and a null items list becomes an empty list. Any
     * other response is logged and turned into a failure that carries the server message.
     */
    suspend fun fetchStoryFeed(page: Int, pageSize: Long, who: String): Result<List<Any?>> = try {
        val storyApi: StoryApi = NetworkModule.storyApi
        val response: StoryResponse = storyApi.getStoryFeed(
            page = page,
            pageSize = pageSize,
            who = who
        )
        if (response.code == 0 && response.data != null) {
            val items = response.data.items ?: emptyList()
            items.size
            Result.success(items)
        } else {
            val message = " 获取故事流失败: code=${response.code}, msg=${response.message}"
            Log.e("StoryRepository", message)
            // The error goes to Logcat every time, and is appended to LogStore only when LogConfig
            // enables level "E".
            if (LogConfig.isLevelEnabled("E")) {
                LogStore.append("E", "StoryRepository", message)
            }
            Result.failure(Exception("获取失败: ${response.message}"))
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that coroutine cancellation still propagates instead of
        // becoming a failed Result.
        throw e
    } catch (e: Exception) {
        // The string returned by StringHelpers.logException is what gets stored in LogStore.
        val message = StringHelpers.logException(e, e, " 获取故事流异常\n", "StoryRepository", " 获取故事流异常")
        if (LogConfig.isLevelEnabled("E")) {
            LogStore.append("E", "StoryRepository", message)
        }
        Result.failure(e)
    }

    /**
     * Levels of 4 (Log.INFO) and above always pass. DEBUG and VERBOSE pass only when
     * Log.isLoggable enables them for LOG_TAG, so logWarning always writes while logDebug and
     * logVerbose may not.
     */
    fun isLoggable(level: Int): Boolean =
        4 <= level || Log.isLoggable(LOG_TAG, level)

    fun logVerbose(str: String) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(LOG_TAG, str, null)
        }
    }

    fun logWarning(str: String, e: Exception?) {
        if (isLoggable(Log.WARN)) {
            Log.w(LOG_TAG, str, e)
        }
    }

    companion object {
        @JvmField
        var sharedInstance: AppRuntimeHelper? = null

        @Volatile
        @JvmField
        var initialized: Boolean = false

        /**
         * Fixed instances with ids 1 through 29, except 9. VARIANT_3 is the one that buffers
         * response bodies.
         */
        @JvmField val VARIANT_1 = AppRuntimeHelper(1)
        @JvmField val VARIANT_2 = AppRuntimeHelper(2)
        @JvmField val VARIANT_3 = AppRuntimeHelper(3)
        @JvmField val VARIANT_4 = AppRuntimeHelper(4)
        @JvmField val VARIANT_5 = AppRuntimeHelper(5)
        @JvmField val VARIANT_6 = AppRuntimeHelper(6)
        @JvmField val VARIANT_7 = AppRuntimeHelper(7)
        @JvmField val VARIANT_8 = AppRuntimeHelper(8)
        @JvmField val VARIANT_10 = AppRuntimeHelper(10)
        @JvmField val VARIANT_11 = AppRuntimeHelper(11)
        @JvmField val VARIANT_12 = AppRuntimeHelper(12)
        @JvmField val VARIANT_13 = AppRuntimeHelper(13)
        @JvmField val VARIANT_14 = AppRuntimeHelper(14)
        @JvmField val VARIANT_15 = AppRuntimeHelper(15)
        @JvmField val VARIANT_16 = AppRuntimeHelper(16)
        @JvmField val VARIANT_17 = AppRuntimeHelper(17)
        @JvmField val VARIANT_18 = AppRuntimeHelper(18)
        @JvmField val VARIANT_19 = AppRuntimeHelper(19)
        @JvmField val VARIANT_20 = AppRuntimeHelper(20)
        @JvmField val VARIANT_21 = AppRuntimeHelper(21)
        @JvmField val VARIANT_22 = AppRuntimeHelper(22)
        @JvmField val VARIANT_23 = AppRuntimeHelper(23)
        @JvmField val VARIANT_24 = AppRuntimeHelper(24)
        @JvmField val VARIANT_25 = AppRuntimeHelper(25)
        @JvmField val VARIANT_26 = AppRuntimeHelper(26)
        @JvmField val VARIANT_27 = AppRuntimeHelper(27)
        @JvmField val VARIANT_28 = AppRuntimeHelper(28)
        @JvmField val VARIANT_29 = AppRuntimeHelper(29)
        private const val LOG_TAG = "FirebaseCrashlytics"

        @JvmStatic
        fun trimOrEmpty(s: String?): String = s?.trim() ?: ""

        // Uses a different coordinator factory when the native shared counter library can't be loaded.
        @JvmStatic
        fun createStore(
            serializer: ValueSerializer?,
            corruptionRecovery: CorruptionRecovery?,
            scope: StoreScope?,
            fileProducer: () -> File
        ): SharedStore {
            try {
                System.loadLibrary("datastore_shared_counter")
            } catch (e: Throwable) {
                // Only UnsatisfiedLinkError and SecurityException switch to the
                // LocalCoordinatorFactory fallback; any other Throwable is rethrown. When loading
                // succeeds, the store uses SharedCoordinatorFactory bound to scope. Both paths get
                // a single empty InitTask.
                if (e !is UnsatisfiedLinkError && e !is SecurityException) throw e
                val storage = FileBackedStorage(serializer, LocalCoordinatorFactory(4), fileProducer)
                val initTasks = listOf(InitTask(emptyList<Any?>(), null, 0))
                return SharedStore(storage, initTasks, corruptionRecovery, scope)
            }
            return SharedStore(
                FileBackedStorage(serializer, SharedCoordinatorFactory(scope, 9), fileProducer),
                listOf(InitTask(emptyList<Any?>(), null, 0)),
                corruptionRecovery,
                scope
            )
        }

        @JvmStatic
        fun getSameUidProcesses(context: Context): ArrayList<ProcessInfo>? {
            val thisUid = context.applicationInfo.uid
            val thisProcessName = context.applicationInfo.processName
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            // A missing ActivityManager or a null process list gives an empty list, so the result
            // is then an empty ArrayList, not null.
            val runningProcesses = (activityManager?.runningAppProcesses ?: emptyList()).filterNotNull()
            return ArrayList(
                runningProcesses.filter {
                    it.uid == thisUid
                }.map {
                    val builder = ProcessInfoBuilder()
                    val processName = it.processName
                    if (processName == null) {
                        NullChecks.fail("Null processName")
                        // This is a non-local return from the map lambda: a single process with a
                        // null name makes the whole function return null, if NullChecks.fail comes
                        // back.
                        return null
                    }
                    builder.processName = processName
                    builder.pid = it.pid
                    // Each flag bit marks one builder field as set.
                    val flags = (builder.setFlags.toInt() or 1).toByte()
                    builder.importance = it.importance
                    builder.setFlags = (flags.toInt() or 2).toByte()
                    // A process counts as default only when its name equals the application's
                    // manifest processName.
                    builder.isDefaultProcess = processName == thisProcessName
                    builder.setFlags = (builder.setFlags.toInt() or 4).toByte()
                    builder.build()
                }
            )
        }

        @JvmStatic
        suspend fun loadStoryFeed(pageSize: Long = 0L): Result<List<Any?>> =
            VARIANT_16.fetchStoryFeed(20, pageSize, "")

        @JvmStatic
        fun mergeProfile(previous: UserProfile?, latest: UserProfile?): UserProfile? {
            if (latest != null) {
                var id = latest.id
                if (id <= 0L) {
                    id = previous?.id ?: 0L
                }
                if (id > 0L) {
                    var name = trimOrEmpty(latest.name)
                    if (name.isEmpty()) {
                        name = trimOrEmpty(previous?.name)
                    }
                    var avatarUrl = normalizeImageUrl(latest.avatarUrl)
                    if (avatarUrl.isEmpty()) {
                        avatarUrl = normalizeImageUrl(previous?.avatarUrl)
                    }
                    if (name.isNotEmpty() || avatarUrl.isNotEmpty()) {
                        return UserProfile(id, name, avatarUrl)
                    }
                }
            }
            return previous
        }

        @JvmStatic
        fun normalizeImageUrl(url: String?): String {
            val trimmed = trimOrEmpty(url)
            if (trimmed.isEmpty()) {
                return ""
            }
            // A protocol-relative URL gets an https: scheme; other values that are neither http
            // nor protocol-relative come back only trimmed.
            if (trimmed.startsWith("//")) {
                return "https:$trimmed"
            }
            return if (trimmed.startsWith("http://")) trimmed.replace("http://", "https://") else trimmed
        }

        @JvmStatic
        fun ensureParentDirectory(file: File) {
            val parentFile = file.parentFile
            if (parentFile != null) {
                // A regular file with that exact name sitting where the directory belongs is
                // deleted first. If deletion fails, IoErrors.fail is called and the method returns
                // without creating anything.
                if (parentFile.exists() && !parentFile.isDirectory && parentFile.name == "firebaseSessions" &&
                    !parentFile.delete()
                ) {
                    IoErrors.fail(parentFile, "Failed to delete conflicting file: ")
                    return
                }
                if (!parentFile.isDirectory) {
                    try {
                        // createDirectories also creates missing ancestors, and any failure is
                        // rethrown as an IOException that names the path.
                        Files.createDirectories(parentFile.toPath())
                    } catch (e: Exception) {
                        throw IOException("Failed to create directory: $parentFile", e)
                    }
                }
            }
        }

        @JvmStatic
        fun resolveDisplayName(profile: UserProfile?, item: SessionItem): String {
            val profileName = trimOrEmpty(profile?.name)
            if (profileName.isNotEmpty()) {
                return profileName
            }
            val accountInfo: SessionAccountInfo? = item.account_info
            val accountName = trimOrEmpty(accountInfo?.name)
            if (accountName.isNotEmpty()) {
                return accountName
            }
            return StringHelpers.labelWithId(item.talker_id, "用户")
        }
    }

    fun getCurrentProcessInfo(context: Context): ProcessInfo {
        val myPid = Process.myPid()
        // The first same-uid process whose pid matches wins. The !! throws when
        // getSameUidProcesses returned null because a process name was null.
        getSameUidProcesses(context)!!.forEach {
            if ((it as ProcessInfoImpl).pid == myPid) {
                return it
            }
        }
        // When no match is found, the name comes from Process.myProcessName above API 33, from
        // Application.getProcessName on 28 to 33, and is empty before that.
        val myProcessName: String = if (Build.VERSION.SDK_INT > 33) {
            Process.myProcessName()
        } else {
            if (Build.VERSION.SDK_INT >= 28) {
                Application.getProcessName() ?: ""
            } else ""
        }
        return ProcessInfoBuilder().apply {
            processName = myProcessName
            pid = myPid
            // The fallback record uses importance 0, is never marked default, and sets all three
            // flag bits.
            importance = 0
            isDefaultProcess = false
            setFlags = (setFlags.toInt() or 1 or 2 or 4).toByte()
        }.build()
    }

}
