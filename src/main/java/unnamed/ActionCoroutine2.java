/*
 * Runs one of many small coroutine bodies, chosen by caseIndex, each working on up to three
 * captured objects. A caller builds an instance with the captured values, then invoke calls create
 * to get a fresh copy bound to the coroutine argument, and runs invokeSuspend on that copy with
 * Unit as the resume value. invokeSuspend switches on caseIndex either to inline code or to a
 * private helper. The bodies share image files, clear caches, mux audio and video, store lyric
 * files, prepare players and write settings. Cases 25 and above receive a MutablePreferences as
 * the argument. No body passes on a continuation, so each runs to completion in a single call.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.core.content.FileProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import coil.Coil;
import coil.disk.DiskCache;
import coil.memory.MemoryCache;

import com.airbnb.lottie.compose.LottieAnimationState;
import com.android.purebilibili.core.network.NetworkModule;
import com.android.purebilibili.core.network.WbiKeyManager;
import com.android.purebilibili.data.model.response.ReplyItem;
import com.android.purebilibili.feature.category.CategoryViewModel;
import com.android.purebilibili.feature.home.HomeViewModel;
import com.android.purebilibili.feature.message.InboxViewModel;
import com.android.purebilibili.feature.partition.PartitionFeedViewModel;
import com.android.purebilibili.feature.profile.ProfileViewModel;
import com.bytedance.danmaku.render.engine.control.DanmakuController;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

import okhttp3.Cache;

public final class ActionCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which coroutine body this instance runs
    public final int caseIndex;
    /**
     * Not final because create assigns it after construction in the cases where the coroutine
     * argument itself (a scope or a MutablePreferences) becomes the first value. Cases built with
     * the four-argument constructor copy it forward instead.
     */
    public Object firstArg;
    /**
     * Second captured value. Its runtime type depends on caseIndex, and each body casts it to what
     * it needs, so a mismatched type only fails at that cast.
     */
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Used when all three values are known when the instance is built. The arity 2 passed to super
     * matches the two parameters of invoke.
     */
    public ActionCoroutine2(Object first, Object second, Object third, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Leaves firstArg null. create fills it from the coroutine argument right after calling this
     * constructor, so a body that reads firstArg must only run on an instance made by create.
     */
    public ActionCoroutine2(Object second, Object third, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Downloads the image at secondArg into the app cache and returns the File, or null when the
     * HTTP status is outside 200 to 299 or any step throws. The returned file is what case 10
     * later wraps in a FileProvider URI for sharing.
     */
    private final Object downloadImageForShare(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Context context = (Context) this.firstArg;
        String url = (String) this.secondArg;
        String mimeType = (String) this.thirdArg;
        try {
            // Every share goes into one cache subfolder. mkdirs is a no-op when the folder exists,
            // so repeated shares reuse it while the loop below removes stale files.
            File shareDir = new File(context.getCacheDir(), "shared_images");
            shareDir.mkdirs();
            // Remove shared images older than one day
            long cutoff = System.currentTimeMillis() - 86400000L;
            File[] files = shareDir.listFiles();
            if (files != null) {
                for (File oldFile : files) {
                    if (oldFile.lastModified() < cutoff) {
                        oldFile.delete();
                    }
                }
            }
            // The extension follows the MIME type only for png, gif and webp; anything else,
            // including "image/jpeg" or an unknown type, ends in jpg. A null mimeType makes the
            // switch throw inside the try, which ends in the catch and returns null.
            String extension;
            switch (mimeType) {
                case "image/png":
                    extension = "png";
                    break;
                case "image/gif":
                    extension = "gif";
                    break;
                case "image/webp":
                    extension = "webp";
                    break;
                default:
                    extension = "jpg";
                    break;
            }
            // The timestamp keeps names unique per millisecond. Two shares in the same millisecond
            // would reuse one name, and the second FileOutputStream would overwrite the first
            // file.
            File file = new File(shareDir, "BiliPai_" + System.currentTimeMillis() + "." + extension);
            URLConnection urlConnection = new URL(url).openConnection();
            HttpURLConnection connection = (HttpURLConnection) urlConnection;
            try {
                // The Referer header is set before connect, because request properties can no
                // longer be changed once the connection is open.
                connection.setRequestProperty("Referer", "https://www.bilibili.com/");
                connection.connect();
                int responseCode = connection.getResponseCode();
                // Only 2xx codes count as success. For example 200 passes, while 304 or 404 are
                // logged and give null without creating the target file.
                if (200 > responseCode || responseCode >= 300) {
                    Log.e("ImagePreview", "Failed to download for sharing: " + connection.getResponseCode());
                    return null;
                }
                // Both streams close when the block ends, even when the copy throws. A thrown copy
                // still leaves a partial file behind and falls to the outer catch, which returns
                // null.
                try (InputStream inputStream = connection.getInputStream();
                     FileOutputStream stream = new FileOutputStream(file)) {
                    FileUtils.copyStream(inputStream, stream);
                }
                return file;
            } finally {
                // Runs on both the early null return and the normal return, so the connection is
                // released whichever way the method leaves the try.
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.e("ImagePreview", "Error preparing image share", e);
            return null;
        }
    }

    /**
     * Takes a snapshot: the second list is copied with toList, and the int is read once. Later
     * changes to the live snapshot state objects do not reach the returned k98.
     */
    private final Object buildSelectionState(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Set set = lu5.n((SnapshotStateList) this.firstArg);
        List list = ((SnapshotStateList) this.secondArg).toList();
        int intValue = ((MutableIntState) this.thirdArg).getIntValue();
        Integer integer = Integer.valueOf(intValue);
        return new k98(set, list, integer);
    }

    /**
     * Adds the same items to both lists, first into firstArg and then into thirdArg. The value
     * returned is only the Boolean from the second addAll.
     */
    private final Object appendAllItems(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        SnapshotStateList target = (SnapshotStateList) this.firstArg;
        ArrayList items = (ArrayList) this.secondArg;
        target.addAll(items);
        return ((SnapshotStateList) this.thirdArg).addAll(items);
    }

    /**
     * Shows nothing and changes nothing when the profile state carries no space message. Otherwise
     * it shows a short toast and then asks the view model to clear the message, in that order.
     */
    private final Object showProfileMessage(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        String message = ((UserSuccess) this.firstArg).profileState.spaceMessage;
        if (message != null) {
            Context context = (Context) this.secondArg;
            ProfileViewModel viewModel = (ProfileViewModel) this.thirdArg;
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            viewModel.clearProfileSpaceMessage();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Renders the reply as a bitmap and saves it as a timestamped PNG. Any Throwable during
     * rendering or saving is turned into a failure value, so the coroutine never throws from here.
     */
    private final Object saveCommentImage(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ReplyItem reply = (ReplyItem) this.secondArg;
        Context context = (Context) this.thirdArg;
        Object saved;
        try {
            saved = FileUtils.saveToGallery(context, FileUtils.renderBitmap(FileUtils.commentCardOf(reply)),
                    "BiliPai_comment_" + System.currentTimeMillis() + ".png");
        } catch (Throwable e) {
            saved = kotlin.ResultKt.createFailure(e);
        }
        // A failure becomes Boolean.FALSE. Any other result of saveToGallery is returned
        // unchanged, so callers get either that value or false.
        Boolean failed = Boolean.FALSE;
        return saved instanceof kotlin.Result.Failure ? failed : saved;
    }

    /**
     * firstArg is the MutablePreferences given to invoke, assigned in create, so this only works
     * on instances that create produced. Both keys are written in the same edit.
     */
    private final Object saveSearchKeys(Object result) {
        MutablePreferences preferences = (MutablePreferences) this.firstArg;
        kotlin.ResultKt.throwOnFailure(result);
        preferences.set(SettingsKeys.SEARCH_PRIMARY, (String) this.secondArg);
        preferences.set(SettingsKeys.SEARCH_SECONDARY, (String) this.thirdArg);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The key name is built from the NavScope, so each scope keeps its own block_rules entry, and
     * writing one scope leaves the others untouched.
     */
    private final Object saveBlockRules(Object result) {
        MutablePreferences preferences = (MutablePreferences) this.firstArg;
        kotlin.ResultKt.throwOnFailure(result);
        String keyName = SettingsKeys.scopedKeyName((NavScope) this.secondArg, "block_rules");
        jx5 key = new jx5(keyName);
        String rules = (String) this.thirdArg;
        preferences.set(key, rules);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Records the latest keyword and rebuilds the newline-joined history list. The joined text is
     * also left in holder.element for the caller.
     */
    private final Object updateBlockedKeywords(Object result) {
        // The holder is shared with the caller, which reads the joined history from holder.element
        // after this edit has run.
        kotlin.jvm.internal.Ref.ObjectRef holder = (kotlin.jvm.internal.Ref.ObjectRef) this.thirdArg;
        MutablePreferences preferences = (MutablePreferences) this.firstArg;
        kotlin.ResultKt.throwOnFailure(result);
        jx5 keywordKey = SettingsKeys.LATEST_KEYWORD;
        String keyword = (String) this.secondArg;
        // The keyword is stored exactly as given, before trimming. So even a blank keyword
        // replaces the latest value, although it is not added to the history.
        preferences.set(keywordKey, keyword);
        String stored = (String) preferences.get(SettingsKeys.KEYWORD_HISTORY);
        // A missing history is treated as empty text. distinct then removes repeated lines while
        // keeping the first position of each.
        List lines = kotlin.text.StringsKt.lines(stored == null ? "" : stored);
        List history = kotlin.collections.CollectionsKt.distinct(lines);
        // Only the trimmed form goes into the history. With stored text "a\nb\na" and keyword " b
        // ", the history starts as [a, b], the others list becomes [a], and the new history is [b,
        // a].
        String trimmed = kotlin.text.StringsKt.trim((CharSequence) keyword).toString();
        if (trimmed.length() != 0) {
            // Move the keyword to the front and keep at most 12 entries
            List newest = kotlin.collections.CollectionsKt.listOf(trimmed);
            ArrayList others = new ArrayList<>();
            Iterator iterator = history.iterator();
            while (iterator.hasNext()) {
                Object entry = iterator.next();
                if (!kotlin.jvm.internal.Intrinsics.areEqual((String) entry, trimmed)) {
                    others.add(entry);
                }
            }
            // The trimmed keyword is put in front of every other entry, with its earlier copy
            // removed, and the list is cut to the first 12. If 12 entries were already stored and
            // a new keyword arrives, the oldest entry drops off.
            history = kotlin.collections.CollectionsKt.take(kotlin.collections.CollectionsKt.plus(newest, others), 12);
        }
        // The result is made distinct again, joined with newlines without a limit (-1), stored in
        // holder.element and returned for the write below. For the example above this gives
        // "b\na".
        String joined = (String) (holder.element = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.distinct(history), "\n", "", "", -1, "...", null));
        preferences.set(SettingsKeys.KEYWORD_HISTORY, joined);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Resolves a seen value from the stored first and last values and passes it to the caller
     * through the holder in secondArg. The first value is written only once, and the last value is
     * overwritten on every run.
     */
    private final Object syncDisplayValues(Object result) {
        MutablePreferences preferences = (MutablePreferences) this.firstArg;
        kotlin.ResultKt.throwOnFailure(result);
        kotlin.jvm.internal.Ref.ObjectRef holder = (kotlin.jvm.internal.Ref.ObjectRef) this.secondArg;
        jx5 firstKey = SettingsKeys.FIRST_SEEN_VALUE;
        Integer firstValue = (Integer) preferences.get(firstKey);
        jx5 lastKey = SettingsKeys.LAST_SEEN_VALUE;
        holder.element = PreferenceValues.resolveSeenValue(firstValue, (Integer) preferences.get(lastKey));
        // This test is true exactly when firstValue was null above. So the first stored value is
        // filled in from the resolved value only on the first run and is never replaced later.
        if (preferences.get(firstKey) == null) {
            int value = ((SeenValue) holder.element).value;
            preferences.set(firstKey, Integer.valueOf(value));
        }
        // LAST_SEEN_VALUE always takes the current ThemeMode value, even on the first run. On the
        // next run resolveSeenValue therefore sees this value as the previous one.
        int current = ((ThemeMode) this.thirdArg).value;
        preferences.set(lastKey, Integer.valueOf(current));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int caseIndex = this.caseIndex;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        switch (caseIndex) {
            case 0:
                {
                    ActionCoroutine2 coroutine = new ActionCoroutine2((UriBatchResolver) second, (Uri) third, continuation, 0);
                    coroutine.firstArg = value;
                    return coroutine;
                }
            case 1:
                {
                    ActionCoroutine2 coroutine = new ActionCoroutine2((Set) second, (Context) third, continuation, 1);
                    coroutine.firstArg = value;
                    return coroutine;
                }
            case 2:
                return new ActionCoroutine2((State) this.firstArg, (CategoryViewModel) second, (State) third, continuation, 2);
            case 3:
                return new ActionCoroutine2((MutableState) this.firstArg, (State) second, (State) third, continuation, 3);
            case 4:
                return new ActionCoroutine2((File) this.firstArg, (File) second, (File) third, continuation, 4);
            case 5:
                {
                    ActionCoroutine2 coroutine = new ActionCoroutine2((Api) second, (String) third, continuation, 5);
                    coroutine.firstArg = value;
                    return coroutine;
                }
            case 6:
                return new ActionCoroutine2((Api) this.firstArg, (String) second, (LyricDocument) third, continuation, 6);
            case 7:
                return new ActionCoroutine2((List) this.firstArg, (List) second, (Set) third, continuation, 7);
            case 8:
                return new ActionCoroutine2((ExoPlayer) this.firstArg, (String) second, (MutableState) third, continuation, 8);
            case 9:
                return new ActionCoroutine2((List) this.firstArg, (HomeViewModel) second, (State) third, continuation, 9);
            case 10:
                return new ActionCoroutine2((Context) this.firstArg, (File) second, (String) third, continuation, 10);
            case 11:
                return new ActionCoroutine2((Context) this.firstArg, (String) second, (String) third, continuation, 11);
            case 12:
                return new ActionCoroutine2((InboxViewModel) this.firstArg, (State) second, (MutableLongState) third, continuation, 12);
            case 13:
                return new ActionCoroutine2((ActionHandler) this.firstArg, (String) second, (String) third, continuation, 13);
            case 14:
                return new ActionCoroutine2((PagerState) this.firstArg, (MutableState) second, (MutableIntState) third, continuation, 14);
            case 15:
                return new ActionCoroutine2((Function0) this.firstArg, (LottieAnimationState) second, (MutableState) third, continuation, 15);
            case 16:
                return new ActionCoroutine2((ExoPlayer) this.firstArg, (File) second, (DownloadTask) third, continuation, 16);
            case 17:
                return new ActionCoroutine2((DanmakuManager) this.firstArg, (DownloadTask) second, (State) third, continuation, 17);
            case 18:
                return new ActionCoroutine2((PartitionFeedViewModel) this.firstArg, (State) second, (State) third, continuation, 18);
            case 19:
                return new ActionCoroutine2((List) this.firstArg, (Context) second, (MutableState) third, continuation, 19);
            case 20:
                {
                    ActionCoroutine2 coroutine = new ActionCoroutine2((Context) second, (Uri) third, continuation, 20);
                    coroutine.firstArg = value;
                    return coroutine;
                }
            case 21:
                return new ActionCoroutine2((SnapshotStateList) this.firstArg, (SnapshotStateList) second, (MutableIntState) third, continuation, 21);
            case 22:
                return new ActionCoroutine2((SnapshotStateList) this.firstArg, (ArrayList) second, (SnapshotStateList) third, continuation, 22);
            case 23:
                return new ActionCoroutine2((UserSuccess) this.firstArg, (Context) second, (ProfileViewModel) third, continuation, 23);
            case 24:
                {
                    ActionCoroutine2 coroutine = new ActionCoroutine2((ReplyItem) second, (Context) third, continuation, 24);
                    coroutine.firstArg = value;
                    return coroutine;
                }
            case 25:
                {
                    ActionCoroutine2 coroutine = new ActionCoroutine2((String) second, (String) third, continuation, 25);
                    coroutine.firstArg = value;
                    return coroutine;
                }
            case 26:
                {
                    ActionCoroutine2 coroutine = new ActionCoroutine2((NavScope) second, (String) third, continuation, 26);
                    coroutine.firstArg = value;
                    return coroutine;
                }
            case 27:
                {
                    ActionCoroutine2 coroutine = new ActionCoroutine2((String) second, (kotlin.jvm.internal.Ref.ObjectRef) third, continuation, 27);
                    coroutine.firstArg = value;
                    return coroutine;
                }
            case 28:
                {
                    ActionCoroutine2 coroutine = new ActionCoroutine2((kotlin.jvm.internal.Ref.ObjectRef) second, (ThemeMode) third, continuation, 28);
                    coroutine.firstArg = value;
                    return coroutine;
                }
            default:
                {
                    ActionCoroutine2 coroutine = new ActionCoroutine2((ThemeRoleOverrides) second, (ThemeRoleOverrides) third, continuation, 29);
                    coroutine.firstArg = value;
                    return coroutine;
                }
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int caseIndex = this.caseIndex;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                return ((ActionCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 1:
                return ((ActionCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 2:
                ((ActionCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ActionCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                ((ActionCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((ActionCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 6:
                ((ActionCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((ActionCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 8:
                ((ActionCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 9:
                ((ActionCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 10:
                return ((ActionCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 11:
                return ((ActionCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 12:
                ((ActionCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 13:
                ((ActionCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 14:
                ((ActionCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 15:
                ((ActionCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 16:
                ((ActionCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 17:
                ((ActionCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 18:
                ((ActionCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 19:
                ((ActionCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 20:
                return ((ActionCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 21:
                return ((ActionCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 22:
                return ((ActionCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 23:
                ((ActionCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 24:
                return ((ActionCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 25:
                ((ActionCoroutine2) create((MutablePreferences) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 26:
                ((ActionCoroutine2) create((MutablePreferences) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 27:
                ((ActionCoroutine2) create((MutablePreferences) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 28:
                ((ActionCoroutine2) create((MutablePreferences) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((ActionCoroutine2) create((MutablePreferences) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Each case validates the incoming result with ResultKt.throwOnFailure before doing its work.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        switch (caseIndex) {
            case 0:
                {
                    // Reads the whole URI as UTF-8 text. A null stream from the content resolver
                    // raises an exception, and that, like any read error, is caught below and
                    // stored as a failure value instead of being thrown.
                    kotlin.ResultKt.throwOnFailure(result);
                    UriBatchResolver resolver = (UriBatchResolver) this.secondArg;
                    Uri uri = (Uri) this.thirdArg;
                    Object text;
                    try {
                        InputStream stream = resolver.context.getContentResolver().openInputStream(uri);
                        if (stream == null) {
                            throw new IllegalStateException("无法读取黑名单 JSON 文件");
                        }
                        try {
                            InputStreamReader reader = new InputStreamReader(stream, kotlin.text.Charsets.UTF_8);
                            // The reader wraps the stream in an 8192-char buffer. If reading
                            // throws, closeFinally closes the stream and adds any close error to
                            // the original one before it is thrown again.
                            text = kotlin.io.TextStreamsKt.readText(new BufferedReader(reader, 8192));
                        } catch (Throwable e) {
                            kotlin.io.CloseableKt.closeFinally(stream, e);
                            throw e;
                        }
                        // Closes the stream on the success path only. The error path has already
                        // closed it in closeFinally, so it is closed exactly once on both paths.
                        stream.close();
                    } catch (Throwable e) {
                        text = kotlin.ResultKt.createFailure(e);
                    }
                    // Wraps either the text or the failure for the caller, which must check it
                    // rather than expect an exception.
                    return ResultBox.of(text);
                }
            case 1:
                {
                    // Clears each selected cache category in order: image preview, playback
                    // quality, subtitles and danmaku, network, temporary files and logs, then app
                    // metadata. Any error outside the network block ends the remaining steps and
                    // becomes a logged failure.
                    kotlin.ResultKt.throwOnFailure(result);
                    Set categories = (Set) this.secondArg;
                    Context context = (Context) this.thirdArg;
                    Object outcome;
                    try {
                        if (categories.contains(CacheCategory.IMAGE_PREVIEW)) {
                            MemoryCache memoryCache = Coil.imageLoader(context).getMemoryCache();
                            if (memoryCache != null) {
                                memoryCache.clear();
                            }
                            DiskCache diskCache = Coil.imageLoader(context).getDiskCache();
                            if (diskCache != null) {
                                diskCache.clear();
                            }
                        }
                        if (categories.contains(CacheCategory.PLAYBACK_QUALITY)) {
                            // Eviction happens under the shared lock, so it does not run at the
                            // same time as other code that takes this lock on
                            // PlaybackHistory.cache.
                            synchronized (PlaybackHistory.lock) {
                                PlaybackHistory.cache.evictAll();
                            }
                            PlaybackQualityStore.INSTANCE.clear();
                        }
                        if (categories.contains(CacheCategory.SUBTITLE_DANMAKU)) {
                            DelayHelper.cache.clear();
                            LinkedHashMap segmentCache = DanmakuRepository2.segmentCache;
                            // The size counter is reset inside the same synchronized block as
                            // clear(), so other code that takes this map's lock never sees an
                            // empty map with an old size, or the reverse.
                            synchronized (segmentCache) {
                                segmentCache.clear();
                                DanmakuRepository2.segmentCacheSize = 0L;
                            }
                            LinkedHashMap subtitleCache = DanmakuRepository2.subtitleCache;
                            synchronized (subtitleCache) {
                                subtitleCache.clear();
                                DanmakuRepository2.subtitleCacheSize = 0L;
                            }
                        }
                        if (categories.contains(CacheCategory.NETWORK)) {
                            // Errors here only log a warning. The remaining categories still run,
                            // and the overall outcome stays successful.
                            try {
                                Cache cache = NetworkModule.INSTANCE.getOkHttpClient().cache();
                                if (cache != null) {
                                    cache.evictAll();
                                }
                                PlaybackMediaCache.clearCache(context);
                            } catch (Exception e) {
                                String message = "OkHttp cache clear failed: " + e.getMessage();
                                Log.w("CacheUtils", message);
                                if (BiliContentUtils.isLogLevelEnabled("W")) {
                                    LogWriter.write("W", "CacheUtils", message);
                                }
                            }
                        }
                        if (categories.contains(CacheCategory.TEMP_FILES_AND_LOGS)) {
                            // Directories cleared by other selected categories are skipped here
                            java.util.List excluded = kotlin.collections.CollectionsKt.createListBuilder();
                            // Names go into the kept list only for categories that are not
                            // selected. Selecting temp files alone keeps image_cache, okhttp,
                            // http_cache and playback_media_cache; selecting temp files, image
                            // preview and network gives an empty list to clearExcept.
                            if (!categories.contains(CacheCategory.IMAGE_PREVIEW)) {
                                excluded.add("image_cache");
                            }
                            if (!categories.contains(CacheCategory.NETWORK)) {
                                excluded.add("okhttp");
                                excluded.add("http_cache");
                                excluded.add("playback_media_cache");
                            }
                            java.util.List keptNames = kotlin.collections.CollectionsKt.build(excluded);
                            File cacheDir = context.getCacheDir();
                            if (cacheDir != null) {
                                CacheDirCleaner.clearExcept(cacheDir, keptNames);
                            }
                            // The external cache directory is passed to clearAll with no kept
                            // names, and the null checks skip either directory when the platform
                            // does not provide it.
                            File externalCacheDir = context.getExternalCacheDir();
                            if (externalCacheDir != null) {
                                CacheDirCleaner.clearAll(externalCacheDir);
                            }
                            FileSystemLogger.clearLogs(context);
                        }
                        if (categories.contains(CacheCategory.APP_METADATA)) {
                            FollowingCache.clearFollowingCache(context);
                            WbiKeyManager.INSTANCE.invalidateCache();
                        }
                        outcome = kotlin.Unit.INSTANCE;
                    } catch (Throwable e) {
                        outcome = kotlin.ResultKt.createFailure(e);
                    }
                    // Gets the error from the outcome, if there is one. The error goes to logcat
                    // with its stack trace, and to the log writer as text only when level E is
                    // enabled.
                    Throwable error = ResultBox.exceptionOrNull(outcome);
                    if (error != null) {
                        String message = "Error clearing cache\n".concat(h95.X(error));
                        Log.e("CacheUtils", "Error clearing cache", error);
                        if (BiliContentUtils.isLogLevelEnabled("E")) {
                            LogWriter.write("E", "CacheUtils", message);
                        }
                    }
                    return ResultBox.of(outcome);
                }
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                // loadMore is requested only when the first state is true and the third is false.
                // Any other pair of values leaves the view model alone.
                if ((Boolean) ((State) this.firstArg).getValue() && !(Boolean) ((State) this.thirdArg).getValue()) {
                    ((CategoryViewModel) this.secondArg).loadMore();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                {
                    // The new mode is SUBSCRIBED when the subscribed list has items and either
                    // SUBSCRIBED is already chosen or the third list is empty. For example, OWNED
                    // with an empty third list and two subscribed items switches to SUBSCRIBED;
                    // with no subscribed items the result is always OWNED.
                    com.android.purebilibili.data.model.response.FavFolderSource owned = com.android.purebilibili.data.model.response.FavFolderSource.OWNED;
                    State subscribedItems = (State) this.secondArg;
                    kotlin.ResultKt.throwOnFailure(result);
                    MutableState mode = (MutableState) this.firstArg;
                    com.android.purebilibili.data.model.response.FavFolderSource current = (com.android.purebilibili.data.model.response.FavFolderSource) mode.getValue();
                    com.android.purebilibili.data.model.response.FavFolderSource subscribed = com.android.purebilibili.data.model.response.FavFolderSource.SUBSCRIBED;
                    mode.setValue(current == subscribed && !((List) subscribedItems.getValue()).isEmpty()
                            || ((List) ((State) this.thirdArg).getValue()).isEmpty() && !((List) subscribedItems.getValue()).isEmpty() ? subscribed
                            : owned);
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    // Copies the first video track of secondArg and the first audio track of
                    // thirdArg into firstArg, with no re-encoding. If the tracks cannot be found
                    // or muxing throws, the video file is copied over the output file instead,
                    // whenever one was given.
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    File outputFile = (File) this.firstArg;
                    File videoFile = (File) this.secondArg;
                    kotlin.ResultKt.throwOnFailure(result);
                    Exception error;
                    MediaMuxer muxer = null;
                    MediaExtractor videoExtractor = null;
                    MediaExtractor audioExtractor = null;
                    try {
                        // The muxer opens the output path at once. So the output file may be
                        // created even on paths that later copy the video file over it.
                        muxer = new MediaMuxer(outputFile.getAbsolutePath(), 0);
                        videoExtractor = new MediaExtractor();
                        if (videoFile != null) {
                            videoExtractor.setDataSource(videoFile.getAbsolutePath());
                        }
                        int videoTrackIndex = -1;
                        int videoMuxerTrack = -1;
                        int videoMaxInputSize = -1;
                        int videoTrackCount = videoExtractor.getTrackCount();
                        // Only the first track whose MIME starts with "video/" is used. Its muxer
                        // track index and its optional max-input-size are kept for the write loop
                        // and the buffer size.
                        for (int i = 0; i < videoTrackCount; i++) {
                            MediaFormat trackFormat = videoExtractor.getTrackFormat(i);
                            String mime = trackFormat.getString("mime");
                            if (mime != null && kotlin.text.StringsKt.startsWith(mime, "video/", false)) {
                                videoExtractor.selectTrack(i);
                                videoTrackIndex = i;
                                videoMuxerTrack = muxer.addTrack(trackFormat);
                                if (trackFormat.containsKey("max-input-size")) {
                                    videoMaxInputSize = trackFormat.getInteger("max-input-size");
                                }
                                break;
                            }
                        }
                        audioExtractor = new MediaExtractor();
                        audioExtractor.setDataSource(((File) this.thirdArg).getAbsolutePath());
                        int audioTrackIndex = -1;
                        int audioMuxerTrack = -1;
                        int audioMaxInputSize = -1;
                        int audioTrackCount = audioExtractor.getTrackCount();
                        for (int i = 0; i < audioTrackCount; i++) {
                            MediaFormat trackFormat = audioExtractor.getTrackFormat(i);
                            String mime = trackFormat.getString("mime");
                            if (mime != null && kotlin.text.StringsKt.startsWith(mime, "audio/", false)) {
                                audioExtractor.selectTrack(i);
                                audioTrackIndex = i;
                                audioMuxerTrack = muxer.addTrack(trackFormat);
                                // A track with no max-input-size keeps -1, which the size filter
                                // below ignores.
                                audioMaxInputSize = trackFormat.containsKey("max-input-size")
                                        ? trackFormat.getInteger("max-input-size") : -1;
                                break;
                            }
                        }
                        // An audio track is always required, but a video track is required only
                        // when videoFile is given. On failure the video file is passed to copyTo
                        // together with the output file, and the body returns without muxing.
                        if (videoFile != null && videoTrackIndex == -1 || audioTrackIndex == -1) {
                            Log.e("DownloadManager", " Failed to find video or audio track");
                            if (BiliContentUtils.isLogLevelEnabled("E")) {
                                LogWriter.write("E", "DownloadManager", " Failed to find video or audio track");
                            }
                            muxer.release();
                            if (videoFile != null) {
                                kotlin.io.FilesKt.copyTo(videoFile, outputFile, true, 8192);
                            }
                            videoExtractor.release();
                            audioExtractor.release();
                            return unit;
                        }
                        // Tracks can no longer be added after start, so both addTrack calls must
                        // be finished first.
                        muxer.start();
                        // The buffer must fit the largest sample either track declares. With sizes
                        // 2000000 and -1, only 2000000 stays as a positive value and is used. With
                        // both -1 the list is empty, bufferSize becomes 0, and the 1 MiB floor
                        // applies.
                        Iterable sizes = kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(videoMaxInputSize), Integer.valueOf(audioMaxInputSize)});
                        ArrayList positiveSizes = new ArrayList<>();
                        for (Object size : sizes) {
                            if (((Number) size).intValue() > 0) {
                                positiveSizes.add(size);
                            }
                        }
                        Integer largestSize = (Integer) kotlin.collections.CollectionsKt.maxOrNull(positiveSizes);
                        int bufferSize;
                        if (largestSize != null) {
                            bufferSize = largestSize;
                        } else {
                            bufferSize = 0;
                        }
                        // At least 1 MiB per sample buffer
                        ByteBuffer buffer = ByteBuffer.allocate(Math.max(1048576, bufferSize));
                        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                        // All video samples are written before any audio sample. Each sample keeps
                        // the timestamp and flags from its extractor, so the two tracks line up by
                        // presentation time, not by write order.
                        if (videoFile != null && videoTrackIndex != -1 && videoMuxerTrack != -1) {
                            while (true) {
                                // clear resets the position and limit, so each readSampleData
                                // starts at offset 0 and can fill the whole capacity.
                                buffer.clear();
                                int sampleSize = videoExtractor.readSampleData(buffer, 0);
                                if (sampleSize < 0) {
                                    break;
                                }
                                info.offset = 0;
                                info.size = sampleSize;
                                info.presentationTimeUs = videoExtractor.getSampleTime();
                                info.flags = videoExtractor.getSampleFlags();
                                muxer.writeSampleData(videoMuxerTrack, buffer, info);
                                videoExtractor.advance();
                            }
                        }
                        // The audio loop runs until readSampleData returns a negative size, which
                        // marks the end of the selected track.
                        while (true) {
                            buffer.clear();
                            int sampleSize = audioExtractor.readSampleData(buffer, 0);
                            if (sampleSize < 0) {
                                break;
                            }
                            info.offset = 0;
                            info.size = sampleSize;
                            info.presentationTimeUs = audioExtractor.getSampleTime();
                            info.flags = audioExtractor.getSampleFlags();
                            muxer.writeSampleData(audioMuxerTrack, buffer, info);
                            audioExtractor.advance();
                        }
                        // The extractors are released before stop and release, and the output file
                        // is complete only after muxer.stop returns.
                        videoExtractor.release();
                        audioExtractor.release();
                        muxer.stop();
                        muxer.release();
                        outputFile.getName();
                        return unit;
                    } catch (Exception e) {
                        error = e;
                        // The null checks release only the objects that were created before the
                        // failure. A failing muxer release is logged as a warning so that the
                        // fallback copy below still runs.
                        if (videoExtractor != null) {
                            videoExtractor.release();
                        }
                        if (audioExtractor != null) {
                            audioExtractor.release();
                        }
                        if (muxer != null) {
                            try {
                                muxer.release();
                            } catch (Exception releaseError) {
                                Log.w("DownloadManager", "MediaMuxer release failed", releaseError);
                            }
                        }
                    }
                    // After the failure is logged, the video file, when present, replaces the
                    // output. The coroutine still returns Unit, so callers cannot tell muxing
                    // apart from the fallback by the return value.
                    String message = Outlines.logError(error, error, " MediaMuxer merge failed\n", "DownloadManager", " MediaMuxer merge failed");
                    if (BiliContentUtils.isLogLevelEnabled("E")) {
                        LogWriter.write("E", "DownloadManager", message);
                    }
                    if (videoFile != null) {
                        kotlin.io.FilesKt.copyTo(videoFile, outputFile, true, 8192);
                    }
                    return unit;
                }
            case 5:
                {
                    // Loads the lyric document stored under the key in thirdArg. It returns null
                    // when no regular file exists or when reading or decoding throws, so a broken
                    // file reads the same as a missing one.
                    kotlin.ResultKt.throwOnFailure(result);
                    Api store = (Api) this.secondArg;
                    File file = Api.fileFor(store, (String) this.thirdArg);
                    Object document = null;
                    if (file.isFile()) {
                        Object decoded;
                        try {
                            Json json = (Json) store.json;
                            String text = kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
                            json.getSerializersModule();
                            decoded = (LyricDocument) json.decodeFromString((DeserializationStrategy) LyricDocument.Companion.serializer(), text);
                        } catch (Throwable e) {
                            decoded = kotlin.ResultKt.createFailure(e);
                        }
                        if (!(decoded instanceof kotlin.Result.Failure)) {
                            document = decoded;
                        }
                    }
                    return document;
                }
            case 6:
                {
                    kotlin.ResultKt.throwOnFailure(result);
                    Api store = (Api) this.firstArg;
                    File directory = (File) store.directory;
                    // The directory is created on demand, so the first save works even before the
                    // store folder exists.
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                    File file = Api.fileFor(store, (String) this.secondArg);
                    // Write to a temporary file first, then move it into place
                    File tempFile = new File(directory, cq4.m(file.getName(), ".tmp"));
                    Json json = (Json) store.json;
                    LyricDocument document = (LyricDocument) this.thirdArg;
                    json.getSerializersModule();
                    kotlin.io.FilesKt.writeText(tempFile, json.encodeToString((SerializationStrategy) LyricDocument.Companion.serializer(), document), kotlin.text.Charsets.UTF_8);
                    // When the rename fails, the temp contents are copied into the target file
                    // with a direct write, and the temp file is deleted afterwards.
                    if (!tempFile.renameTo(file)) {
                        kotlin.io.FilesKt.writeText(file, kotlin.io.FilesKt.readText(tempFile, kotlin.text.Charsets.UTF_8), kotlin.text.Charsets.UTF_8);
                        tempFile.delete();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    kotlin.ResultKt.throwOnFailure(result);
                    List first = (List) this.firstArg;
                    List second = (List) this.secondArg;
                    Set excluded = (Set) this.thirdArg;
                    // Joins both lists, first then second, and passes them through the k98-free
                    // chain of bz2 stages, the second of which is given the excluded set, then
                    // through the wd2 stage keyed by MultiLambda(18).
                    ArrayList combined = (ArrayList) kotlin.collections.CollectionsKt.plus(first, second);
                    kt source = new kt(combined, 1);
                    MultiLambda firstFilter = new MultiLambda(17);
                    bz2 filtered = new bz2(source, true, firstFilter);
                    SetFilterLambda exclusionFilter = new SetFilterLambda(0, excluded);
                    bz2 remaining = new bz2(filtered, false, exclusionFilter);
                    MultiLambda distinctKey = new MultiLambda(18);
                    Iterator iterator = new wd2(new az2(remaining), distinctKey);
                    List items;
                    // The result is collected by how many items remain: none gives emptyList, one
                    // gives listOf, more give an ArrayList. All three are copied into a new
                    // ArrayList, so the caller always gets a separate mutable list.
                    if (!iterator.hasNext()) {
                        items = kotlin.collections.CollectionsKt.emptyList();
                    } else {
                        Object firstItem = iterator.next();
                        if (!iterator.hasNext()) {
                            items = kotlin.collections.CollectionsKt.listOf(firstItem);
                        } else {
                            ArrayList collected = new ArrayList<>();
                            collected.add(firstItem);
                            while (iterator.hasNext()) {
                                collected.add(iterator.next());
                            }
                            items = collected;
                        }
                    }
                    return new ArrayList<>(items);
                }
            case 8:
                {
                    kotlin.ResultKt.throwOnFailure(result);
                    ((MutableState) this.thirdArg).setValue(Boolean.FALSE);
                    Player player = (ExoPlayer) this.firstArg;
                    player.setMediaItem(MediaItem.fromUri(Uri.parse((String) this.secondArg)));
                    player.prepare();
                    return kotlin.Unit.INSTANCE;
                }
            case 9:
                {
                    HomeViewModel viewModel = (HomeViewModel) this.secondArg;
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    kotlin.ResultKt.throwOnFailure(result);
                    Iterable tabs = (List) this.firstArg;
                    ArrayList categories = new ArrayList<>();
                    // Keeps the categories of CategoryItem tabs in tab order, and skips other tabs
                    // and items whose category is null.
                    for (HomeTabContent tab : (Iterable<HomeTabContent>) tabs) {
                        CategoryItem item;
                        if (tab instanceof CategoryItem) {
                            item = (CategoryItem) tab;
                        } else {
                            item = null;
                        }
                        FeedCategory category;
                        if (item != null) {
                            category = item.category;
                        } else {
                            category = null;
                        }
                        if (category != null) {
                            categories.add(category);
                        }
                    }
                    FeedCategory firstCategory = (FeedCategory) kotlin.collections.CollectionsKt.firstOrNull(categories);
                    // Nothing happens when no tab has a category. Otherwise, if the selected
                    // category is not among them, the displayed index goes back to 0 before
                    // switching to the first category.
                    if (firstCategory != null) {
                        State selected = (State) this.thirdArg;
                        if (!categories.contains((FeedCategory) selected.getValue())) {
                            viewModel.updateDisplayedTabIndex(0);
                            viewModel.switchCategory(firstCategory);
                        }
                    }
                    return unit;
                }
            case 10:
                {
                    Context context = (Context) this.firstArg;
                    kotlin.ResultKt.throwOnFailure(result);
                    boolean shared = false;
                    try {
                        // The authority is the package name plus ".fileprovider", so the file must
                        // be inside a path that this provider shares, or getUriForFile throws and
                        // the method returns false.
                        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", (File) this.secondArg);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType((String) this.thirdArg);
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        // Putting the URI in ClipData as well as in EXTRA_STREAM lets the read
                        // grant from the flags reach the app the user picks through the chooser.
                        intent.setClipData(ClipData.newUri(context.getContentResolver(), "BiliPai image", uri));
                        // Grant read access to the shared URI
                        intent.addFlags(1);
                        Intent chooser = Intent.createChooser(intent, "分享图片");
                        chooser.addFlags(1);
                        if (!(context instanceof Activity)) {
                            // Starting from a non-activity context needs a new task
                            chooser.addFlags(268435456);
                        }
                        context.startActivity(chooser);
                        // true is returned only once startActivity has returned without throwing.
                        // Any Exception before that point is logged, and false is returned.
                        shared = true;
                    } catch (Exception e) {
                        Log.e("ImagePreview", "Error sharing image", e);
                    }
                    return shared;
                }
            case 11:
                return downloadImageForShare(result);
            case 12:
                kotlin.ResultKt.throwOnFailure(result);
                ((MutableLongState) this.thirdArg).setLongValue(((InboxCursor) ((State) this.secondArg).getValue()).cursor);
                ((InboxViewModel) this.firstArg).loadMoreSessions();
                return kotlin.Unit.INSTANCE;
            case 13:
                {
                    kotlin.ResultKt.throwOnFailure(result);
                    ((ActionHandler) this.firstArg).getClass();
                    return kotlin.Unit.INSTANCE;
                }
            case 14:
                {
                    PagerState pagerState = (PagerState) this.firstArg;
                    MutableIntState selectedPage = (MutableIntState) this.thirdArg;
                    kotlin.ResultKt.throwOnFailure(result);
                    // The page index is written only when the list is not empty and differs from
                    // the pager's current page. This keeps the int state from being set again to
                    // the same value.
                    if (!((List) ((MutableState) this.secondArg).getValue()).isEmpty() && selectedPage.getIntValue() != pagerState.getCurrentPage()) {
                        selectedPage.setIntValue(pagerState.getCurrentPage());
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 15:
                {
                    MutableState finished = (MutableState) this.thirdArg;
                    kotlin.ResultKt.throwOnFailure(result);
                    // The callback runs only when progress is exactly 1.0 and the flag is still
                    // false. The flag is set first, so the callback runs once for as long as the
                    // flag stays true.
                    if (((Number) ((LottieAnimationState) this.secondArg).getValue()).floatValue() == 1.0F
                            && !(Boolean) finished.getValue()) {
                        finished.setValue(Boolean.TRUE);
                        ((Function0) this.firstArg).invoke();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 16:
                {
                    kotlin.ResultKt.throwOnFailure(result);
                    Player player = (ExoPlayer) this.firstArg;
                    player.setMediaItem(MediaItem.fromUri(Uri.fromFile((File) this.secondArg)));
                    player.prepare();
                    // Negative stored positions are treated as 0. For example -5 becomes 0 and
                    // leads to seekTo(0), while 12000 seeks to 12 seconds. Playback starts once
                    // the player is ready.
                    long position = ((DownloadTask) this.thirdArg).lastPlaybackPositionMs;
                    if (position < 0L) {
                        position = 0L;
                    }
                    if (position > 0L) {
                        player.seekTo(position);
                    } else {
                        player.seekTo(0L);
                    }
                    player.setPlayWhenReady(true);
                    return kotlin.Unit.INSTANCE;
                }
            case 17:
                {
                    kotlin.ResultKt.throwOnFailure(result);
                    State segmentsState = (State) this.thirdArg;
                    // Runs only when there are local segments. With an empty list, the manager's
                    // current job, state and flows are left as they were.
                    if (!((List) segmentsState.getValue()).isEmpty()) {
                        DanmakuManager manager = (DanmakuManager) this.firstArg;
                        long cid = ((DownloadTask) this.secondArg).cid;
                        List segments = (List) segmentsState.getValue();
                        Log.w("DanmakuManager",
                                Outlines.buildMessage(cid, "========== loadLocalDanmaku CALLED cid=", segments.size(), ", segments=")
                                .append(" ==========").toString());
                        uy3 loadJob = manager.loadJob;
                        if (loadJob != null) {
                            // The previous load job is cancelled before the state is reset, so it
                            // cannot fill the flows that are cleared next.
                            loadJob.cancel(null);
                        }
                        manager.localMode = true;
                        manager.currentCid = cid;
                        // The generation goes up by one on each call, for example from 4 to 5, and
                        // the new loader gets that number, so it can be told apart from loaders
                        // started by earlier calls.
                        long generation = manager.loadGeneration += 1L;
                        // Pending items, both item flows and the controller are reset before the
                        // new job is launched, so rendering starts from an empty state for the new
                        // cid.
                        manager.resetState();
                        manager.pendingItems = null;
                        manager.pendingSpecialItems = null;
                        manager.pendingSource = null;
                        java.util.List empty = kotlin.collections.CollectionsKt.emptyList();
                        kotlinx.coroutines.flow.MutableStateFlow itemsFlow = manager.itemsFlow;
                        itemsFlow.setValue(empty);
                        kotlinx.coroutines.flow.MutableStateFlow specialItemsFlow = manager.specialItemsFlow;
                        specialItemsFlow.setValue(empty);
                        DanmakuController controller = manager.controller;
                        if (controller != null) {
                            controller.stop();
                        }
                        manager.loadJob = CoroutineBuilders.launch(manager.scope, null, null, new MultiStateLoader(cid, generation, manager, segments, null), 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 18:
                {
                    State uiState = (State) this.thirdArg;
                    kotlin.ResultKt.throwOnFailure(result);
                    State hasMore = (State) this.secondArg;
                    // loadMore is requested only when more pages exist, no load is running, and at
                    // least one video is already shown, which keeps an empty or busy feed from
                    // asking again.
                    if ((Boolean) hasMore.getValue() && !((PartitionFeedUiState) uiState.getValue()).isLoading
                            && !((PartitionFeedUiState) uiState.getValue()).videos.isEmpty()) {
                        ((PartitionFeedViewModel) this.firstArg).loadMore();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 19:
                {
                    kotlin.ResultKt.throwOnFailure(result);
                    MutableState permissionsState = (MutableState) this.thirdArg;
                    Iterable permissions = (List) this.firstArg;
                    Context context = (Context) this.secondArg;
                    // The map is sized from the permission count, but never below 16. For example,
                    // a three-item list gets a smaller capacity from mapCapacity, which is raised
                    // to 16.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(permissions, 10));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    Map granted = new LinkedHashMap<>(initialCapacity);
                    // A permission is marked granted when it is granted by default or when checkSelfPermission
                    // returns 0. A duplicated permission name keeps its first map position but
                    // takes the later value.
                    for (PermissionInfo info : (Iterable<PermissionInfo>) permissions) {
                        String permission = info.permission;
                        granted.put(permission, info.grantedByDefault || androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == 0);
                    }
                    // A new map object is assigned, so the state always sees a changed value, even
                    // when every result is the same as before.
                    permissionsState.setValue(granted);
                    return kotlin.Unit.INSTANCE;
                }
            case 20:
                {
                    // Reads the whole URI as bytes and decodes them as UTF-8. It differs from case
                    // 0 in that a null stream raises IllegalArgumentException; read errors are
                    // still turned into a failure value.
                    kotlin.ResultKt.throwOnFailure(result);
                    Context context = (Context) this.secondArg;
                    Uri uri = (Uri) this.thirdArg;
                    Object script;
                    try {
                        InputStream stream = context.getContentResolver().openInputStream(uri);
                        if (stream == null) {
                            throw new IllegalArgumentException("无法读取 JS 插件");
                        }
                        try {
                            script = kotlin.text.StringsKt.decodeToString(FileUtils.readBytes(stream));
                        } catch (Throwable e) {
                            // If the read fails, the stream is closed here, and the error is then
                            // thrown again so that the outer catch can turn it into a failure.
                            kotlin.io.CloseableKt.closeFinally(stream, e);
                            throw e;
                        }
                        stream.close();
                    } catch (Throwable e) {
                        script = kotlin.ResultKt.createFailure(e);
                    }
                    return ResultBox.of(script);
                }
            case 21:
                return buildSelectionState(result);
            case 22:
                return appendAllItems(result);
            case 23:
                return showProfileMessage(result);
            case 24:
                return saveCommentImage(result);
            case 25:
                return saveSearchKeys(result);
            case 26:
                return saveBlockRules(result);
            case 27:
                return updateBlockedKeywords(result);
            case 28:
                return syncDisplayValues(result);
            default:
                {
                    MutablePreferences preferences = (MutablePreferences) this.firstArg;
                    // Writes the enabled flag, then all four light roles and all four dark roles.
                    // Each value comes from mergeRole, given the current role from secondArg and
                    // the matching default from thirdArg, and everything goes into the same
                    // preferences edit.
                    kotlin.ResultKt.throwOnFailure(result);
                    jx5 enabledKey = SettingsKeys.THEME_OVERRIDES_ENABLED;
                    ThemeRoleOverrides current = (ThemeRoleOverrides) this.secondArg;
                    preferences.set(enabledKey, current.enabled);
                    jx5 lightPrimaryKey = SettingsKeys.LIGHT_PRIMARY;
                    ThemeRole light = current.light;
                    String lightPrimary = light.primary;
                    ThemeRoleOverrides defaults = (ThemeRoleOverrides) this.thirdArg;
                    ThemeRole defaultLight = defaults.light;
                    preferences.set(lightPrimaryKey, PreferenceValues.mergeRole(lightPrimary, defaultLight.primary));
                    preferences.set(SettingsKeys.LIGHT_SECONDARY, PreferenceValues.mergeRole(light.secondary, defaultLight.secondary));
                    preferences.set(SettingsKeys.LIGHT_TERTIARY, PreferenceValues.mergeRole(light.tertiary, defaultLight.tertiary));
                    preferences.set(SettingsKeys.LIGHT_NEUTRAL, PreferenceValues.mergeRole(light.neutral, defaultLight.neutral));
                    jx5 darkPrimaryKey = SettingsKeys.DARK_PRIMARY;
                    ThemeRole dark = current.dark;
                    String darkPrimary = dark.primary;
                    ThemeRole defaultDark = defaults.dark;
                    preferences.set(darkPrimaryKey, PreferenceValues.mergeRole(darkPrimary, defaultDark.primary));
                    preferences.set(SettingsKeys.DARK_SECONDARY, PreferenceValues.mergeRole(dark.secondary, defaultDark.secondary));
                    preferences.set(SettingsKeys.DARK_TERTIARY, PreferenceValues.mergeRole(dark.tertiary, defaultDark.tertiary));
                    preferences.set(SettingsKeys.DARK_NEUTRAL, PreferenceValues.mergeRole(dark.neutral, defaultDark.neutral));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
