/*
 * One suspending lambda class runs nineteen different background jobs, picked by caseIndex, and
 * each job works on the one captured object. create builds a fresh instance with the same case and
 * captured value, bound to a new continuation. invoke calls create and then invokeSuspend with
 * Unit. invokeSuspend does the job directly, with no suspension point, after rethrowing any
 * failure carried by its argument. The jobs range from starting view-model loads and logging
 * analytics to measuring cache sizes, reading danmaku segment files and restoring a saved
 * playlist.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import android.app.PictureInPictureParams;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Rational;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import coil.Coil;
import coil.memory.MemoryCache;

import com.android.purebilibili.MainActivity;
import com.android.purebilibili.app.PureApplication;
import com.android.purebilibili.feature.audio.viewmodel.ListenVideoViewModel;
import com.android.purebilibili.feature.list.FavoriteViewModel;
import com.android.purebilibili.feature.live.LiveListViewModel;
import com.android.purebilibili.feature.login.LoginViewModel;
import com.android.purebilibili.feature.profile.ProfileViewModel;
import com.android.purebilibili.feature.search.TopicDetailViewModel;
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

public final class BackgroundTaskLambda extends SuspendingLambda implements Function2 {
    /**
     * Selects the job; create passes it on unchanged for 0 to 17 and turns any other value into
     * 18, which invokeSuspend's default branch handles.
     */
    public final int caseIndex;
    /**
     * The only input of the selected job; its required type depends on caseIndex, and a mismatch
     * fails with ClassCastException as soon as create casts it.
     */
    public final Object capturedValue;

    public BackgroundTaskLambda(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.capturedValue = obj;
    }

    /**
     * The receiver argument is ignored, so the new instance depends only on the captured value and
     * case; the cast here checks the captured value's type before the job ever runs.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int index = this.caseIndex;
        Object value = this.capturedValue;
        switch (index) {
            case 0:
                return new BackgroundTaskLambda((GestureViewModel) value, continuation, 0);
            case 1:
                return new BackgroundTaskLambda((Context) value, continuation, 1);
            case 2:
                return new BackgroundTaskLambda((FavoriteViewModel) value, continuation, 2);
            case 3:
                return new BackgroundTaskLambda((List) value, continuation, 3);
            case 4:
                return new BackgroundTaskLambda((State) value, continuation, 4);
            case 5:
                return new BackgroundTaskLambda((ListenVideoViewModel) value, continuation, 5);
            case 6:
                return new BackgroundTaskLambda((LiveListViewModel) value, continuation, 6);
            case 7:
                return new BackgroundTaskLambda((LoginViewModel) value, continuation, 7);
            case 8:
                return new BackgroundTaskLambda((MainActivity) value, continuation, 8);
            case 9:
                return new BackgroundTaskLambda((DownloadTask) value, continuation, 9);
            case 10:
                return new BackgroundTaskLambda((SnapshotStateList) value, continuation, 10);
            case 11:
                return new BackgroundTaskLambda((ProfileViewModel) value, continuation, 11);
            case 12:
                return new BackgroundTaskLambda((PureApplication) value, continuation, 12);
            case 13:
                return new BackgroundTaskLambda((ValueHolder) value, continuation, 13);
            case 14:
                return new BackgroundTaskLambda((SsdpDevice) value, continuation, 14);
            case 15:
                return new BackgroundTaskLambda((TodayWatchHolder) value, continuation, 15);
            case 16:
                return new BackgroundTaskLambda((TopicDetailViewModel) value, continuation, 16);
            case 17:
                return new BackgroundTaskLambda((VideoCommentViewModel) value, continuation, 17);
            default:
                return new BackgroundTaskLambda((PlayerStateHolder) value, continuation, 18);
        }
    }

    /**
     * Cases 1, 3, 9, 10, 13 and 14 return whatever invokeSuspend produced, and every other case
     * discards it and returns Unit, so callers only see a useful result for those six.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                ((BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 1:
                return ((BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
            case 2:
                ((BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 3:
                return ((BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
            case 4:
                ((BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 5:
                ((BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 6:
                ((BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 7:
                ((BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 8:
                ((BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 9:
                return ((BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
            case 10:
                return ((BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
            case 11:
                ((BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 12:
                ((BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
                return unitValue;
            // Only this case takes a ValueHolder as the receiver instead of a CoroutineScope.
            case 13:
                return ((BackgroundTaskLambda) create((ValueHolder) obj, (Continuation) obj2)).invokeSuspend(unitValue);
            case 14:
                return ((BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
            case 15:
                ((BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 16:
                ((BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 17:
                ((BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    /**
     * Each branch first calls throwOnFailure, so a failed incoming result is rethrown before any
     * work is done; as nothing suspends, each branch returns its final value straight away.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            // Sets the captured GestureViewModel's loading flag back to false.
            case 0:
                ResultKt.throwOnFailure(obj);
                ((GestureViewModel) this.capturedValue).loadingState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            // Builds a CacheBreakdown of seven sizes in bytes, in constructor order: image disk
            // cache, Coil memory cache, HTTP cache, playback media, other (cache leftovers plus
            // logs plus external cache), estimated history and estimated danmaku.
            case 1: {
                ResultKt.throwOnFailure(obj);
                Context context = (Context) this.capturedValue;
                MemoryCache memoryCache = Coil.imageLoader(context).getMemoryCache();
                // With no memory cache configured, its size counts as zero instead of failing.
                long memoryCacheSize = memoryCache != null ? memoryCache.getSize() : 0L;
                // History is estimated rather than measured, at 2048 bytes per entry: 10 entries
                // count as 20480.
                long historySize = PlaybackHistory.entries.size() * 2048L;
                // Copying the grouped values into a list gives one fixed collection for both the
                // group count and the summed entry count.
                Collection values = DelayHelper.groupedEntries.values();
                List list = CollectionsKt.toList((Iterable) values);
                int groupCount = list.size();
                Iterator it = list.iterator();
                int entryCount = 0;
                while (it.hasNext()) {
                    entryCount += ((List) it.next()).size();
                }
                Set keys = CacheKeyIndex.keys;
                // Each danmaku entry is estimated at 160 bytes and each group at 512: 3 groups
                // holding 10 entries give 10*160 + 3*512 = 3136. Negative counts are clamped to
                // zero first.
                long relatedSize = (entryCount < 0 ? 0 : entryCount) * 160L + (groupCount < 0 ? 0 : groupCount) * 512L;
                AbstractMap primaryCache = DanmakuRepository2.primaryCache;
                synchronized (primaryCache) {
                    primaryCache.size();
                }
                AbstractMap secondaryCache = DanmakuRepository2.secondaryCache;
                synchronized (secondaryCache) {
                    secondaryCache.size();
                }
                long primarySize;
                // Each stored size is read while holding the lock of its matching map.
                synchronized (primaryCache) {
                    primarySize = DanmakuRepository2.primarySize;
                }
                long secondarySize;
                long clampedPrimarySize;
                synchronized (secondaryCache) {
                    secondarySize = DanmakuRepository2.secondarySize;
                    clampedPrimarySize = primarySize < 0L ? 0L : primarySize;
                }
                // Negative stored sizes become zero before summing, and the estimate for grouped
                // entries is added on top.
                long danmakuSize = clampedPrimarySize + (secondarySize < 0L ? 0L : secondarySize) + relatedSize;
                File cacheDir = context.getCacheDir();
                long logsSize = 0;
                long imageCacheSize = 0;
                long otherSize = 0;
                long httpCacheSize = 0;
                // Files under the internal cache dir are bucketed by substring of their absolute
                // path, tested in order: image_cache, then playback_media_cache (skipped here),
                // then http_cache or okhttp, else other. A path containing several keys goes only
                // to the first match; with no cache dir, all four sums stay zero.
                if (cacheDir != null) {
                    kotlin.io.FileWalkDirection traversalDirection = kotlin.io.FileWalkDirection.TOP_DOWN;
                    DistinctIterable distinctIterable = new DistinctIterable(kotlin.io.FilesKt.walk(cacheDir, traversalDirection), true, new DirectoryFilter(0));
                    java.util.Iterator cacheIterator = distinctIterable.iterator();
                    while (cacheIterator.hasNext()) {
                        File file = (File) cacheIterator.next();
                        long length = file.length();
                        String absolutePath = file.getAbsolutePath();
                        if (kotlin.text.StringsKt.contains(absolutePath, "image_cache", false)) {
                            imageCacheSize += length;
                        } else {
                            String absolutePath2 = file.getAbsolutePath();
                            // Playback media is measured separately below
                            if (!kotlin.text.StringsKt.contains(absolutePath2, "playback_media_cache", false)) {
                                String absolutePath3 = file.getAbsolutePath();
                                if (kotlin.text.StringsKt.contains(absolutePath3, "http_cache", false)) {
                                    httpCacheSize += length;
                                } else {
                                    String absolutePath4 = file.getAbsolutePath();
                                    if (kotlin.text.StringsKt.contains(absolutePath4, "okhttp", false)) {
                                        httpCacheSize += length;
                                    } else {
                                        otherSize += length;
                                    }
                                }
                            }
                        }
                    }
                }
                PlaybackMediaCache playbackMediaCache = PlaybackMediaCache.INSTANCE;
                // Playback media is walked on its own because the loop above skips every path
                // under this directory.
                File playbackDir = new File(context.getCacheDir(), "playback_media_cache");
                kotlin.io.FileWalkDirection playbackDirection = kotlin.io.FileWalkDirection.TOP_DOWN;
                DistinctIterable playbackIterable = new DistinctIterable(kotlin.io.FilesKt.walk(playbackDir, playbackDirection), true, new ItemMapper(11));
                java.util.Iterator playbackIterator = playbackIterable.iterator();
                long playbackCacheSize = 0L;
                while (playbackIterator.hasNext()) {
                    playbackCacheSize += ((File) playbackIterator.next()).length();
                }
                AnimatorScaleUtil.refreshScale(context);
                // Logs sit under filesDir rather than the cache dir but still count toward the
                // other total; they are walked only when the directory exists.
                File logsDir = new File(context.getFilesDir(), "logs");
                if (logsDir.exists()) {
                    kotlin.io.FileWalkDirection logsDirection = kotlin.io.FileWalkDirection.TOP_DOWN;
                    DistinctIterable logsIterable = new DistinctIterable(kotlin.io.FilesKt.walk(logsDir, logsDirection), true, new LogFilter(16));
                    java.util.Iterator logsIterator = logsIterable.iterator();
                    while (logsIterator.hasNext()) {
                        logsSize += ((File) logsIterator.next()).length();
                    }
                }
                long otherTotal = otherSize + logsSize;
                // A null external cache dir adds nothing. Only this walk is wrapped in a try, so a
                // failure here costs just the external figure while the rest of the breakdown is
                // still returned.
                File externalCacheDir = context.getExternalCacheDir();
                if (externalCacheDir != null) {
                    long externalSize;
                    if (externalCacheDir.exists()) {
                        try {
                            kotlin.io.FileWalkDirection externalDirection = kotlin.io.FileWalkDirection.TOP_DOWN;
                            DistinctIterable externalIterable = new DistinctIterable(kotlin.io.FilesKt.walk(externalCacheDir, externalDirection), true, new ClearSemanticsBlock(29));
                            java.util.Iterator externalIterator = externalIterable.iterator();
                            externalSize = 0L;
                            while (externalIterator.hasNext()) {
                                externalSize += ((File) externalIterator.next()).length();
                            }
                        } catch (Exception e) {
                            // The warning is built first and written only when level W is enabled;
                            // the external size then counts as zero.
                            String message = LogFormat.warning("Error calculating dir size: ", e.getMessage(), "CacheUtils");
                            if (LogConfig.isLevelEnabled("W")) {
                                LogWriter.write("W", "CacheUtils", message);
                            }
                            externalSize = 0L;
                        }
                    } else {
                        externalSize = 0L;
                    }
                    otherTotal += externalSize;
                }
                return new CacheBreakdown(imageCacheSize, memoryCacheSize, httpCacheSize, playbackCacheSize, otherTotal, historySize, danmakuSize);
            }
            // Reloads folder 0 of the captured FavoriteViewModel.
            case 2:
                ResultKt.throwOnFailure(obj);
                ((FavoriteViewModel) this.capturedValue).loadFolder(0);
                return kotlin.Unit.INSTANCE;
            // Parses the captured segment list with parseProtobufSegments. An empty list skips the
            // parser and returns a ParsedDanmaku whose two lists are both the shared empty-list
            // instance.
            case 3: {
                ResultKt.throwOnFailure(obj);
                List segments = (List) this.capturedValue;
                EmptyListSingleton empty;
                return !segments.isEmpty() ? CompatUtils.parseProtobufSegments(segments) : new ParsedDanmaku(empty = EmptyListSingleton.INSTANCE, empty);
            }
            // Logs a category_view event for the feed category held in the captured State. Nothing
            // is sent while analytics is disabled or its instance is null, and a failure while
            // logging is caught and written to Logcat.
            case 4: {
                ResultKt.throwOnFailure(obj);
                FirebaseAnalytics firebaseAnalytics = AnalyticsHelper.analytics;
                State state = (State) this.capturedValue;
                ProvidableCompositionLocal localPureHaptic = PerformForScope.LocalPureHaptic;
                String categoryName = ((FeedCategory) state.getValue()).name;
                int categoryId = ((FeedCategory) state.getValue()).id;
                // The id is an int but goes into the bundle with putLong, so category_id arrives
                // as a long.
                Number number = new Integer(categoryId);
                if (AnalyticsHelper.enabled) {
                    try {
                        FirebaseAnalytics analytics = AnalyticsHelper.analytics;
                        if (analytics != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("category_name", categoryName);
                            bundle.putLong("category_id", number.intValue());
                            analytics.logEvent("category_view", bundle);
                        }
                    } catch (Exception e) {
                        Log.e("AnalyticsHelper", "Failed to log category view", e);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Calls refresh only while the current UI state's sourceId is 0; any other id leaves
            // the view model alone.
            case 5: {
                ResultKt.throwOnFailure(obj);
                ListenVideoViewModel listenVideoViewModel = (ListenVideoViewModel) this.capturedValue;
                if (((AudioPlayerSource) listenVideoViewModel.getUiState().getValue()).sourceId == 0L) {
                    listenVideoViewModel.refresh();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6:
                ResultKt.throwOnFailure(obj);
                ((LiveListViewModel) this.capturedValue).loadFollowLive();
                return kotlin.Unit.INSTANCE;
            case 7:
                ResultKt.throwOnFailure(obj);
                ((LoginViewModel) this.capturedValue).loadQrCode();
                return kotlin.Unit.INSTANCE;
            // Updates picture-in-picture parameters only while PiP is active, with a fixed 16:9
            // aspect ratio and actions built from the mini player's current action state.
            case 8: {
                ResultKt.throwOnFailure(obj);
                MainActivity mainActivity = (MainActivity) this.capturedValue;
                if (mainActivity.isPipModeActive()) {
                    PictureInPictureParams.Builder aspectRatio = new PictureInPictureParams.Builder().setAspectRatio(new Rational(16, 9));
                    MiniPlayerManager miniPlayerManager = mainActivity.miniPlayerManager;
                    // An unassigned miniPlayerManager always ends in an exception: if
                    // throwUninitializedProperty returns, the throw null that follows raises a
                    // NullPointerException.
                    if (miniPlayerManager != null) {
                        aspectRatio.setActions(PipActions.build(miniPlayerManager.getActionState(), mainActivity));
                        mainActivity.setPictureInPictureParams(aspectRatio.build());
                    } else {
                        PropertyChecks.throwUninitializedProperty("miniPlayerManager");
                        throw null;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Reads every local danmaku segment file into a byte array, keeping path order.
            // Missing or zero-length files are skipped, and a read error drops only that file, so
            // three paths with the second missing give two arrays.
            case 9: {
                ResultKt.throwOnFailure(obj);
                Json json = JsonConfig.json;
                Iterable paths = ((DownloadTask) this.capturedValue).localDanmakuSegmentPaths;
                ArrayList arrayList = new ArrayList();
                for (String path : (Iterable<String>) paths) {
                    Object result;
                    try {
                        File file = new File(path);
                        // Zero-length files are treated the same as missing ones and add nothing
                        // to the result.
                        if (!file.exists() || file.length() <= 0L) {
                            file = null;
                        }
                        if (file != null) {
                            result = FilesKt.readBytes(file);
                        } else {
                            result = null;
                        }
                    } catch (Throwable th) {
                        // The error is wrapped as a Result failure and then turned into null
                        // below, so one bad file never aborts the loop.
                        result = new kotlin.Result.Failure(th);
                    }
                    if (result instanceof kotlin.Result.Failure) {
                        result = null;
                    }
                    byte[] bytes = (byte[]) result;
                    if (bytes != null) {
                        arrayList.add(bytes);
                    }
                }
                return arrayList;
            }
            // Collects bvids from the captured snapshot list; invoke hands this list back to its
            // caller.
            case 10:
                ResultKt.throwOnFailure(obj);
                return VideoRelatedUtils.collectBvids((SnapshotStateList) this.capturedValue);
            // Refreshes the saved accounts, then records a ProfileScreen analytics event.
            case 11: {
                ResultKt.throwOnFailure(obj);
                ((ProfileViewModel) this.capturedValue).refreshSavedAccounts();
                FirebaseAnalytics firebaseAnalytics = AnalyticsHelper.analytics;
                AnalyticsHelper.logEvent("ProfileScreen");
                return kotlin.Unit.INSTANCE;
            }
            // Restores PlaylistManager's state from the snapshot_json entry in the
            // playlist_manager_state preferences. A missing entry becomes an empty string, and a
            // blank string leaves every flow untouched.
            case 12: {
                ResultKt.throwOnFailure(obj);
                PlaylistManager playlistManager = PlaylistManager.INSTANCE;
                Context applicationContext = ((PureApplication) this.capturedValue).getApplicationContext();
                // The context is stored on PlaylistManager before the snapshot is read, even when
                // no snapshot exists.
                PlaylistManager.applicationContext = applicationContext;
                if (applicationContext != null) {
                    String string = applicationContext.getSharedPreferences("playlist_manager_state", 0).getString("snapshot_json", null);
                    if (string == null) {
                        string = "";
                    }
                    if (!kotlin.text.StringsKt.isBlank(string)) {
                        Object result;
                        try {
                            Json json = PlaylistManager.json;
                            json.getSerializersModule();
                            // Decoding errors are caught as a Result failure, so a corrupt
                            // snapshot leads to the cleanup below rather than an exception out of
                            // the job.
                            result = (PlaylistSnapshot) json.decodeFromString((DeserializationStrategy) PlaylistSnapshot.Companion.serializer(), string);
                        } catch (Throwable th) {
                            result = new kotlin.Result.Failure(th);
                        }
                        // On success the flows are set in this order: playlist, play mode,
                        // external flag, external source, then current index.
                        if (!(result instanceof kotlin.Result.Failure)) {
                            PlaylistSnapshot playlistSnapshot = (PlaylistSnapshot) result;
                            kotlinx.coroutines.flow.MutableStateFlow playlistFlow = PlaylistManager.playlistFlow;
                            List playlist = playlistSnapshot.playlist;
                            boolean isExternal = playlistSnapshot.isExternalPlaylist;
                            playlistFlow.setValue(playlist);
                            PlaylistManager.playModeFlow.setValue(playlistSnapshot.playMode);
                            kotlinx.coroutines.flow.MutableStateFlow externalFlag = PlaylistManager.externalFlag;
                            Boolean externalValue = isExternal;
                            externalFlag.setValue(externalValue);
                            kotlinx.coroutines.flow.MutableStateFlow externalSourceFlow = PlaylistManager.externalSourceFlow;
                            // The saved external source is used only when the snapshot is marked
                            // external; otherwise the source is reset to NONE.
                            externalSourceFlow.setValue(isExternal ? playlistSnapshot.externalPlaylistSource : PlaylistSource.NONE);
                            kotlinx.coroutines.flow.MutableStateFlow currentIndexFlow = PlaylistManager.currentIndexFlow;
                            PlaylistManager settings = PlaylistManager.INSTANCE;
                            // The saved index is resolved against the restored playlist rather
                            // than stored as is.
                            Integer index = PlaylistManager.resolveIndex(playlistSnapshot.currentIndex, playlist);
                            currentIndexFlow.setValue(index);
                            // Runs only after all five flows hold restored values.
                            PlaylistManager.refreshDerivedState();
                            playlist.size();
                            Object indexValue = currentIndexFlow.getValue();
                            Object sourceValue = externalSourceFlow.getValue();
                            Objects.toString(indexValue);
                            Objects.toString(sourceValue);
                        }
                        // On a decode failure the error is logged to Logcat and, when level E is
                        // enabled, to LogWriter. The stored snapshot is then removed, so later
                        // restores find no entry and skip decoding.
                        Throwable error = ResultValues.exceptionOrNull(result);
                        if (error != null) {
                            String message = "⚠️ Failed to restore playlist state, clearing cache\n".concat(ThrowableText.stackTraceToString(error));
                            Log.e("PlaylistManager", "⚠️ Failed to restore playlist state, clearing cache", error);
                            if (LogConfig.isLevelEnabled("E")) {
                                LogWriter.write("E", "PlaylistManager", message);
                            }
                            applicationContext.getSharedPreferences("playlist_manager_state", 0).edit().remove("snapshot_json").apply();
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Hands back the captured ValueHolder unchanged; the receiver passed to invoke plays
            // no part.
            case 13:
                ResultKt.throwOnFailure(obj);
                return (ValueHolder) this.capturedValue;
            // Parses the captured device's location with SsdpParser; invoke returns the parsed
            // result.
            case 14: {
                ResultKt.throwOnFailure(obj);
                SsdpParser ssdpParser = SsdpParser.INSTANCE;
                return SsdpParser.parse(((SsdpDevice) this.capturedValue).location);
            }
            // Clears the stored creator profile and feedback payloads, each removed while holding
            // its own lock.
            case 15: {
                ResultKt.throwOnFailure(obj);
                try {
                    PluginCacheManager pluginCacheManager = PluginCacheManager.INSTANCE;
                    Context context2 = PluginCacheManager.getContext();
                    synchronized (CreatorRanking.LOCK) {
                        context2.getSharedPreferences("today_watch_profile", 0).edit().remove("creator_profile_payload_v1").apply();
                    }
                    synchronized (FeedbackStore.LOCK) {
                        context2.getSharedPreferences("today_watch_feedback", 0).edit().remove("feedback_payload_v1").apply();
                    }
                    TodayWatchHolder todayWatchHolder = (TodayWatchHolder) this.capturedValue;
                    // Builds a normalized copy of the config carrying the current time.
                    TodayWatchPluginConfig normalize = TodayWatchHolder.normalize(TodayWatchPluginConfig.copy$default(todayWatchHolder.config, null, 0, 0, 0, 0, false, false, false, false, 0.0f, false, System.currentTimeMillis(), 2047));
                    // Only a config that actually changed is stored on the holder, pushed to
                    // configFlow and saved on the holder's scope; an equal one triggers no save.
                    if (!normalize.equals(todayWatchHolder.config)) {
                        todayWatchHolder.config = normalize;
                        MutableStateCell configFlow = todayWatchHolder.configFlow;
                        configFlow.updateState(null, normalize);
                        CoroutineBuilders.launch(todayWatchHolder.scope, null, null, new TodayWatchSaveCoroutine(todayWatchHolder, null), 3);
                    }
                } catch (Exception e) {
                    // Any exception from the clearing or the config update is logged under
                    // TodayWatchPlugin when level E is enabled, then swallowed, and the job still
                    // returns Unit.
                    String message = ErrorLogFormat.describe(e, e, "清空画像失败\n", "TodayWatchPlugin", "清空画像失败");
                    if (LogConfig.isLevelEnabled("E")) {
                        LogWriter.write("E", "TodayWatchPlugin", message);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Asks the captured TopicDetailViewModel to load its next page.
            case 16:
                ResultKt.throwOnFailure(obj);
                ((TopicDetailViewModel) this.capturedValue).loadMore();
                return kotlin.Unit.INSTANCE;
            // Starts loading comments on the captured VideoCommentViewModel.
            case 17:
                ResultKt.throwOnFailure(obj);
                ((VideoCommentViewModel) this.capturedValue).loadComments();
                return kotlin.Unit.INSTANCE;
            // Reached for caseIndex 18 and any other value outside 0 to 17. Saves the holder's
            // current media id, title and subtitle to its preferences.
            default: {
                ResultKt.throwOnFailure(obj);
                PlayerStateHolder playerStateHolder = (PlayerStateHolder) this.capturedValue;
                playerStateHolder.preferences.updatePlaybackMedia(playerStateHolder.mediaId, playerStateHolder.mediaTitle, playerStateHolder.mediaSubtitle);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
