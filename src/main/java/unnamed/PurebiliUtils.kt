/*
 * Converts API responses into display models and screen state for user spaces, favorite folders
 * and comments, and supplies the retry, rate-limit and error-message rules used on those network
 * paths. isRateLimitError feeds both isRetryableError and toErrorMessage, and retryWithBackoff
 * combines isRetryableError with this object's own delay. toSpaceAggregateState builds a
 * SpaceInitialSeed, buildSpaceUiState turns that seed into a SpaceUiState, and mergeCollections
 * later folds season and series data into that state. The object also holds Java reflection type
 * helpers, coroutine delay and exception routing, a hue/chroma/L* to ARGB solver, Compose haze
 * helpers and WorkManager database setup. Apart from the public mutable isEnabled flag it keeps no
 * state between calls.
 */
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.room.Room
import androidx.work.impl.WorkDatabase
import com.android.purebilibili.R
import com.android.purebilibili.data.model.response.ArchiveStatInfo
import com.android.purebilibili.data.model.response.FavFolder
import com.android.purebilibili.data.model.response.FavFolderSource
import com.android.purebilibili.data.model.response.FavoriteData
import com.android.purebilibili.data.model.response.FollowingUser
import com.android.purebilibili.data.model.response.Owner
import com.android.purebilibili.data.model.response.RelationStatData
import com.android.purebilibili.data.model.response.SeasonArchiveItem
import com.android.purebilibili.data.model.response.SeasonItem
import com.android.purebilibili.data.model.response.SeriesArchiveItem
import com.android.purebilibili.data.model.response.SeriesItem
import com.android.purebilibili.data.model.response.SpaceAggregateData
import com.android.purebilibili.data.model.response.SpaceUserInfo
import com.android.purebilibili.data.model.response.SpaceVideoCategory
import com.android.purebilibili.data.model.response.SpaceVideoItem
import com.android.purebilibili.data.model.response.Stat
import com.android.purebilibili.data.model.response.UpStatData
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.data.model.response.VideoSortOrder
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource
import java.io.Closeable
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.lang.reflect.Array as ReflectArray

object PurebiliUtils {
    @JvmField
    var isEnabled: Boolean = true

    /**
     * Exposes the coroutine intrinsics marker that a suspending function returns to signal that it
     * has suspended instead of producing a value.
     */
    @JvmField
    val SUSPENDED: Any = COROUTINE_SUSPENDED

    /**
     * Shared zero-length array passed as the lower bounds of wildcards rebuilt in
     * resolveTypeVariable, so each rebuild does not allocate a new empty array.
     */
    @JvmField
    val EMPTY_TYPES: Array<Type> = arrayOf()

    /**
     * The continuation is never resumed, so this call ends only by throwing CancellationException
     * when the calling coroutine is cancelled; the Nothing return type records that it never
     * completes normally.
     */
    suspend fun awaitUnit(): Nothing {
        suspendCancellableCoroutine<Nothing> { }
    }

    /**
     * Checks three sources in turn: the business code of an ApiException (either sign of 412 or
     * 429), then its HTTP status, then the message text of any throwable. For example, a plain
     * IOException whose message contains "http 429" is matched by the case-insensitive text check,
     * and a null message is treated as empty so it matches nothing.
     */
    fun isRateLimitError(e: Throwable): Boolean {
        val apiException: ApiException? = e as? ApiException
        if (listOf<Int?>(-412, 412, -429, 429).contains(apiException?.code)) {
            return true
        }
        if (listOf<Int?>(412, 429).contains(apiException?.httpCode)) {
            return true
        }
        val message = e.message ?: ""
        return message.contains("HTTP 412", ignoreCase = true) || message.contains("HTTP 429", ignoreCase = true)
    }

    /**
     * Throws a NullPointerException whose message is the given name followed by " must not be
     * null"; a non-null value returns with no effect.
     */
    fun requireNonNullParam(value: Any?, name: String) {
        if (value != null) {
            return
        }
        throw NullPointerException(name + " must not be null")
    }

    /**
     * Walks the type recursively. A Class gives false, a ParameterizedType gives true as soon as
     * any type argument does, an array checks its component type, and any TypeVariable or
     * WildcardType gives true whatever its bounds. For example, List<String> gives false, while
     * both List<T> and List<?> give true.
     */
    fun containsTypeVariable(type: Type?): Boolean {
        if (type is Class<*>) {
            return false
        }
        if (type is ParameterizedType) {
            for (argument in type.actualTypeArguments) {
                if (containsTypeVariable(argument)) {
                    return true
                }
            }
            return false
        } else if (type is GenericArrayType) {
            return containsTypeVariable(type.genericComponentType)
        } else if (type is TypeVariable<*>) {
            return true
        } else if (type is WildcardType) {
            return true
        } else {
            // ThrowHelper receives the message parts for an unsupported Type implementation or
            // null; the false that follows is returned only if that call comes back without
            // throwing.
            ThrowHelper.unexpectedTypeOf(
                "Expected a Class, ParameterizedType, or GenericArrayType, but <",
                type,
                "> is of type ",
                type?.javaClass?.name ?: "null"
            )
            return false
        }
    }

    /**
     * Returns the next page number to fetch, or null once the walk has reached its end. For
     * example, with 95 items and a page size of 20 there are 5 pages: a PUBDATE request for page 3
     * gives 4 and one for page 5 gives null, while an OLDEST_PUBDATE request for page 3 gives 2
     * and one for page 1 gives null.
     */
    fun getAdjacentPageIndex(
        sortOrder: VideoSortOrder,
        requestedPageNumber: Int,
        totalCount: Int,
        pageSize: Int
    ): Int? {
        // Ceiling division, so 95 items at 20 per page makes (94 / 20) + 1 = 5 pages; a count or
        // page size of zero or below is treated as a single page.
        val pageCount: Int = if (totalCount > 0 && pageSize > 0) {
            (totalCount - 1) / pageSize + 1
        } else {
            1
        }
        if (pageCount <= 0) {
            return null
        }

        return when (sortOrder) {
            // Oldest-first lists are walked from the last page backwards
            VideoSortOrder.OLDEST_PUBDATE -> {
                requestedPageNumber.takeIf { pageNumber ->
                    (pageNumber > 1)
                }?.let { pageNumber ->
                    pageNumber - 1
                }
            }

            else -> {
                requestedPageNumber.takeIf { pageNumber ->
                    (pageNumber < pageCount)
                }?.let { pageNumber ->
                    pageNumber + 1
                }
            }
        }
    }

    fun getSmallSpacing(): Dp {
        return Dp(8.0f)
    }

    fun getMediumSpacing(): Dp {
        return Dp(12.0f)
    }

    fun getZeroSpacing(): Dp {
        return Dp(0.0f)
    }

    /**
     * Copies the reader into memory in 8192-char chunks until read returns -1, then returns all
     * the text. The reader is left open for the caller to close, and a read error propagates out
     * unchanged.
     */
    fun readAll(reader: Reader): String {
        val writer: StringWriter = StringWriter()
        val buffer: CharArray = CharArray(8192)
        var read: Int = reader.read(buffer)
        while (read >= 0) {
            writer.write(buffer, 0, read)
            read = reader.read(buffer)
        }
        return writer.toString()
    }

    /**
     * Runs action at most maxAttempts times, waiting delayMillis through delayAction between
     * attempts, and stops at the first success. For example, with maxAttempts = 2 an IOException
     * on the first try causes one wait and a second try, and that second result is returned
     * whether it succeeds or fails. A non-retryable error such as a rate limit returns at once
     * without any wait. maxAttempts must be at least 1 or require throws.
     */
    suspend fun <T> retryWithBackoff(
        maxAttempts: Int,
        delayMillis: Long,
        delayAction: suspend (Long) -> Unit,
        action: suspend () -> Result<T>
    ): Result<T> {
        require(maxAttempts > 0)
        // Placeholder error returned only if no attempt ever records a real failure; its message
        // is the folder-request text.
        var lastError: Throwable = IllegalStateException("收藏夹请求未执行")
        for (attempt in 0 until maxAttempts) {
            // runCatching also catches CancellationException, so it is rethrown here; otherwise a
            // cancelled coroutine would be counted as a failed attempt and retried.
            val result: Result<T> = runCatching { action() }.getOrElse { error ->
                if (error is CancellationException) {
                    throw error
                }
                Result.failure(error)
            }
            // The action may itself return a Result.failure holding a CancellationException, and
            // that case is rethrown as well so cancellation is never wrapped inside a Result.
            val failure = result.exceptionOrNull()
            if (failure is CancellationException) {
                throw failure
            }
            if (result.isSuccess) {
                return result
            }
            lastError = result.exceptionOrNull() ?: lastError
            // Checks for the final attempt before checking retryability, so the last failure is
            // returned without a pointless trailing delay.
            if (attempt >= maxAttempts - 1 || !isRetryableError(lastError)) {
                return Result.failure(lastError)
            }
            delayAction(delayMillis)
        }
        return Result.failure(lastError)
    }

    /**
     * Two attempts with a 400 ms gap, using this object's delay, which does not suspend for
     * non-positive times and otherwise uses the context's Delay.
     */
    suspend fun <T> retryWithBackoffDefault(action: suspend () -> Result<T>): Result<T> {
        return retryWithBackoff(
            maxAttempts = 2,
            delayMillis = 400L,
            delayAction = { millis -> delay(millis) },
            action = action
        )
    }

    /**
     * Builds a VideoItem from a season archive entry. The owner mid is always upMid, the owner
     * name is the item's author unless that is blank, and the view, danmaku and reply counts are
     * converted with toInt.
     */
    fun seasonArchiveToVideoItem(
        item: SeasonArchiveItem,
        upMid: Long,
        upName: String
    ): VideoItem {
        return VideoItem(
            bvid = item.bvid,
            title = item.title,
            pic = item.pic,
            duration = item.duration,
            pubdate = item.pubdate,
            owner = Owner(
                mid = upMid,
                name = item.author.ifBlank { upName }
            ),
            stat = Stat(
                view = item.stat.view.toInt(),
                danmaku = item.stat.danmaku.toInt(),
                reply = item.stat.reply.toInt()
            )
        )
    }

    /**
     * Same mapping as seasonArchiveToVideoItem, applied to series archive entries.
     */
    fun seriesArchiveToVideoItem(
        item: SeriesArchiveItem,
        upMid: Long,
        upName: String
    ): VideoItem {
        return VideoItem(
            bvid = item.bvid,
            title = item.title,
            pic = item.pic,
            duration = item.duration,
            pubdate = item.pubdate,
            owner = Owner(
                mid = upMid,
                name = item.author.ifBlank { upName }
            ),
            stat = Stat(
                view = item.stat.view.toInt(),
                danmaku = item.stat.danmaku.toInt(),
                reply = item.stat.reply.toInt()
            )
        )
    }

    /**
     * Keys each season's archives by season id, dropping seasons with a non-positive id or no
     * archives. If two seasons share an id, toMap keeps the later one. For example, seasons with
     * ids 5, 0 and 5 give a single key 5 holding the third season's archives.
     */
    fun seasonsToArchiveMap(seasons: List<SeasonItem>): Map<Long, List<SeasonArchiveItem>> {
        return seasons.mapNotNull { season ->
            val seasonId: Long = season.meta.season_id
            val archives: List<SeasonArchiveItem> = season.archives
            if (seasonId > 0L && archives.isNotEmpty()) seasonId to archives else null
        }.toMap()
    }

    /**
     * Series counterpart of seasonsToArchiveMap, with the same filtering and the same
     * last-one-wins rule for duplicate ids.
     */
    fun seriesToArchiveMap(series: List<SeriesItem>): Map<Long, List<SeriesArchiveItem>> {
        return series.mapNotNull { entry ->
            val seriesId: Long = entry.meta.series_id
            val archives: List<SeriesArchiveItem> = entry.archives
            if (seriesId > 0L && archives.isNotEmpty()) seriesId to archives else null
        }.toMap()
    }

    /**
     * A rate-limit error always gets a fixed throttling message; any other error gets its own
     * message, or a generic folder-loading message when its message is null or blank.
     */
    fun toErrorMessage(e: Throwable): String {
        return if (isRateLimitError(e = e)) {
            "请求被风控，请稍后重试"
        } else {
            e.message?.takeIf { message ->
                message.isNotBlank()
            } ?: "加载收藏夹失败，请稍后重试"
        }
    }

    /**
     * Picks the id used to address a favorite folder. For folders that are not subscribed, the id
     * is used if positive and fid otherwise. For subscribed folders, a candidate id is built from
     * fid and the owner's mid, and the branches below choose between that candidate, id and fid.
     */
    fun resolveFolderId(folder: FavFolder): Long {
        if (folder.source != FavFolderSource.SUBSCRIBED) {
            return folder.id.takeIf { value -> value > 0L } ?: folder.fid
        }
        // Subscribed folders are addressed by fid followed by the last two digits of the owner's mid
        var normalizedStableId: Long? = null
        if (folder.fid > 0L && folder.mid > 0L) {
            // Takes the last two decimal digits of mid, zero-padded; for example, mid 4567 gives
            // "67" and mid 5 gives "05", so fid 123 produces the candidate 12367 or 12305.
            val suffix = (folder.mid % 100L).toString().padStart(2, '0')
            // toLongOrNull returns null if the joined digits overflow Long, and then the later
            // checks fall back to id or fid.
            normalizedStableId = (folder.fid.toString() + suffix).toLongOrNull()
        }
        // An id that already equals the derived candidate is returned unchanged.
        if (folder.id > 0L && normalizedStableId != null && folder.id == normalizedStableId) {
            return folder.id
        }
        // A positive id above 100000000 that differs from fid is returned as is, ahead of the
        // derived candidate.
        if (folder.id > 0L && folder.id != folder.fid && folder.id > 100000000L) {
            return folder.id
        }
        if (normalizedStableId != null) {
            return normalizedStableId
        }
        if (folder.id > 0L) {
            return folder.id
        }
        return folder.fid
    }

    /**
     * Prefers the folder's own trimmed cover and otherwise takes the first non-blank trimmed
     * thumbnail among items; returns null when both are blank or items is empty.
     */
    fun resolveCoverUrl(
        folder: FavFolder,
        items: List<VideoItem>
    ): String? {
        val cover = folder.cover.trim()
        if (cover.isNotEmpty()) {
            return cover
        }
        for (item in items) {
            val pic = item.pic.trim()
            if (pic.isNotEmpty()) {
                return pic
            }
        }
        return null
    }

    /**
     * Registers a back handler bound to a navigation state remembered for ContentEmpty.instance.
     * The argument passed to onBackCompleted is ignored and onBack is simply invoked.
     */
    @Composable
    fun NavigationBackHandler(
        onBack: () -> Unit,
        enabled: Boolean
    ) {
        val navigationState = SharedChecks.rememberNavigationState(ContentEmpty.instance)
        BackHandlers.NavigationBackEffect(navigationState, enabled, onBackCompleted = { _: Any? -> onBack() })
    }

    /**
     * Draws nothing when enabled is false. Otherwise it shows the comment sheet when either
     * visible is true or the view model's sub-reply panel is open, so opening a sub-reply keeps
     * the sheet on screen even after visible turns false.
     */
    @Composable
    fun PortraitCommentSheet(
        visible: Boolean,
        enabled: Boolean,
        onDismiss: () -> Unit,
        onUserClick: ((Long) -> Unit)?,
        viewModel: VideoCommentViewModel,
        aid: Long,
        upMid: Long,
        commentCount: Int,
        emoteMap: Map<String, String>?,
        targetReplyId: Long?,
        onLoginClick: (() -> Unit)?,
        onTimestampClick: ((Long) -> Unit)?,
        onImagePreview: (List<String>) -> Unit
    ) {
        if (!enabled) {
            return
        }
        // Collects the sub-reply state with lifecycle awareness; the cast requires that flow's
        // value to be a SubReplyState or it throws ClassCastException.
        val subReplyVisible = (viewModel.subReplyState.collectAsStateWithLifecycle().value as SubReplyState).visible
        CommentSheetContent(
            visible || subReplyVisible,
            onDismiss,
            onUserClick,
            viewModel,
            aid,
            upMid,
            commentCount,
            emoteMap,
            onLoginClick,
            onTimestampClick,
            onImagePreview,
            targetReplyId = targetReplyId
        )
    }

    /**
     * Returns the normalized text, or null when normalization yields an empty string;
     * whitespace-only results are returned because only length is checked.
     */
    fun normalizeOrNull(text: String): String? {
        val normalized = TextNormalizer.normalize(text, text)
        if (normalized.length > 0) {
            return normalized
        }
        return null
    }

    /**
     * Reads an int presence marker first: 0 means null, and any other value means the object's
     * data follows and is read by creator. The writer must have written the same marker before the
     * object, or the parcel position gets out of step.
     */
    fun <T> readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<T>): T? {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel)
        }
        return null
    }

    /**
     * Non-positive times return at once without suspending, so no cancellation check happens on
     * that path; positive times resume through the Delay found by delayOf.
     */
    suspend fun delay(timeMillis: Long) {
        if (timeMillis <= 0L) {
            return
        }
        suspendCancellableCoroutine<Unit> { continuation ->
            // Long.MAX_VALUE means "wait forever": never schedule a resume
            if (timeMillis < Long.MAX_VALUE) {
                delayOf(continuation.context).scheduleResumeAfterDelay(timeMillis, continuation)
            }
        }
    }

    /**
     * Returns true only when targetId is positive, targetId equals revision, targetId2 equals
     * revision2, both page numbers match, both sort orders match and both keywords are equal; any
     * other combination gives false.
     */
    fun isSameSortQuery(
        targetId: Long,
        revision: Long,
        targetId2: Long,
        revision2: Long,
        pageNumber: Int,
        pageNumber2: Int,
        sortOrder: VideoSortOrder,
        sortOrder2: VideoSortOrder,
        keyword: String,
        keyword2: String
    ): Boolean {
        if (targetId > 0L && (targetId == revision && targetId2 == revision2 && pageNumber == pageNumber2 && sortOrder == sortOrder2)) {
            return keyword == keyword2
        }
        return false
    }

    /**
     * Wraps the plain function in a CallbackAdapter so it can be registered as an observer on
     * source with owner.
     */
    fun observeWithCallback(
        source: ObservableSource,
        owner: ViewAttachListeners,
        function: Function1<Any?, Unit>
    ) {
        source.observe(owner, CallbackAdapter(function))
    }

    /**
     * Returns the search field hint for each scope; NONE gives an empty hint.
     */
    fun searchHintFor(scope: SearchScope): String {
        return when (scope) {
            SearchScope.NONE -> ""
            SearchScope.DYNAMIC -> "搜索 TA 的动态"
            SearchScope.VIDEO -> "搜索 TA 的视频"
        }
    }

    /**
     * The dynamic tab always searches dynamics whatever the kind; the contribution tab searches
     * videos only when the VIDEO kind is selected; every other combination has no search scope.
     */
    fun searchScopeFor(tab: HomeTab, kind: VideoKind): SearchScope {
        if (tab == HomeTab.DYNAMIC) {
            return SearchScope.DYNAMIC
        }
        if (tab == HomeTab.CONTRIBUTION && kind == VideoKind.VIDEO) {
            return SearchScope.VIDEO
        }
        return SearchScope.NONE
    }

    /**
     * Below API 33 the modifier is returned untouched, so no haze source is registered and effects
     * reading that HazeState find nothing to draw from.
     */
    fun applyHazeSource(modifier: Modifier, state: HazeState): Modifier {
        if (!isAtLeastAndroid13(Build.VERSION.SDK_INT)) {
            return modifier
        }
        return modifier.hazeSource(state)
    }

    /**
     * True only when l is positive, l equals l2 and j3 equals j4.
     */
    fun isSameFavoriteKey(l: Long, l2: Long, j3: Long, j4: Long): Boolean {
        if (l > 0L && (l == l2 && j3 == j4)) {
            return true
        }
        return false
    }

    /**
     * A null item list counts as an incomplete response only when loadedIndex is above 0; for the
     * first load, null is treated as an empty folder and succeeds with an empty list.
     */
    fun toFavoriteVideoItems(
        loadedIndex: Int,
        rawItems: List<FavoriteData>?
    ): Result<List<VideoItem>> {
        if (rawItems == null && loadedIndex > 0) {
            return Result.failure(IllegalStateException("收藏夹内容响应不完整，请稍后重试"))
        }
        val items: List<FavoriteData> = rawItems ?: emptyList()
        return Result.success(items.map { item -> item.toVideoItem() })
    }

    /**
     * On success, a new node is built from key, the loaded list and hasMore, with loading cleared
     * and no error, so earlier items are replaced rather than appended. On failure the previous
     * node is copied, keeping its items, with loading cleared and the error text from
     * toErrorMessage.
     */
    fun withFavoriteResult(
        state: FavoriteNode,
        key: String,
        hasMore: Boolean,
        result: Result<List<VideoItem>>
    ): FavoriteNode {
        val e: Throwable? = result.exceptionOrNull()
        if (e == null) {
            return FavoriteNode(key, result.getOrThrow(), false, null, hasMore)
        }
        return state.copy(
            key = key,
            isLoading = false,
            errorMessage = toErrorMessage(e = e),
            hasMore = hasMore
        )
    }

    /**
     * Skips users whose mid is zero or below. A name that is blank after trimming becomes "UP主"
     * followed by the mid, so mid 42 gives "UP主42". The result is presized to the input length.
     */
    fun followingToUserCards(list: List<FollowingUser>): ArrayList<FollowingCard> {
        val cards = ArrayList<FollowingCard>(list.size)
        for (user in list) {
            val mid: Long = user.mid.takeIf { value -> value > 0L } ?: continue
            val name: String = user.uname.trim().takeIf { value -> value.isNotEmpty() }
                ?: "UP主$mid"
            cards.add(FollowingCard(1008, mid, name, user.face, user.sign))
        }
        return cards
    }

    /**
     * API level 33 is Android 13.
     */
    fun isAtLeastAndroid13(sdkInt: Int): Boolean {
        return sdkInt >= 33
    }

    /**
     * Linear scan that returns true on the first annotation that is an instance of
     * annotationClass, including subclasses; an empty array gives false.
     */
    fun containsAnnotation(annotations: Array<Annotation>, annotationClass: Class<*>): Boolean {
        for (annotation in annotations) {
            if (annotationClass.isInstance(annotation)) {
                return true
            }
        }
        return false
    }

    /**
     * Cancellation is rethrown rather than classified. Rate limits are never retried, an
     * ApiException is retried only for HTTP 500 to 599, and any IOException is retried. Other
     * errors are judged by their cause chain recursively, so a RuntimeException wrapping an
     * IOException is retryable, while one with no cause is not.
     */
    fun isRetryableError(e: Throwable): Boolean {
        if (e is CancellationException) {
            throw e
        }
        if (isRateLimitError(e = e)) {
            return false
        }
        return if (e is ApiException) {
            val httpCode: Int? = e.httpCode
            httpCode != null && httpCode in 500..599
        } else if (e is IOException) {
            true
        } else {
            e.cause?.let { cause: Throwable ->
                isRetryableError(cause)
            } ?: false
        }
    }

    /**
     * Builds a WorkManager database: an in-memory Room database that allows main-thread queries
     * when the test-configuration resource flag is set, or otherwise the on-disk
     * "androidx.work.workdb". Queries run on the task executor's serial executor, and the listed
     * migrations run in the order given. When Room finds no path between versions,
     * fallbackToDestructiveMigration(true) drops all tables and rebuilds them. The database,
     * trackers, processor and scheduler list are then bundled together.
     */
    fun createWorkManagerImpl(
        context: Context,
        configuration: RuntimeConfig
    ): CoroutineBuilders {
        val taskExecutor = ApiClient(configuration.executor)
        val applicationContext: Context = context.applicationContext
        val serialExecutor = taskExecutor.serialExecutor
        val clock = configuration.clock
        val useTestConfiguration: Boolean =
            context.resources.getBoolean(R.bool.workmanager_test_configuration)
        val builder = if (useTestConfiguration) {
            Room.inMemoryDatabaseBuilder(applicationContext, WorkDatabase::class.java)
                .allowMainThreadQueries()
        } else {
            Room.databaseBuilder(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")
                .openHelperFactory(WorkOpenHelperFactory(applicationContext))
        }
        val database: WorkDatabase = builder
            .setQueryExecutor(serialExecutor)
            .addCallback(CleanupCallback(clock))
            .addMigrations(androidx.work.impl.Migration_1_2)
            .addMigrations(VersionMigration(applicationContext, 2, 3))
            .addMigrations(androidx.work.impl.Migration_3_4)
            .addMigrations(androidx.work.impl.Migration_4_5)
            .addMigrations(VersionMigration(applicationContext, 5, 6))
            .addMigrations(androidx.work.impl.Migration_6_7)
            .addMigrations(androidx.work.impl.Migration_7_8)
            .addMigrations(androidx.work.impl.Migration_8_9)
            .addMigrations(VersionMigration(applicationContext))
            .addMigrations(VersionMigration(applicationContext, 10, 11))
            .addMigrations(androidx.work.impl.Migration_11_12)
            .addMigrations(androidx.work.impl.Migration_12_13)
            .addMigrations(androidx.work.impl.Migration_15_16)
            .addMigrations(androidx.work.impl.Migration_16_17)
            .addMigrations(VersionMigration(applicationContext, 21, 22))
            .fallbackToDestructiveMigration(true)
            .build()
        // The trackers and the processor share the same task executor and database as the
        // schedulers created next, so all three work on the same storage.
        val trackers = DeviceInfoProvider(Objects.requireNonNull(context.applicationContext), taskExecutor)
        val processor = ChunkedBuffer(context.applicationContext, configuration, taskExecutor, database)
        val schedulers = CompositionLocalsHolder.factory.invoke(
            context, configuration, taskExecutor, database, trackers, processor
        ) as List<*>
        return CoroutineBuilders(
            context.applicationContext, configuration, taskExecutor, database, schedulers, processor, trackers
        )
    }

    /**
     * True for API levels 33, 34 and 35, and false for 36 and above.
     */
    fun isSdkBetween33And35(sdkInt: Int): Boolean {
        return sdkInt >= 33 && sdkInt < 36
    }

    /**
     * Rethrows JVM-fatal errors (VirtualMachineError, ThreadDeath and LinkageError); any other
     * throwable returns normally so the caller can handle it.
     */
    fun rethrowFatalError(cause: Throwable) {
        if (cause is VirtualMachineError) {
            throw cause
        }
        if (cause is ThreadDeath) {
            throw cause
        }
        if (cause is LinkageError) {
            throw cause
        }
    }

    /**
     * Runs the ApkInfoBlock body on Dispatchers.IO and suspends until it completes; the block
     * object is cast to the suspend lambda type that withContext expects.
     */
    suspend fun runWithContext(
        context: Context,
        apkInfo: ApkInfo,
        callback: Function1<Any?, Unit>
    ): Result<Any?> {
        @Suppress("UNCHECKED_CAST")
        return withContext(
            Dispatchers.IO,
            ApkInfoBlock(apkInfo, callback, context, null, 0) as suspend CoroutineScope.() -> Result<Any?>
        )
    }

    /**
     * Classes use their binary name, such as "java.lang.String" or "[I" for int[]; every other
     * Type uses its own toString.
     */
    fun typeToString(type: Type): String {
        if (type is Class<*>) {
            return type.name
        }
        return type.toString()
    }

    /**
     * Returns the same instance when the list is already an ArrayList, so later changes through
     * the result also change the caller's list; any other list is copied.
     */
    fun <T> toArrayList(list: List<T>): ArrayList<T> {
        if (list is ArrayList<T>) {
            return list
        }
        return ArrayList(list)
    }

    /**
     * Appends the parameter description for pos in parentheses and keeps e as the cause of the
     * resulting exception.
     */
    fun invalidParameterErrorWithCause(
        method: Method,
        e: Exception,
        pos: Int,
        message: String,
        vararg args: Any?
    ): IllegalArgumentException {
        val concat = message + " (" + ParamNames.instance.describe(method, pos) + ")"
        return methodArgumentError(method, e, concat, *args)
    }

    /**
     * Same as invalidParameterErrorWithCause but with no cause attached.
     */
    fun invalidParameterError(
        method: Method,
        pos: Int,
        message: String,
        vararg args: Any?
    ): IllegalArgumentException {
        val concat = message + " (" + ParamNames.instance.describe(method, pos) + ")"
        return methodArgumentError(method, null, concat, *args)
    }

    /**
     * For OLDEST_PUBDATE this returns a reversed view backed by items, not a copy, so later
     * changes to items show through it; other orders return items itself.
     */
    fun <T> applySortOrder(sortOrder: VideoSortOrder, items: List<T>): List<T> {
        return if (sortOrder == VideoSortOrder.OLDEST_PUBDATE) {
            items.asReversed()
        } else {
            items
        }
    }

    /**
     * The message is used as a String.format pattern, so a literal '%' in it must be written as
     * "%%" or formatting throws. The declaring class's simple name and the method name are
     * appended on a new line.
     */
    fun methodArgumentError(
        method: Method,
        e: Exception?,
        message: String,
        vararg args: Any?
    ): IllegalArgumentException {
        val formatted = String.format(message, *args)
        return IllegalArgumentException(
            formatted + "\n    for method " + method.declaringClass.simpleName + "." + method.name,
            e
        )
    }

    /**
     * Deduplicates by bvid, or by the aid as text when bvid is blank; seen is shared across calls,
     * so the first occurrence from any earlier page wins and later duplicates are dropped.
     */
    fun addDistinctVideos(
        seen: LinkedHashSet<String>,
        target: ArrayList<SpaceVideoItem>,
        source: List<SpaceVideoItem>
    ) {
        for (item in source) {
            val key = item.bvid.takeIf { value -> value.isNotBlank() } ?: item.aid.toString()
            if (seen.add(key)) {
                target.add(item)
            }
        }
    }

    /**
     * For each key in either map, keeps the longer of the two lists, preferring second on a tie,
     * and drops keys whose chosen list is empty. For example, first {1:[a,b]} and second {1:[c],
     * 2:[d]} give {1:[a,b], 2:[d]}.
     */
    fun <T> mergeListMaps(
        first: Map<Long, List<T>>,
        second: Map<Long, List<T>>
    ): Map<Long, List<T>> {
        return (first.keys + second.keys).mapNotNull { key: Long ->
            val firstItems: List<T> = first[key] ?: emptyList()
            val secondItems: List<T> = second[key] ?: emptyList()
            val chosen = if (secondItems.size >= firstItems.size) secondItems else firstItems
            if (chosen.isNotEmpty()) key to chosen else null
        }.toMap()
    }

    /**
     * Rebuilds the section list in a fixed order: the first video section, then the first article
     * or opus section, then every named season with a positive id, then every named series with a
     * positive id, then the first audio section, then every remaining section whose kind is not
     * handled above. addIfAbsent with the shared seen set avoids duplicates. The collections tab
     * is marked available when any season, series or collection list is non-empty.
     */
    fun mergeCollections(
        state: SpaceUiState,
        seasons: List<SeasonItem>,
        series: List<SeriesItem>,
        seasonCollections: List<Any?>,
        seriesCollections: List<Any?>,
        seasonArchives: Map<Long, List<SeasonArchiveItem>>,
        seriesArchives: LinkedHashMap<Long, List<SeriesArchiveItem>>
    ): SpaceUiState {
        val current: List<SpaceSelection> = state.sections
        val merged = ArrayList<SpaceSelection>(current.size)
        val seen = HashSet<Any?>()
        // Only the first matching section of each of these kinds is kept; later video, article,
        // opus or audio sections are not carried over by any step here.
        current.firstOrNull { it.kind == VideoKind.VIDEO }?.let { SpaceDefaults.addIfAbsent(seen, merged, it) }
        current.firstOrNull { it.kind == VideoKind.ARTICLE || it.kind == VideoKind.OPUS }
            ?.let { SpaceDefaults.addIfAbsent(seen, merged, it) }
        for (season in seasons) {
            val seasonId = season.meta.season_id
            if (seasonId > 0L && season.meta.name.isNotBlank()) {
                SpaceDefaults.addIfAbsent(
                    seen, merged,
                    SpaceSelection(
                        SpaceDefaults.sectionKey(param = "season_video", seasonId = seasonId),
                        season.meta.name, VideoKind.SEASON_VIDEO, "season_video", seasonId = seasonId
                    )
                )
            }
        }
        for (entry in series) {
            val seriesId = entry.meta.series_id
            if (seriesId > 0L && entry.meta.name.isNotBlank()) {
                SpaceDefaults.addIfAbsent(
                    seen, merged,
                    SpaceSelection(
                        SpaceDefaults.sectionKey(param = "series", seriesId = seriesId),
                        entry.meta.name, VideoKind.SERIES, "series", seriesId = seriesId
                    )
                )
            }
        }
        current.firstOrNull { it.kind == VideoKind.AUDIO }?.let { SpaceDefaults.addIfAbsent(seen, merged, it) }
        val handledKinds = listOf(
            VideoKind.VIDEO, VideoKind.ARTICLE, VideoKind.OPUS,
            VideoKind.SEASON_VIDEO, VideoKind.SERIES, VideoKind.AUDIO
        )
        // Sections of kinds not listed here, such as UGC_SEASON, COMIC or CHARGING_VIDEO, keep
        // their relative order at the end.
        for (selection in current.filter { !handledKinds.contains(it.kind) }) {
            SpaceDefaults.addIfAbsent(seen, merged, selection)
        }
        // If nothing survived the merge, the existing sections are kept so the screen never loses
        // its whole section list.
        val sections = if (merged.isNotEmpty()) merged else current
        val updated = state.copy(
            seasons = seasons,
            series = series,
            seasonArchives = mergeListMaps(state.seasonArchives, seasonArchives),
            seriesArchives = mergeListMaps(state.seriesArchives, seriesArchives),
            seasonCollections = seasonCollections,
            seriesCollections = seriesCollections,
            sections = sections,
            header = state.header.copy(
                seasonCollections = seasonCollections,
                seriesCollections = seriesCollections
            )
        )
        // An empty result for all four lists marks the collections tab unavailable, even if it was
        // available before.
        val hasCollections = seasons.isNotEmpty() || series.isNotEmpty() ||
                seasonCollections.isNotEmpty() || seriesCollections.isNotEmpty()
        val tabStates = updated.tabStates
        val collectionsState = (tabStates.states[HomeTab.COLLECTIONS] ?: TabLoadState())
            .copy(isAvailable = hasCollections)
        return updated.copy(
            tabStates = tabStates.copy(states = tabStates.states + (HomeTab.COLLECTIONS to collectionsState))
        )
    }

    /**
     * Builds the first screen state from a seed. Categories come from the loaded videos only, the
     * initial tab and the contribution tab are marked available, and the header starts with no
     * collections.
     */
    fun buildSpaceUiState(seed: SpaceInitialSeed, initialTab: HomeTab, initialKind: VideoKind): SpaceUiState {
        val articles = seed.articles
        val audios = seed.audios
        val audioCount = seed.audioCount
        val articleCount = seed.articleCount
        val videos = seed.videos

        // Groups videos with a non-blank type name, keeping first-seen order, and numbers the
        // groups from 1; for example, typenames [Game, Music, Game, ""] give (1, Game, 2) and (2,
        // Music, 1).
        val categories = videos
            .filter { it.typename.isNotBlank() }
            .groupBy { it.typename }
            .entries
            .mapIndexed { index, entry ->
                SpaceVideoCategory(index + 1, entry.key, entry.value.size)
            }

        // Uses a page size of 30 and the default filters (season 0, PUBDATE, empty keyword), so
        // only the kind and the counts decide the result.
        val canLoadMore = shouldLoadMore(seed.videoCount, videos.size, 30, initialKind, 0, VideoSortOrder.PUBDATE, "")
        // Contribution is available when the seed reports any videos, audios or articles, even if
        // none of them were loaded yet.
        val hasContribution = seed.videoCount > 0 || audioCount > 0 || articleCount > 0

        val baseStates = SpaceDefaults.initialTabStates(initialTab)
        val selectedState = (baseStates.states[initialTab] ?: TabLoadState()).copy(isAvailable = true)
        var tabStates = baseStates.copy(states = baseStates.states + (initialTab to selectedState))
        if (hasContribution) {
            val contributionState = (tabStates.states[HomeTab.CONTRIBUTION] ?: TabLoadState()).copy(isAvailable = true)
            tabStates = tabStates.copy(states = tabStates.states + (HomeTab.CONTRIBUTION to contributionState))
        }

        return SpaceUiState(
            user = seed.user,
            relationStat = seed.relation,
            upStat = seed.upStat,
            videos = videos,
            videoCount = seed.videoCount,
            canLoadMoreVideos = canLoadMore,
            hasMoreVideos = seed.videoCount > videos.size,
            categories = categories,
            favoriteFolders = seed.favoriteFolders,
            favoriteFolderCount = seed.favoriteFolderCount,
            coinVideos = seed.coinVideos,
            coinVideoCount = seed.coinVideoCount,
            likeVideos = seed.likeVideos,
            likeVideoCount = seed.likeVideoCount,
            seasonVideos = seed.seasonVideos,
            seasonVideoCount = seed.seasonVideoCount,
            comics = seed.comics,
            comicCount = seed.comicCount,
            selectedKind = initialKind,
            selectedSectionKey = seed.initialSectionKey,
            sections = seed.sections,
            audios = audios,
            articles = articles,
            audioCount = seed.audioCount,
            articleCount = seed.articleCount,
            hasMoreAudios = audioCount > audios.size,
            hasMoreArticles = articleCount > articles.size,
            header = SpaceHeaderState(seed.user, seed.relation, seed.upStat, null, "", emptyList(), emptyList()),
            tabStates = tabStates,
            tabs = seed.tabs
        )
    }

    fun isSameFavoriteQuery(l: Long, l1: Long, l2: Long, l3: Long): Boolean {
        return l > 0L && l == l1 && l2 == l3
    }

    fun checkNotPrimitive(type: Type) {
        if (type is Class<*> && type.isPrimitive) {
            ErrorReporter.illegalArgument()
        }
    }

    /**
     * True only for VIDEO or CHARGING_VIDEO with a positive total, no season filter, PUBDATE order
     * and a blank keyword, and only while fewer items are loaded than one page, capped at the
     * total. For example, with total 50 and page size 30 the threshold is 30: 20 loaded gives true
     * and 30 gives false; with total 10 the threshold is 10.
     */
    fun shouldLoadMore(
        totalCount: Int,
        loadedCount: Int,
        pageSize: Int,
        kind: VideoKind,
        seasonFilter: Int,
        sortOrder: VideoSortOrder,
        keyword: String
    ): Boolean {
        if (kind != VideoKind.VIDEO && kind != VideoKind.CHARGING_VIDEO) {
            return false
        }
        if (totalCount <= 0) {
            return false
        }
        // A page size below 1 is treated as 1, so the threshold is never zero.
        if (loadedCount >= Math.min(totalCount, if (pageSize < 1) 1 else pageSize)) {
            return false
        }
        if (seasonFilter != 0) {
            return false
        }
        if (sortOrder != VideoSortOrder.PUBDATE) {
            return false
        }
        if (keyword.isNotBlank()) {
            return false
        }
        return true
    }

    /**
     * Walks from fromKey to toKey through a map of sorted maps, taking at each step the farthest
     * next key that does not pass toKey, and collects the values found. For example, with entries
     * {1:{2:b, 3:a}, 3:{5:c}}, walking from 1 to 5 takes a at 3 and then c at 5, giving [a, c]. It
     * returns null when a step has no map or no usable key, and an empty list when fromKey equals
     * toKey.
     */
    fun getRangeOfSortedEntries(
        sortedMap: CacheStore,
        fromKey: Int,
        toKey: Int
    ): List<Any>? {
        if (fromKey == toKey) {
            return emptyList()
        }
        val isAscending = toKey > fromKey
        var key = fromKey
        val list = ArrayList<Any>()
        while (if (isAscending) key < toKey else key > toKey) {
            @Suppress("UNCHECKED_CAST")
            val treeMap = sortedMap.entries[key] as TreeMap<Int, Any>?
            // Ascending walks try the farthest reachable key first
            val pair: Pair<Map<Int, Any>, Iterable<Int>>? = if (treeMap != null) {
                // Descending walks use the keys in ascending order, so they also take the farthest
                // key not past toKey, which is the smallest one at or above it.
                if (isAscending) Pair(treeMap, treeMap.descendingKeySet()) else Pair(treeMap, treeMap.keys)
            } else {
                null
            }
            pair ?: return null
            val entryMap = pair.first
            var found = false
            for (nextKey in pair.second) {
                // The accepted key must strictly advance past the current key and not overshoot
                // toKey, so the loop always moves forward and ends.
                if (if (isAscending) key + 1 <= nextKey && nextKey <= toKey else toKey <= nextKey && nextKey < key) {
                    list.add(entryMap[nextKey]!!)
                    key = nextKey
                    found = true
                    break
                }
            }
            if (!found) {
                return null
            }
        }
        return list
    }

    /**
     * Identical references, including two nulls, are equal; otherwise a null first value gives
     * false and equals decides.
     */
    fun areEqual(t: Any?, other: Any?): Boolean {
        if (t !== other) {
            return t != null && t == other
        }
        return true
    }

    /**
     * Finds an opaque ARGB color for a hue in degrees, a chroma and an L* value. It first refines
     * a lightness-like value J by iteration until the produced luminance matches L*. If that fails
     * or leaves the RGB range, it falls back to a search on the RGB cube surface for the color of
     * that luminance whose hue is closest. Near-zero chroma and near-black or near-white L* skip
     * both and give a gray.
     */
    fun solveToColor(hueDegrees: Double, chroma: Double, lstar: Double): ArgbColor {
        val yFromLinrgb = ColorMath.yFromLinrgb
        // Wraps any hue into [0, 360); for example, -30 becomes 330 and 725 becomes 5.
        var hue = hueDegrees % 360.0
        if (hue < 0.0) {
            hue += 360.0
        }
        var argb: Int
        // Chroma below 0.0001, or L* within 0.0001 of 0 or 100, takes the gray branch at the end.
        if (!(chroma < 0.0001) && !(lstar < 0.0001) && !(lstar > 99.9999)) {
            val hueRadians = hue / 180.0 * 3.141592653589793
            val fy = (lstar + 16.0) / 116.0
            val fyCubed = fy * fy * fy
            // Inverts the CIE L* formula to get relative luminance Y on a 0 to 100 scale, using
            // the linear segment for very dark values.
            val y = (if (!(fyCubed > 0.008856451679035631)) (116.0 * fy - 16.0) / 903.2962962962963 else fyCubed) * 100.0
            // Starting guess for J from the square root of Y; for Y = 25 this gives 55.
            var j = Math.sqrt(y) * 11.0
            val conditions = ColorViewing.DEFAULT
            val tInnerCoeff = 1.0 / Math.pow(1.64 - Math.pow(0.29, conditions.backgroundExponent), 0.73)
            val eHue = (Math.cos(hueRadians + 2.0) + 3.8) * 0.25 * 3846.153846153846 *
                    conditions.surroundFactor * conditions.chromaticInduction
            val hueSin = Math.sin(hueRadians)
            val hueCos = Math.cos(hueRadians)
            argb = 0
            var iteration = 0
            // Newton iterations on J until the resulting Y matches the requested L*
            while (iteration < 5) {
                val jNormalized = j / 100.0
                val t = Math.pow(
                    (if (chroma == 0.0 || j == 0.0) 0.0 else chroma / Math.sqrt(jNormalized)) * tInnerCoeff,
                    1.1111111111111112
                )
                val ac = Math.pow(jNormalized, 1.0 / conditions.surfaceExponent / conditions.baseExponent) *
                        conditions.achromaticWhite / conditions.backgroundInduction
                val gamma = (0.305 + ac) * 23.0 * t / (108.0 * t * hueSin + (11.0 * t * hueCos + 23.0 * eHue))
                val a = gamma * hueCos
                val b = gamma * hueSin
                val scaledAc = ac * 460.0
                val linrgb = MatrixMath.multiply(
                    doubleArrayOf(
                        ColorMath.inverseChromaticAdaptation((288.0 * b + (451.0 * a + scaledAc)) / 1403.0),
                        ColorMath.inverseChromaticAdaptation((scaledAc - 891.0 * a - 261.0 * b) / 1403.0),
                        ColorMath.inverseChromaticAdaptation((scaledAc - a * 220.0 - b * 6300.0) / 1403.0)
                    ),
                    ColorMath.linrgbFromScaledDiscount
                )
                // A negative linear channel means this J leaves the RGB gamut, so iteration stops
                // and argb stays 0 to trigger the fallback.
                if (linrgb[0] < 0.0 || linrgb[1] < 0.0 || linrgb[2] < 0.0) {
                    break
                }
                val fnj = yFromLinrgb[2] * linrgb[2] + (yFromLinrgb[1] * linrgb[1] + yFromLinrgb[0] * linrgb[0])
                if (fnj <= 0.0) {
                    break
                }
                // On the fifth pass the color is accepted whatever the remaining error; earlier
                // passes accept it once the luminance error is below 0.002.
                if (iteration != 4) {
                    val difference = fnj - y
                    if (!(Math.abs(difference) < 0.002)) {
                        // Treats Y as growing roughly with the square of J, so dY/dJ is about
                        // 2Y/J; for example, a Y 10% too high lowers J by about 5%.
                        j -= difference * j / (fnj * 2.0)
                        iteration++
                        continue
                    }
                }
                // Channels above 100.01 are out of range, so argb stays 0 and the boundary
                // fallback runs instead.
                if (!(linrgb[0] > 100.01) && !(linrgb[1] > 100.01) && !(linrgb[2] > 100.01)) {
                    val red = RgbMath.delinearized(linrgb[0])
                    val green = RgbMath.delinearized(linrgb[1])
                    argb = RgbMath.delinearized(linrgb[2]) and 0xff or
                            ((red and 0xff) shl 16 or 0xff000000.toInt() or ((green and 0xff) shl 8))
                }
                break
            }
            if (argb == 0) {
                // Fall back to bisecting the RGB cube boundary towards the requested hue
                var left = doubleArrayOf(-1.0, -1.0, -1.0)
                var right = left
                var leftHue = 0.0
                var rightHue = 0.0
                var initialized = false
                var uncut = true
                // Each of the 12 edges of the RGB cube fixes two channels at 0 or 100 and solves
                // the third for the target Y; n below 4 solves red, n below 8 green and the rest
                // blue, and values outside the cube are marked with -1.
                for (n in 0 until 12) {
                    val kR = yFromLinrgb[0]
                    val kG = yFromLinrgb[1]
                    val kB = yFromLinrgb[2]
                    val coordA = if (n % 4 <= 1) 0.0 else 100.0
                    val coordB = if (n % 2 == 0) 0.0 else 100.0
                    val mid: DoubleArray
                    if (n < 4) {
                        val value = (y - kG * coordA - kB * coordB) / kR
                        mid = if (ColorMath.isBounded(value)) doubleArrayOf(value, coordA, coordB) else doubleArrayOf(-1.0, -1.0, -1.0)
                    } else if (n < 8) {
                        val value = (y - kR * coordB - kB * coordA) / kG
                        mid = if (ColorMath.isBounded(value)) doubleArrayOf(coordB, value, coordA) else doubleArrayOf(-1.0, -1.0, -1.0)
                    } else {
                        val value = (y - kR * coordA - kG * coordB) / kB
                        mid = if (ColorMath.isBounded(value)) doubleArrayOf(coordA, coordB, value) else doubleArrayOf(-1.0, -1.0, -1.0)
                    }
                    // The first valid edge point seeds both ends; later points narrow the pair so
                    // that it brackets the requested hue in cyclic order.
                    if (!(mid[0] < 0.0)) {
                        val midHue = ColorMath.hueOf(mid)
                        if (!initialized) {
                            left = mid
                            right = left
                            leftHue = midHue
                            rightHue = leftHue
                            initialized = true
                        } else if (uncut || ColorMath.areInCyclicOrder(leftHue, midHue, rightHue)) {
                            if (ColorMath.areInCyclicOrder(leftHue, hueRadians, midHue)) {
                                right = mid
                                rightHue = midHue
                            } else {
                                left = mid
                                leftHue = midHue
                            }
                            uncut = false
                        }
                    }
                }
                var segmentLeft = left
                var segmentLeftHue = ColorMath.hueOf(segmentLeft)
                var segmentRight = right
                // For each channel the two ends differ on, bisects between the precomputed
                // critical planes for at most 8 steps, keeping the half whose hue range still
                // contains the target.
                for (axis in 0 until 3) {
                    val leftValue = segmentLeft[axis]
                    val rightValue = segmentRight[axis]
                    if (leftValue != rightValue) {
                        var leftPlane: Int
                        val rightPlaneValue: Double
                        if (leftValue < rightValue) {
                            leftPlane = Math.floor(ColorMath.trueDelinearized(leftValue) - 0.5).toInt()
                            rightPlaneValue = Math.ceil(ColorMath.trueDelinearized(segmentRight[axis]) - 0.5)
                        } else {
                            leftPlane = Math.ceil(ColorMath.trueDelinearized(leftValue) - 0.5).toInt()
                            rightPlaneValue = Math.floor(ColorMath.trueDelinearized(segmentRight[axis]) - 0.5)
                        }
                        var rightPlane = rightPlaneValue.toInt()
                        var step = 0
                        while (step < 8 && Math.abs(rightPlane - leftPlane) > 1) {
                            val midPlane = Math.floor((leftPlane + rightPlane) / 2.0).toInt()
                            val midPlaneCoordinate = ColorMath.criticalPlanes[midPlane]
                            val start = segmentLeft[axis]
                            val ratio = (midPlaneCoordinate - start) / (segmentRight[axis] - start)
                            val left0 = segmentLeft[0]
                            val left1 = segmentLeft[1]
                            val left2 = segmentLeft[2]
                            val midPoint = doubleArrayOf(
                                (segmentRight[0] - left0) * ratio + left0,
                                (segmentRight[1] - left1) * ratio + left1,
                                (segmentRight[2] - left2) * ratio + left2
                            )
                            val midHue = ColorMath.hueOf(midPoint)
                            if (ColorMath.areInCyclicOrder(segmentLeftHue, hueRadians, midHue)) {
                                rightPlane = midPlane
                                segmentRight = midPoint
                            } else {
                                leftPlane = midPlane
                                segmentLeft = midPoint
                                segmentLeftHue = midHue
                            }
                            step++
                        }
                    }
                }
                // The midpoint of the final bracket is converted channel by channel to sRGB bytes
                // and packed with full alpha.
                val average = doubleArrayOf(
                    (segmentLeft[0] + segmentRight[0]) / 2.0,
                    (segmentLeft[1] + segmentRight[1]) / 2.0,
                    (segmentLeft[2] + segmentRight[2]) / 2.0
                )
                val red = RgbMath.delinearized(average[0])
                val green = RgbMath.delinearized(average[1])
                val blue = RgbMath.delinearized(average[2])
                argb = (blue and 0xff) or ((red and 0xff) shl 16 or 0xff000000.toInt() or ((green and 0xff) shl 8))
            }
        } else {
            // Gray: the same byte in red, green and blue from the luminance for L*, with alpha
            // 0xff.
            val gray = RgbMath.delinearized(RgbMath.yFromLstar(lstar)) and 0xff
            argb = gray or (gray shl 16 or 0xff000000.toInt() or (gray shl 8))
        }
        return ArgbColor(argb)
    }

    /**
     * Uses the dispatcher's own Delay when the continuation interceptor implements it, and
     * otherwise the shared default delay.
     */
    fun delayOf(context: CoroutineContext): Delay {
        return context[ContinuationInterceptor] as? Delay ?: DefaultDelayHolder.delay
    }

    /**
     * Returns a HazeState that is replaced whenever the recovery epoch is bumped, so blur state
     * can be rebuilt from scratch. The recovery effect is keyed on whether the device runs API 36
     * or higher and owns the phase and the epoch; the side effect is re-created for each new
     * HazeState and syncs it with the phase after every composition.
     */
    @Composable
    fun rememberRecoverableHazeState(): HazeState {
        val sdkInt = Build.VERSION.SDK_INT
        val recoveryPhase = remember {
            mutableStateOf(HazeRecoveryPhase.settled)
        }
        val recoveryEpoch = remember {
            mutableIntStateOf(0)
        }
        val isAndroid16 = sdkInt >= 36
        // A new HazeState is created whenever the recovery epoch is bumped
        val hazeState = remember(recoveryEpoch.intValue) {
            HazeState(true)
        }
        // The effect lambda is remembered per isAndroid16, so the DisposableEffect restarts only
        // if that flag changes, not on every recomposition.
        @Suppress("UNCHECKED_CAST")
        DisposableEffect(
            isAndroid16,
            remember(isAndroid16) {
                HazeRecoveryEffect(isAndroid16, recoveryPhase, recoveryEpoch, 5)
            } as DisposableEffectScope.() -> DisposableEffectResult
        )
        @Suppress("UNCHECKED_CAST")
        SideEffect(
            remember(hazeState) {
                HazeSyncEffect(hazeState, recoveryPhase, 24)
            } as () -> Unit
        )
        return hazeState
    }

    /**
     * Hands the exception to the context's CoroutineExceptionHandler if there is one; otherwise,
     * or if that handler throws, it goes to the uncaught-exception path.
     */
    fun handleCoroutineException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        try {
            val handler = context[CoroutineExceptionHandler]
            if (handler != null) {
                handler.handleException(context, exception)
                return
            }
        } catch (e: Throwable) {
            var reported = exception
            // When the handler throws a different exception, both are reported: the handler's
            // failure as the cause and the original as a suppressed exception. If the handler
            // rethrows the same exception, it is reported unwrapped.
            if (exception !== e) {
                val runtimeException = RuntimeException(
                    "Exception while trying to handle coroutine exception",
                    e
                )
                runtimeException.addSuppressed(exception)
                reported = runtimeException
            }
            CoroutineExceptionHelper.handleUncaught(context, reported)
            return
        }
        CoroutineExceptionHelper.handleUncaught(context, exception)
    }

    /**
     * Replaces type variables in toResolve with the actual arguments they receive in context,
     * recursing into arrays, parameterized types and single-bound wildcards. Parts that do not
     * change are returned as the same instances, so a fully resolved input comes back identical. A
     * variable declared by a method, or one whose declaring class is not reached through a
     * ParameterizedType, stays unresolved.
     */
    fun resolveTypeVariable(context: Type, contextRawType: Class<*>, toResolve: Type?): Type? {
        var current: Type? = toResolve
        while (current is TypeVariable<*>) {
            val typeVariable: TypeVariable<*> = current
            val declaredBy = typeVariable.genericDeclaration as? Class<*>
            var resolved: Type = typeVariable
            if (declaredBy != null) {
                val supertype = getGenericSupertype(context, contextRawType, declaredBy)
                if (supertype is ParameterizedType) {
                    val index = declaredBy.typeParameters.indexOf(typeVariable)
                    if (index < 0) {
                        ThrowHelper.noSuchElement()
                        return null
                    }
                    resolved = supertype.actualTypeArguments[index]
                }
            }
            // A variable that maps to itself cannot be resolved further, so it is returned instead
            // of looping forever.
            if (resolved === typeVariable) {
                return resolved
            }
            current = resolved
        }

        // Class arrays such as String[] have a component that is never a variable, so they
        // normally come back unchanged; a changed component is wrapped as a generic array type.
        if (current is Class<*> && current.isArray) {
            val componentType = current.componentType
            val newComponentType = resolveTypeVariable(context, contextRawType, componentType)
            return if (componentType === newComponentType) current else GenericArrayTypeImpl(newComponentType)
        }
        if (current is GenericArrayType) {
            val componentType = current.genericComponentType
            val newComponentType = resolveTypeVariable(context, contextRawType, componentType)
            return if (componentType === newComponentType) current else GenericArrayTypeImpl(newComponentType)
        }
        if (current is ParameterizedType) {
            val ownerType = current.ownerType
            val newOwnerType = resolveTypeVariable(context, contextRawType, ownerType)
            var changed = newOwnerType !== ownerType
            @Suppress("UNCHECKED_CAST")
            var args = current.actualTypeArguments as Array<Type?>
            for (i in args.indices) {
                val resolvedArgument = resolveTypeVariable(context, contextRawType, args[i])
                if (resolvedArgument !== args[i]) {
                    if (!changed) {
                        // Copy-on-write: the argument array is cloned only at the first changed
                        // argument, and an unchanged type is returned as the same instance.
                        args = args.clone()
                        changed = true
                    }
                    args[i] = resolvedArgument
                }
            }
            return if (changed) ParameterizedTypeImpl(newOwnerType, current.rawType, args) else current
        }
        if (current is WildcardType) {
            val lowerBounds = current.lowerBounds
            val upperBounds = current.upperBounds
            // One lower bound means a "? super X" wildcard, rebuilt with an Object upper bound;
            // otherwise a single upper bound means "? extends X", rebuilt with no lower bounds.
            if (lowerBounds.size == 1) {
                val newLowerBound = resolveTypeVariable(context, contextRawType, lowerBounds[0])
                if (newLowerBound !== lowerBounds[0]) {
                    return WildcardTypeImpl(arrayOf<Type?>(Any::class.java), arrayOf(newLowerBound))
                }
            } else if (upperBounds.size == 1) {
                val newUpperBound = resolveTypeVariable(context, contextRawType, upperBounds[0])
                if (newUpperBound !== upperBounds[0]) {
                    return WildcardTypeImpl(arrayOf(newUpperBound), EMPTY_TYPES)
                }
            }
        }
        return current
    }

    /**
     * Throws for an index outside the argument list. A wildcard argument is replaced by its first
     * upper bound, so for List<? extends Number> index 0 gives Number and for List<?> it gives
     * Object.
     */
    fun getTypeArgument(i: Int, type: ParameterizedType): Type {
        val args = type.actualTypeArguments
        if ((i < 0) || (i >= args.size)) {
            throw IllegalArgumentException("Index " + i + " not in range [0," + args.size + ") for " + type)
        }

        val argument = args[i]
        return if (argument is WildcardType) argument.upperBounds[0] else argument
    }

    /**
     * Structural equality across Type implementations. Classes use equals; parameterized types
     * compare owner, raw type and arguments; arrays compare components recursively; wildcards
     * compare both bound arrays; type variables need the same declaration and the same name.
     * Different kinds are never equal.
     */
    fun typesEqual(type: Type?, rawType: Type?): Boolean {
        if (type === rawType) {
            return true
        }

        return if (type is Class<*>) {
            type == rawType
        } else if (type is ParameterizedType) {
            if (rawType !is ParameterizedType) {
                false
            } else {
                val a: Type? = type.ownerType
                val b: Type? = rawType.ownerType
                val ownerEquals: Boolean = (a === b) || ((a != null) && (a == b))
                (ownerEquals
                        && (type.rawType == rawType.rawType) && Arrays.equals(
                    type.actualTypeArguments,
                    rawType.actualTypeArguments
                ))
            }
        } else if (type is GenericArrayType) {
            if (rawType !is GenericArrayType) {
                false
            } else {
                typesEqual(type.genericComponentType, rawType.genericComponentType)
            }
        } else if (type is WildcardType) {
            if (rawType !is WildcardType) {
                false
            } else {
                (Arrays.equals(type.upperBounds, rawType.upperBounds)
                        && Arrays.equals(type.lowerBounds, rawType.lowerBounds))
            }
        } else if (type is TypeVariable<*>) {
            if (rawType !is TypeVariable<*>) {
                false
            } else ((type.genericDeclaration === rawType.genericDeclaration)
                    && (type.name == rawType.name))
        } else {
            false
        }
    }

    /**
     * Returns the erased class: the class itself, the raw class of a parameterized type, Object
     * for a type variable, and the erasure of the first upper bound for a wildcard. A null type
     * fails immediately in requireNonNull.
     */
    fun getRawType(type: Type?): Class<*>? {
        Objects.requireNonNull(type, "type == null")
        if (type is Class<*>) {
            return type
        }
        if (type is ParameterizedType) {
            val rawType: Type? = type.rawType
            if (rawType is Class<*>) {
                return rawType
            }
            ErrorReporter.illegalArgument()
            return null
        } else if (type is GenericArrayType) {
            // Creates a zero-length array of the erased component type to obtain its array class,
            // so List<String>[] gives List[].
            return ReflectArray.newInstance(getRawType(type.genericComponentType), 0).javaClass
        } else if (type is TypeVariable<*>) {
            return Any::class.java
        } else if (type is WildcardType) {
            return getRawType(type.upperBounds[0])
        } else {
            ThrowHelper.unexpectedType(
                StringBuilder("Expected a Class, ParameterizedType, or GenericArrayType, but <").append(type),
                "> is of type ",
                type!!.javaClass.name
            )
            return null
        }
    }

    /**
     * Finds how rawType is parameterized as seen from callingClass. It first searches directly
     * implemented interfaces, recursing into sub-interfaces, and then walks up the superclass
     * chain. If rawType is not reached, it is returned as a plain class with no type arguments.
     */
    fun getGenericSupertype(context: Type, callingClass: Class<*>, rawType: Class<*>): Type {
        if (rawType == callingClass) {
            return context
        }

        if (rawType.isInterface) {
            val interfaces: Array<Class<*>> = callingClass.interfaces
            for (i in interfaces.indices) {
                val candidate: Class<*> = interfaces[i]
                if (candidate == rawType) {
                    return callingClass.genericInterfaces[i]
                }
                if (rawType.isAssignableFrom(candidate)) {
                    return getGenericSupertype(callingClass.genericInterfaces[i], interfaces[i], rawType)
                }
            }
        }

        // The superclass walk stops at Object; interfaces are skipped because their superclass is
        // null.
        if (!callingClass.isInterface) {
            var current: Class<*> = callingClass
            while (current != Any::class.java) {
                val superclass: Class<*> = current.superclass
                if (superclass == rawType) {
                    return current.genericSuperclass
                }
                if (rawType.isAssignableFrom(superclass)) {
                    return getGenericSupertype(current.genericSuperclass, superclass, rawType)
                }
                current = superclass
            }
        }
        return rawType
    }

    /**
     * Resolves the Map supertype of context with its variables bound, for example Map<String,
     * Integer> for a subclass of HashMap<String, Integer>; a non-Map raw type goes to
     * ErrorReporter.
     */
    fun getMapSupertype(context: Type, contextRawType: Class<*>): Type? {
        if (Map::class.java.isAssignableFrom(contextRawType)) {
            return resolveTypeVariable(
                context,
                contextRawType,
                getGenericSupertype(context, contextRawType, Map::class.java)
            )
        }
        ErrorReporter.illegalArgument()
        return null
    }

    /**
     * Appends the JVM type descriptor: one "[" per array level, one letter for a primitive or
     * void, or "L", the slash-separated binary name and ";". For example, String[][] gives
     * "[[Ljava/lang/String;" and int gives "I".
     */
    fun appendTypeDescriptor(builder: StringBuilder, type: Class<*>) {
        var current: Class<*> = type
        while (current.isArray) {
            builder.append("[")
            current = current.componentType
        }

        val descriptor: String? = when (current) {
            Void.TYPE -> "V"

            Int::class.javaPrimitiveType -> "I"

            Long::class.javaPrimitiveType -> "J"

            Short::class.javaPrimitiveType -> "S"

            Byte::class.javaPrimitiveType -> "B"

            Boolean::class.javaPrimitiveType -> "Z"

            Char::class.javaPrimitiveType -> "C"

            Float::class.javaPrimitiveType -> "F"

            Double::class.javaPrimitiveType -> "D"

            else -> null
        }

        if (descriptor != null) {
            builder.append(descriptor)
            return
        }

        builder.append("L")
        builder.append(current.name.replace('.', '/'))
        builder.append(";")
    }

    /**
     * Without a pending error, close failures propagate; with one, a close failure is attached to
     * it as suppressed so the original error is not replaced. A null closeable does nothing.
     */
    fun closeWithSuppressed(closeable: Closeable?, e: Throwable?) {
        if (closeable != null) {
            if (e == null) {
                closeable.close()
                return
            }
            try {
                closeable.close()
            } catch (t: Throwable) {
                e.addSuppressed(t)
            }
        }
    }

    /**
     * The check passes only when no bits above the lowest 8 are set, so 0 to 255 pass and negative
     * values fail; values from 128 to 255 become negative bytes, for example 200 becomes -56.
     */
    fun toByteExact(value: Long): Byte {
        SharedChecks.checkArgument(
            value,
            "out of range: %s",
            (value shr 8) == 0L
        )
        return value.toInt().toByte()
    }

    /**
     * Skips blank text parts and, at the first non-blank text or media part, returns whether the
     * content differs from the saved content. Content with no parts, or only blank text parts,
     * gives false; any other part type throws NoWhenBranchMatchedException.
     */
    fun shouldHideSection(xl: ChapterInfo): Boolean {
        val content = xl.content
        for (part in content.parts) {
            if (part is TextPart) {
                if (part.text.isBlank()) {
                    continue
                }
            } else if (part !is MediaPart) {
                throw NoWhenBranchMatchedException()
            }
            return content != xl.savedContent
        }
        return false
    }

    /**
     * Only subscribed folders of type 21 with a positive id and a non-blank title become entries;
     * the owner name falls back to an empty string when the folder has no upper.
     */
    fun toFavoriteSeasonEntry(folder: FavFolder): SearchConfig? {
        if (folder.source == FavFolderSource.SUBSCRIBED && folder.type == 21 && folder.id > 0L &&
            folder.title.isNotBlank()
        ) {
            val upName: String = folder.upper?.name ?: ""
            return SearchConfig(true, "favorite_season", folder.title, folder.id, upName, folder.mid)
        }
        return null
    }

    /**
     * Turns the aggregate space response into the seed for buildSpaceUiState. It returns null
     * without a card, with a missing, unparsable or non-positive mid, or with a blank name or
     * avatar. It resolves tabs and contribution sections, picks the initial tab and section from
     * defaultTab, and maps archives and favorite folders; missing lists become empty and missing
     * counts become 0.
     */
    fun toSpaceAggregateState(data: SpaceAggregateData, imageStyle: String, imageQuality: String): SpaceInitialSeed? {
        val card = data.card ?: return null
        val mid: Long = card.mid.toLongOrNull()?.takeIf { value -> value > 0L } ?: return null
        if (card.name.isBlank() || card.face.isBlank()) {
            return null
        }

        // Falls back to the night image when the day image URL is blank or missing.
        var imageUrl: String = data.images?.imgUrl ?: ""
        if (imageUrl.isBlank()) {
            imageUrl = data.images?.nightImgUrl ?: ""
        }
        val topPhoto = SpaceDefaults.resolveImageUrl(imageUrl, imageStyle, imageQuality)

        val relation = card.relation
        // The user counts as followed when isFollow is 1 or the relation status is 2 or 6.
        val isFollowed: Boolean = relation.isFollow == 1 || listOf(2, 6).contains(relation.status)

        val tab2 = data.tab2
        // Unknown tab params are dropped and duplicate tabs keep the first; if nothing is
        // recognised, the default tabs are used, as they are for an empty tab list.
        val tabs: List<SpaceTabEntry> = if (tab2.isEmpty()) {
            SpaceDefaults.defaultTabs()
        } else {
            tab2.mapNotNull { tab ->
                when (tab.param.lowercase(Locale.ROOT)) {
                    "bangumi" -> SpaceTabEntry(HomeTab.BANGUMI, tab.title.ifBlank { "追番" })
                    "home" -> SpaceTabEntry(HomeTab.HOME, tab.title.ifBlank { "主页" })
                    "contribute" -> SpaceTabEntry(HomeTab.CONTRIBUTION, tab.title.ifBlank { "投稿" })
                    "favorite" -> SpaceTabEntry(HomeTab.FAVORITE, tab.title.ifBlank { "收藏" })
                    "dynamic" -> SpaceTabEntry(HomeTab.DYNAMIC, tab.title.ifBlank { "动态" })
                    else -> null
                }
            }.distinctBy { it.tab }.ifEmpty { SpaceDefaults.defaultTabs() }
        }

        // Sections come only from the contribution tab's items; unknown params are dropped, and
        // blank titles get a default chosen by the kind's ordinal, with ordinals beyond 8
        // throwing.
        val contributeTab = tab2.firstOrNull { tab -> tab.param.equals("contribute", ignoreCase = true) }
        val parsedSections: List<SpaceSelection>? = contributeTab?.items?.mapNotNull { item ->
            val kind: VideoKind = when (item.param) {
                "ugcSeason" -> VideoKind.UGC_SEASON
                "series" -> VideoKind.SERIES
                "season_video" -> VideoKind.SEASON_VIDEO
                "article" -> VideoKind.ARTICLE
                "opus" -> VideoKind.OPUS
                "audio" -> VideoKind.AUDIO
                "comic" -> VideoKind.COMIC
                "video" -> VideoKind.VIDEO
                "charging_video" -> VideoKind.CHARGING_VIDEO
                else -> null
            } ?: return@mapNotNull null
            val key = SpaceDefaults.sectionKey(param = item.param, seasonId = item.seasonId, seriesId = item.seriesId)
            val title = item.title.ifBlank {
                when (kind.ordinal) {
                    0 -> "视频"
                    1 -> "音频"
                    2, 3 -> "图文"
                    4 -> "合集"
                    5 -> "系列"
                    6 -> "合集和系列"
                    7 -> "充电专属"
                    8 -> "漫画"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            SpaceSelection(key, title, kind, item.param, item.seasonId, item.seriesId)
        }
        // Duplicate section keys keep the first; with no parsed sections, the default sections are
        // used.
        val sections: List<SpaceSelection> = (parsedSections ?: emptyList())
            .distinctBy { it.key }
            .ifEmpty { SpaceDefaults.defaultSections() }

        // When articles exist but no article or opus section was parsed, the default article
        // section is appended so the articles stay reachable.
        val hasArticles = (data.article?.count ?: 0) > 0 || (data.article?.item ?: emptyList()).isNotEmpty()
        val withArticles = ArrayList(sections)
        val fallbackSections = SpaceDefaults.defaultSections()
        if (hasArticles && withArticles.none { it.kind == VideoKind.ARTICLE || it.kind == VideoKind.OPUS }) {
            fallbackSections.firstOrNull { it.kind == VideoKind.ARTICLE || it.kind == VideoKind.OPUS }
                ?.let { withArticles.add(it) }
        }
        val distinctSections = withArticles.distinctBy { it.key }

        val defaultTab = data.defaultTab.lowercase(Locale.ROOT)
        // defaultTab is compared lowercase; an unmatched value prefers the video section, then the
        // first section, and with no sections at all the first default section is used.
        val preferred: SpaceSelection? = when (defaultTab) {
            "series" -> distinctSections.firstOrNull { it.kind == VideoKind.SERIES }
            "season_video" -> distinctSections.firstOrNull { it.kind == VideoKind.SEASON_VIDEO }
            "ugcseason" -> distinctSections.firstOrNull { it.kind == VideoKind.UGC_SEASON }
            "article" -> distinctSections.firstOrNull { it.kind == VideoKind.ARTICLE || it.kind == VideoKind.OPUS }
            "opus" -> distinctSections.firstOrNull { it.kind == VideoKind.OPUS || it.kind == VideoKind.ARTICLE }
            "audio" -> distinctSections.firstOrNull { it.kind == VideoKind.AUDIO }
            "comic" -> distinctSections.firstOrNull { it.kind == VideoKind.COMIC }
            else -> distinctSections.firstOrNull { it.kind == VideoKind.VIDEO } ?: distinctSections.firstOrNull()
        }
        val selection: SpaceSelection = preferred ?: SpaceDefaults.defaultSections().first()

        // The chosen section's kind and key are used for every tab, and any defaultTab other than
        // the four named here opens the contribution tab.
        val (initialTab, initialKind, initialKey) = when (defaultTab) {
            "bangumi" -> Triple(HomeTab.BANGUMI, selection.kind, selection.key)
            "home" -> Triple(HomeTab.HOME, selection.kind, selection.key)
            "favorite" -> Triple(HomeTab.FAVORITE, selection.kind, selection.key)
            "dynamic" -> Triple(HomeTab.DYNAMIC, selection.kind, selection.key)
            else -> Triple(HomeTab.CONTRIBUTION, selection.kind, selection.key)
        }

        val userInfo = SpaceUserInfo(
            mid = mid,
            name = card.name,
            sex = card.sex,
            face = card.face,
            sign = card.sign,
            level = card.levelInfo.currentLevel,
            official = card.officialVerify,
            vip = card.vip,
            isFollowed = isFollowed,
            topPhoto = topPhoto,
            liveRoom = data.live
        )
        val relationStat = RelationStatData(mid, card.attention, card.fans)
        // The archive view total starts at 0 because this response gives no value for it; only the
        // like count comes from the card.
        val upStat = UpStatData(ArchiveStatInfo(0L), card.likes.likeNum)

        val archiveItems = data.archive?.item ?: emptyList()
        val videos = archiveItems.map { item ->
            SpaceVideoItem(
                aid = item.aid,
                bvid = item.bvid,
                title = item.title,
                pic = item.cover,
                play = item.play,
                comment = item.reply,
                length = item.length,
                created = item.ctime,
                author = item.author,
                typename = item.tname
            )
        }

        val favoriteItems = data.favourite2?.item ?: emptyList()
        // The folder id is taken from mediaId if positive, then id if positive, then fid; the
        // count is media_count if positive, otherwise count.
        val favoriteFolders = favoriteItems.map { item ->
            val folderId: Long = item.mediaId.takeIf { value -> value > 0L }
                ?: item.id.takeIf { value -> value > 0L }
                ?: item.fid
            val count: Int = item.media_count.takeIf { value -> value > 0 } ?: item.count
            FavFolder(id = folderId, fid = item.fid, mid = item.mid, title = item.title, media_count = count)
        }

        return SpaceInitialSeed(
            userInfo,
            relationStat,
            upStat,
            videos,
            data.archive?.count ?: 0,
            data.audios?.item ?: emptyList(),
            data.audios?.count ?: 0,
            data.article?.item ?: emptyList(),
            data.article?.count ?: 0,
            favoriteFolders,
            data.favourite2?.count ?: 0,
            data.coinArchive?.item ?: emptyList(),
            data.coinArchive?.count ?: 0,
            data.likeArchive?.item ?: emptyList(),
            data.likeArchive?.count ?: 0,
            data.season?.item ?: emptyList(),
            data.season?.count ?: 0,
            data.comic?.item ?: emptyList(),
            data.comic?.count ?: 0,
            tabs,
            distinctSections,
            initialTab,
            initialKind,
            initialKey
        )
    }

}
