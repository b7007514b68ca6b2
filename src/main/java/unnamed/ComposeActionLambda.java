/*
 * One no-argument callback class that serves many unrelated UI actions, chosen by kind. Each kind
 * casts its three captured objects to its own types, so a constructor call must put the right
 * objects in the right slots for that kind, or invoke fails with ClassCastException. Most kinds
 * update Compose state, run a callback, copy to the clipboard or start an activity, then return
 * Unit. A few forward to another function and return its result, and kind 10 returns a Boolean.
 * The captured fields are final, so invoking twice repeats the same action.
 */
package unnamed;

import kotlin.random.Random;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Toast;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.foundation.lazy.LazyListItemProviderKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.ModalWideNavigationRailOverrideScope;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarValue;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.composer.gapbuffer.GapAnchor;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.media3.exoplayer.ExoPlayer;

import com.android.purebilibili.data.model.response.DynamicItem;
import com.android.purebilibili.data.model.response.SpaceDynamicItem;
import com.android.purebilibili.data.model.response.VideoItem;
import com.android.purebilibili.feature.search.SearchScreenKt;
import com.android.purebilibili.feature.video.ui.overlay.FullscreenPlayerOverlayKt;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeActionLambda implements Function0 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case, and any other value takes
     * the default case.
     */
    public final int kind;
    /**
     * The meaning and type of first, second and third depend on kind; each case casts them to what
     * it needs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds kind 4; the list goes to second and the Context to first.
     */
    public ComposeActionLambda(List second, State third, Context first) {
        this.kind = 4;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.first;
                String str = (String) this.second;
                Function0 function02 = (Function0) this.third;
                // Copies the text under a fixed clip label, then runs the callback.
                MathUtils.copyToClipboard(context, str, "弹幕");
                function02.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                Float f = (Float) this.first;
                Function1 function1 = (Function1) this.second;
                ((MutableFloatState) this.third).setFloatValue(f.floatValue());
                function1.invoke(f);
                return kotlin.Unit.INSTANCE;
            case 2:
                AreaOption areaOption = (AreaOption) this.first;
                Function1 function12 = (Function1) this.second;
                MutableFloatState mutableFloatState = (MutableFloatState) this.third;
                // Same as kind 1, but the float comes from the option's value field.
                float value = areaOption.value;
                mutableFloatState.setFloatValue(value);
                function12.invoke(Float.valueOf(value));
                return kotlin.Unit.INSTANCE;
            case 3:
                // Forwards the scope, the override scope and the rail state, and returns whatever
                // that function returns.
                return DefaultModalWideNavigationRailOverride.e((CoroutineScope) this.first, (ModalWideNavigationRailOverrideScope) this.second, (ModalWideNavigationRailState) this.third);
            case 4:
                List list = (List) this.second;
                State state = (State) this.third;
                Context context2 = (Context) this.first;
                // Runs tryExecute on each list element only while the flag is false. Every element
                // must be a PlaybackController2, and an empty list does nothing.
                if (!((Boolean) state.getValue()).booleanValue()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((PlaybackController2) it.next()).tryExecute(context2);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                DynamicItem dynamicItem = (DynamicItem) this.second;
                Context context3 = (Context) this.first;
                ((MutableState) this.third).setValue(Boolean.FALSE);
                String joinSegments = UiHelpers.concat("https://t.bilibili.com/", dynamicItem.getId_str());
                Object systemService = context3.getSystemService("clipboard");
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("动态链接", joinSegments));
                Toast.makeText(context3, "已复制链接", 0).show();
                return kotlin.Unit.INSTANCE;
            case 6:
                Function1 function13 = (Function1) this.first;
                Long l = (Long) this.second;
                ((MutableState) this.third).setValue(Boolean.FALSE);
                function13.invoke(l);
                return kotlin.Unit.INSTANCE;
            case 7:
                // Built by the last constructor, which stores the callback in third and the
                // keyboard controller in first.
                return ExposedDropdownMenuKt.f((Function0) this.third, (String) this.second, (SoftwareKeyboardController) this.first);
            case 8:
                ReplyRefresher replyRefresher = (ReplyRefresher) this.first;
                EyeCarePreset eyeCarePreset = (EyeCarePreset) this.second;
                MutableState mutableState = (MutableState) this.third;
                // Applies the preset to the current state value and writes the result back through
                // updateState with true.
                ReplyRefresher.updateState(replyRefresher, mutableState, ReplyRefresher.applyPreset((EyeProtectionState) mutableState.getValue(), eyeCarePreset), true);
                return kotlin.Unit.INSTANCE;
            case 9:
                // Returns the result of syncing the player with the two states.
                return FullscreenPlayerOverlayKt.syncPlaybackPosition((ExoPlayer) this.first, (MutableLongState) this.second, (MutableState) this.third);
            case 10:
                PagerState pagerState = (PagerState) this.first;
                State state3 = (State) this.second;
                State state4 = (MutableState) this.third;
                boolean booleanValue = ((Boolean) state3.getValue()).booleanValue();
                boolean scrollInProgress = pagerState.isScrollInProgress();
                boolean hasPending = ((PendingAction) state4.getValue()) != null;
                // True when any of three conditions holds: the flag is set, the pager is
                // scrolling, or a pending action exists. For example, flag false, no scrolling and
                // a non-null pending action give true.
                return Boolean.valueOf(booleanValue || scrollInProgress || hasPending);
            case 11:
                Context context4 = (Context) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                VideoItem videoItem = (VideoItem) this.third;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // Shares the title in brackets followed by a video link built from bvid, as plain
                // text.
                intent.putExtra("android.intent.extra.TEXT", TextConcat.concat("【", videoItem.getTitle(), "】 https://www.bilibili.com/video/", videoItem.getBvid()));
                Intent createChooser = Intent.createChooser(intent, "分享视频");
                // The extra flag is added only when the context is not an Activity.
                if (!(context4 instanceof Activity)) {
                    createChooser.addFlags(268435456);
                }
                context4.startActivity(createChooser);
                // The state is cleared only after startActivity returns; an exception from
                // startActivity skips this step.
                mutableState2.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 12:
                VideoItem videoItem2 = (VideoItem) this.first;
                MutableState mutableState3 = (MutableState) this.second;
                ((MutableState) this.third).setValue(videoItem2);
                mutableState3.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 13:
                CommentContext commentContext = (CommentContext) this.first;
                MutableState mutableState4 = (MutableState) this.second;
                MutableIntState mutableIntState = (MutableIntState) this.third;
                // The optional callback runs first, before the toggle.
                Function0 function03 = commentContext.callback;
                if (function03 != null) {
                    function03.invoke();
                }
                if (((Boolean) mutableState4.getValue()).booleanValue()) {
                    mutableState4.setValue(Boolean.FALSE);
                    // Turning off lowers the count but never below zero: a count of 0 gives -1,
                    // which is stored as 0.
                    int intValue2 = mutableIntState.getIntValue() - 1;
                    mutableIntState.setIntValue(intValue2 >= 0 ? intValue2 : 0);
                } else {
                    // Turning on raises the count by one, with no upper bound.
                    mutableState4.setValue(Boolean.TRUE);
                    mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                }
                return kotlin.Unit.INSTANCE;
            case 14:
                // Unregisters the network callback only when the holder's value is true, logging
                // first; otherwise nothing happens.
                if (((BooleanHolder) this.first).value) {
                    WorkLogger.getInstance().debug(NetworkRequestConstraints.TAG, "NetworkRequestConstraintController unregister callback");
                    ((ConnectivityManager) this.second).unregisterNetworkCallback((ConstraintNetworkCallback) this.third);
                }
                return kotlin.Unit.INSTANCE;
            case 15:
                // Kinds 15 and 16 forward their three objects and return the forwarded result.
                return LazyLayoutPagerKt.e((State) this.first, (State) this.second, (Function0) this.third);
            case 16:
                return LazyListItemProviderKt.b((State) this.first, (LazyListState) this.second, (LazyItemScopeImpl) this.third);
            case 17:
                MutableState mutableState5 = (MutableState) this.first;
                MutableState mutableState6 = (MutableState) this.second;
                MutableIntState mutableIntState2 = (MutableIntState) this.third;
                // Sets the flag, clears the second state and raises the counter, in that order.
                mutableState5.setValue(Boolean.TRUE);
                mutableState6.setValue(null);
                mutableIntState2.setIntValue(mutableIntState2.getIntValue() + 1);
                return kotlin.Unit.INSTANCE;
            case 18:
                // Starts the coroutine without waiting for it; invoke returns Unit while the
                // coroutine runs in the captured scope.
                BuildersKt.launch$default((CoroutineScope) this.first, null, null, new SuspendLambdaGroup((LazyListState) this.second, (SnapshotStateList) this.third, null, 27), 3);
                return kotlin.Unit.INSTANCE;
            case 19:
                List list2 = (List) this.first;
                MutableIntState mutableIntState3 = (MutableIntState) this.second;
                MutableState mutableState7 = (MutableState) this.third;
                // The counter rises on every call. From 3 through 7, each call stores a random
                // list entry, and on reaching 7 the counter resets to 0, so calls 1 and 2 of each
                // round of seven only count. An empty list makes the random pick throw
                // NoSuchElementException.
                mutableIntState3.setIntValue(mutableIntState3.getIntValue() + 1);
                if (mutableIntState3.getIntValue() >= 3) {
                    DefaultRandom defaultRandom = RandomBase.DEFAULT;
                    mutableState7.setValue((String) CollectionsKt.random(list2, Random.Default));
                }
                if (mutableIntState3.getIntValue() >= 7) {
                    mutableIntState3.setIntValue(0);
                }
                return kotlin.Unit.INSTANCE;
            case 20:
                Context context5 = (Context) this.first;
                HapticFeedback hapticFeedback = (HapticFeedback) this.second;
                Function0 function04 = (Function0) this.third;
                SettingsKeys settingsKeys = SettingsKeys.INSTANCE;
                // Haptic feedback runs only when the stored preference is true, which is the
                // default when it is unset; the callback runs either way.
                if (context5.getSharedPreferences("haptic_cache", 0).getBoolean("enabled", true)) {
                    hapticFeedback.performHapticFeedback_CdsT49E(HapticFeedbackType.Companion.getLongPress_5zf0vsI());
                }
                function04.invoke();
                return kotlin.Unit.INSTANCE;
            case 21:
                // Forwards the anchor, the writer and the error context, and returns the forwarded
                // result.
                return OperationKt.a((GapAnchor) this.first, (SlotWriter) this.second, (OperationErrorContext) this.third);
            case 22:
                LauncherHandle launcherHandle = (LauncherHandle) this.first;
                String str2 = (String) this.second;
                ((MutableState) this.third).setValue(Boolean.FALSE);
                launcherHandle.launch(str2);
                return kotlin.Unit.INSTANCE;
            case 23:
                LocalPackageStore localPackageStore = (LocalPackageStore) this.first;
                InstalledBiliPaiJsPlugin installedBiliPaiJsPlugin = (InstalledBiliPaiJsPlugin) this.second;
                MutableState mutableState8 = (MutableState) this.third;
                String str3 = installedBiliPaiJsPlugin.manifest.id;
                localPackageStore.getClass();
                // Reloads the record by id. When no record is found, no files are deleted, but the
                // list is still refreshed.
                InstalledBiliPaiJsPlugin loadInstalled = localPackageStore.loadInstalled(str3);
                if (loadInstalled != null) {
                    // Deletes the script file, then the package's directory under packagesDir,
                    // then the installed record file.
                    new File(loadInstalled.scriptPath).delete();
                    FileExtensionUtils.deleteRecursively(new File(localPackageStore.packagesDir, str3));
                    localPackageStore.installedFile(str3).delete();
                }
                // Publishes the fresh list after any deletion.
                mutableState8.setValue(localPackageStore.listInstalled());
                return kotlin.Unit.INSTANCE;
            case 24:
                Context context6 = (Context) this.first;
                InstalledUiSkinPackage skinPackage = (InstalledUiSkinPackage) this.second;
                MutableState mutableState9 = (MutableState) this.third;
                String skinId = skinPackage.manifest.id;
                String installId = skinPackage.installId;
                // Enables skins and stores both the skin id and the install id through one editor;
                // apply writes asynchronously.
                context6.getApplicationContext().getSharedPreferences("ui_skin_settings", 0).edit().putBoolean("enabled", true).putString("selected_skin_id", skinId).putString("selected_install_id", installId).apply();
                mutableState9.setValue(null);
                Toast.makeText(context6, "已启用皮肤预览", 0).show();
                return kotlin.Unit.INSTANCE;
            case 25:
                SpaceDynamicItem spaceDynamicItem = (SpaceDynamicItem) this.second;
                Context context7 = (Context) this.first;
                ((MutableState) this.third).setValue(Boolean.FALSE);
                String joinSegments2 = UiHelpers.concat("https://t.bilibili.com/", spaceDynamicItem.getId_str());
                Object systemService2 = context7.getSystemService("clipboard");
                ((ClipboardManager) systemService2).setPrimaryClip(ClipData.newPlainText("动态链接", joinSegments2));
                Toast.makeText(context7, "已复制链接", 0).show();
                return kotlin.Unit.INSTANCE;
            case 26:
                SelectionState selectionState = (SelectionState) this.first;
                BackCallbackBase cb = (BackCallbackBase) this.second;
                List newItems = (List) this.third;
                selectionState.getClass();
                // Replaces config and items, then resets filter to the empty value.
                selectionState.config.setValue(cb);
                selectionState.items.setValue(newItems);
                selectionState.filter.setValue(EmptyValues.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 27:
                Function3 function3 = (Function3) this.first;
                List list3 = (List) this.second;
                State state2 = (MutableState) this.third;
                // Calls the three-argument function with the list, index 0 and the current Rect
                // from state.
                function3.invoke(list3, 0, (Rect) state2.getValue());
                return kotlin.Unit.INSTANCE;
            case 28:
                // Forwards the bar value and both animation specs, and returns the forwarded
                // result.
                return SearchBarKt.e((SearchBarValue) this.first, (AnimationSpec) this.second, (AnimationSpec) this.third);
            default:
                // Any kind outside 0 to 28 lands here and returns the resolved scroll state.
                return SearchScreenKt.resolveScrollState((LazyGridState) this.first, (LazyListState) this.second, (State) this.third);
        }
    }

    /**
     * Used by kinds that take an item, a Context and a MutableState, such as 5 and 25; the item
     * goes to second and the Context to first.
     */
    public ComposeActionLambda(Object obj, Context context, MutableState mutableState, int i) {
        this.kind = i;
        this.second = obj;
        this.first = context;
        this.third = mutableState;
    }

    /**
     * General form: the objects go to first, second and third in argument order.
     */
    public ComposeActionLambda(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Always builds kind 7.
     */
    public ComposeActionLambda(Function0 function0, String str, SoftwareKeyboardController softwareKeyboardController) {
        this.kind = 7;
        this.third = function0;
        this.second = str;
        this.first = softwareKeyboardController;
    }
}
