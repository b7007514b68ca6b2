/*
 * One Function0 type holds a single target object and, on invoke, runs one of thirty actions
 * chosen by kind, casting the target to the type that action needs. The actions include paging
 * view models, hiding system bars, building a SQLite open helper, removing a plugin, checking a
 * preferences file name and making a random ID. Each case returns either a computed value or Unit,
 * so the caller must know which kind it built to read the result. If the target has the wrong type
 * for its kind, the cast throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.view.Window;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.internal.MaterialAnchoredDraggableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import coil.compose.AsyncImagePainter;
import coil.decode.GifDecoder;

import com.android.purebilibili.MainActivity;
import com.android.purebilibili.feature.following.FollowingListViewModel;
import com.android.purebilibili.feature.list.HistoryViewModel;
import com.android.purebilibili.feature.video.ui.overlay.FullscreenPlayerOverlayKt;
import com.android.purebilibili.feature.video.ui.overlay.LiveDanmakuOverlayKt;
import com.android.purebilibili.feature.video.ui.overlay.MiniPlayerOverlayKt;
import com.android.purebilibili.feature.video.ui.overlay.MiniPlayerOverlayLayoutPolicy;
import com.bytedance.danmaku.render.engine.control.DanmakuController;

import dev.chrisbanes.haze.HazeEffectNode;
import dev.chrisbanes.haze.HazeSourceNode;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.PolymorphicSerializer;

import okhttp3.internal.http2.Http2Connection;

public final class DispatchingThunk implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchingThunk(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        // Kinds 0, 7, 8, 21 and 25 act only for their effect and return this value.
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Object obj = this.target;
        // Kinds 0 to 28 are matched one by one, and any other kind falls through to default.
        switch (i) {
            case 0:
                ((FollowingListViewModel) obj).loadMore();
                return unitValue;
            case 1:
                LazyOpenHelper lazyOpenHelper = (LazyOpenHelper) obj;
                String str = lazyOpenHelper.databaseName;
                SQLiteOpenHelper frameworkSQLiteOpenHelper;
                // The no-backup directory is used only when there is a database name and the flag
                // is set; otherwise the name is passed as given, even when it is null.
                if (str != null && lazyOpenHelper.useNoBackupDirectory) {
                    Context context = lazyOpenHelper.context;
                    context.getClass();
                    // requireNonNull makes a missing no-backup directory throw instead of quietly
                    // building a relative path.
                    File databasePath = new File(Objects.requireNonNull(context.getNoBackupFilesDir()), str);
                    Context context2 = lazyOpenHelper.context;
                    String absolutePath = databasePath.getAbsolutePath();
                    QueryCursor queryCursor = lazyOpenHelper.callback;
                    frameworkSQLiteOpenHelper = new FrameworkSqliteOpenHelper(context2, absolutePath, new MultiTypeHolder(17), queryCursor, lazyOpenHelper.allowDataLoss);
                } else {
                    Context context3 = lazyOpenHelper.context;
                    String str2 = lazyOpenHelper.databaseName;
                    QueryCursor queryCursor2 = lazyOpenHelper.callback;
                    frameworkSQLiteOpenHelper = new FrameworkSqliteOpenHelper(context3, str2, new MultiTypeHolder(17), queryCursor2, lazyOpenHelper.allowDataLoss);
                }
                // Write-ahead logging is set after construction, whichever branch chose the path.
                frameworkSQLiteOpenHelper.setWriteAheadLoggingEnabled(lazyOpenHelper.writeAheadLoggingEnabled);
                return frameworkSQLiteOpenHelper;
            // Kinds 2 to 6, 9, 10, 13, 14, 17 to 20 and 26 only forward the cast target to a
            // static helper and return whatever it returns.
            case 2:
                return FullscreenPlayerOverlayKt.restoreWindow((Window) obj);
            case 3:
                return GifDecoder.a((GifDecoder) obj);
            case 4:
                return HazeEffectNode.a((HazeEffectNode) obj);
            case 5:
                return HazeSourceNode.b((HazeSourceNode) obj);
            case 6:
                return HistoryViewModel.onLoadMore((HistoryViewModel) obj);
            case 7:
                // Only a context that is itself an Activity counts; a wrapping context is not
                // unwrapped, so nothing happens in that case. When a window exists, false is
                // passed to setSystemBarsVisible.
                Context context4 = ((View) obj).getContext();
                Activity activity = context4 instanceof Activity ? (Activity) context4 : null;
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        AppHelpers.setSystemBarsVisible(window, false);
                    }
                }
                return unitValue;
            case 8:
                ((MutableFloat) obj).value = 0.0f;
                return unitValue;
            case 9:
                return Http2Connection.A((Http2Connection) obj);
            case 10:
                return InputMethodManagerImpl.a((InputMethodManagerImpl) obj);
            case 11:
                // This is true once the channel is no longer active or has completed, and false
                // only while it is active and not yet complete.
                ChannelSource channelSource = ((LockedCache) obj).channel;
                return Boolean.valueOf(!channelSource.isActive() || channelSource.isCompleted());
            case 12:
                return Boolean.valueOf(((ScrollableState) obj).isScrollInProgress());
            case 13:
                return LegacyTextInputMethodRequest.a((LegacyTextInputMethodRequest) obj);
            case 14:
                return LiveDanmakuOverlayKt.clearDanmaku((DanmakuController) obj);
            case 15:
                AsyncImagePainter asyncImagePainter = (AsyncImagePainter) obj;
                AsyncImagePainter.State state = asyncImagePainter.getState();
                Float aspectRatio = null;
                // Only a successful load yields a ratio, and every other painter state returns
                // null.
                if (state instanceof AsyncImagePainter.State.Success) {
                    AsyncImagePainter.State.Success success = (AsyncImagePainter.State.Success) state;
                    int intrinsicWidth = success.getResult().getDrawable().getIntrinsicWidth();
                    int intrinsicHeight = success.getResult().getDrawable().getIntrinsicHeight();
                    Set set = BilibiliLinks.ALLOWED_HOSTS;
                    // Width is divided by height, so 1920 by 1080 gives about 1.78. A dimension of
                    // zero or less, such as the -1 that drawables without an intrinsic size
                    // report, gives null, which also avoids dividing by zero.
                    aspectRatio = intrinsicWidth > 0 && intrinsicHeight > 0 ? Float.valueOf((float) intrinsicWidth / intrinsicHeight) : null;
                }
                return aspectRatio;
            case 16:
                return Boolean.valueOf(((NavCallbacks) obj).listState.isScrollInProgress());
            case 17:
                return MaterialAnchoredDraggableState.b((MaterialAnchoredDraggableState) obj);
            case 18:
                return MiniPlayerOverlayKt.closeMiniPlayer((MiniPlayerManager) obj);
            case 19:
                return MiniPlayerOverlayKt.resolveLayout((MiniPlayerOverlayLayoutPolicy) obj);
            case 20:
                return ModalBottomSheetKt.d((SheetState) obj);
            case 21:
                ((DisposableResource) obj).dispose();
                return unitValue;
            case 22:
                return ((FollowStatsDetail) obj).loadedProgress;
            case 23:
                return new SwitchStateObserver((ObservableSource) obj);
            case 24:
                // Each call passes the holder's stored argument to its factory, and nothing here
                // caches the result.
                LazyTypeHolder lazyTypeHolder = (LazyTypeHolder) obj;
                return lazyTypeHolder.factory.create(lazyTypeHolder.argument);
            case 25:
                // Removes the plugin whose id matches the target entry. It looks up the installed
                // entry to learn its source, deletes <id>.json from the plugin directory, drops
                // entries with that id from plugins, removes the id from groups, removes its
                // enabled_ preference and reloads. It then clears the plugin cache when the source
                // was "danmaku".
                PluginInstaller pluginInstaller = PluginInstaller.INSTANCE;
                String str2 = ((PluginEntry) obj).info.id;
                str2.getClass();
                // The source is read before the list is filtered, because once filtered the entry
                // can no longer be found.
                Iterator it = ((Iterable) PluginInstaller.plugins.getValue()).iterator();
                Object obj2;
                // A linear search for the first entry with the same id; obj2 stays null when none
                // matches.
                while (true) {
                    if (!it.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    obj2 = it.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((PluginEntry) obj2).info.id, str2)) {
                        break;
                    }
                }
                PluginEntry pluginEntry = (PluginEntry) obj2;
                String str4 = pluginEntry != null ? pluginEntry.info.source : null;
                File pluginDir = PluginInstaller.pluginDir();
                File file = new File(pluginDir, str2 + ".json");
                // A missing file is skipped, and the state and preference steps below still run.
                if (file.exists()) {
                    file.delete();
                }
                MutableStateFlow mutableStateFlow = PluginInstaller.plugins;
                ArrayList arrayList = new ArrayList();
                // Every entry with the id is dropped, duplicates included, and the filtered list
                // replaces the old value.
                for (Object next : (Iterable) mutableStateFlow.getValue()) {
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(((PluginEntry) next).info.id, str2)) {
                        arrayList.add(next);
                    }
                }
                mutableStateFlow.updateState(null, arrayList);
                MutableStateFlow mutableStateFlow2 = PluginInstaller.groups;
                mutableStateFlow2.updateState(null, MapsKt.minus((Map) mutableStateFlow2.getValue(), str2));
                Context context5 = PluginInstaller.appContext;
                // appContext must be set before an uninstall; otherwise this throws after the file
                // and state changes above have already happened, and the preference removal and
                // reload never run.
                if (context5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appContext");
                    throw null;
                }
                // apply() commits the removal to memory at once and writes it to disk in the
                // background.
                context5.getSharedPreferences("json_plugins", 0).edit().remove("enabled_" + str2).apply();
                PluginInstaller.reload();
                if (kotlin.jvm.internal.Intrinsics.areEqual(str4, "danmaku")) {
                    PluginCacheManager pluginCacheManager = PluginCacheManager.INSTANCE;
                    PluginCacheManager.clearCache();
                }
                return unitValue;
            case 26:
                return PolymorphicSerializer.a((PolymorphicSerializer) obj);
            case 27:
                return Integer.valueOf(((SnapshotStateList) obj).size());
            case 28:
                // The file must have exactly the extension preferences_pb, since equals is
                // case-sensitive. For example "a.preferences_pb" returns its absolute File, while
                // "a.json" or "a.PREFERENCES_PB" goes to throwIllegalState with a message that
                // names the file and the required extension.
                File file2 = (File) ((UiActionInvoker) obj).invoke();
                if (FilesKt.getExtension(file2).equals("preferences_pb")) {
                    Object absoluteFile = file2.getAbsoluteFile();
                    absoluteFile.getClass();
                    return absoluteFile;
                }
                StackCanvas.throwIllegalState(file2, " does not match required extension for Preferences file: preferences_pb", "File extension for file: ");
                return null;
            // Any unmatched kind null-checks the target and returns a new random UUID string on
            // each call.
            default:
                ((SettingsStore) obj).getClass();
                String uuid = UUID.randomUUID().toString();
                uuid.getClass();
                return uuid;
        }
    }
}
