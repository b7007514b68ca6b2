/*
 * Packs many small no-argument callbacks into one class: the kind chosen at construction selects a
 * branch of invoke, and the two captured objects are cast to the types that branch expects.
 * Branches cover search selection, opening links, dropping a shared network callback, profile-page
 * actions, sharing a summary image, swipe and text-field helpers, pager and list-scroll checks,
 * and transition state. Most branches return Unit, but some return a Boolean, a Float, a pair,
 * null or whatever a delegated function returns. Objects whose types don't match the kind fail
 * with ClassCastException only when invoke runs, not at construction.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material.DismissValue;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.ButtonGroupMenuState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.material3.ToggleableButtonGroupItem;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.UriHandler;
import androidx.core.content.FileProvider;
import androidx.media3.common.Player;

import com.android.purebilibili.data.model.response.HotItem;
import com.android.purebilibili.data.model.response.RelationTagItem;
import com.android.purebilibili.data.model.response.SpaceTopArcData;
import com.android.purebilibili.data.model.response.SpaceUserInfo;
import com.android.purebilibili.data.model.response.ViewInfo;
import com.android.purebilibili.feature.search.SearchScreenKt;
import com.android.purebilibili.feature.space.SpaceViewModel;
import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda implements Function0 {
    /**
     * Picks the branch in invoke; values 0 to 28 have their own case and any other value falls to
     * the default branch.
     */
    public final int kind;
    /**
     * Captured arguments whose meaning depends on kind; the enum constructor puts the callback
     * here and the enum in second.
     */
    public final Object first;
    public final Object second;

    public DispatchingLambda(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fills the slots in the layout that cases 14 and 15 read: the callback in first, the enum
     * value in second.
     */
    public DispatchingLambda(Enum e, Function1 function1, int i) {
        this.kind = i;
        this.second = e;
        this.first = function1;
    }

    /**
     * Always builds kind 3, the link-opening branch, capturing the handler and the release info.
     */
    public DispatchingLambda(UriHandler uriHandler, ReleaseInfo releaseInfo, BuildProvenance buildProvenance) {
        this.kind = 3;
        this.first = uriHandler;
        this.second = releaseInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SearchScreenKt.selectSearchItem((Function1) this.first, (SearchListItem) this.second);
            case 1:
                return SearchScreenKt.selectHotItem((Function1) this.first, (HotItem) this.second);
            case 2:
                return SelectionManager_androidKt.f((SelectionManager) this.first, (MutableState) this.second);
            case 3:
                String str;
                UriHandler uriHandler = (UriHandler) this.first;
                String str2 = ((ReleaseInfo) this.second).url;
                // Without a release URL a fallback link is opened, so the handler always receives
                // a non-null string.
                if (str2 == null) {
                    if (StringsKt.isBlank("")) {
                        str = null;
                    } else {
                        str = "";
                    }
                    str2 = str == null ? "https://github.com/example-user/example-repo/" : str;
                }
                uriHandler.openUri(str2);
                return kotlin.Unit.INSTANCE;
            case 4:
                ((Function1) this.first).invoke((SearchResult) this.second);
                return kotlin.Unit.INSTANCE;
            case 5:
                ((UriHandler) this.first).openUri("https://github.com/".concat(((SettingsEntry) this.second).repoPath));
                return kotlin.Unit.INSTANCE;
            case 6:
                ((Function1) this.first).invoke((SettingsCategory3) this.second);
                return kotlin.Unit.INSTANCE;
            case 7:
                final LambdaSwitch2 lambdaSwitch2 = (LambdaSwitch2) this.first;
                final ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                // The registry's shared lock makes removing this controller and the possible
                // unregistration one step for any code guarding the registry with the same lock.
                synchronized (NetworkCallbackRegistry.lock) {
                    Map map = NetworkCallbackRegistry.controllers;
                    map.remove(lambdaSwitch2);
                    // Only the last controller to leave unregisters the shared callback and clears
                    // the cached network, capabilities and connected flag, so later use does not
                    // see old values.
                    if (map.isEmpty()) {
                        WorkLogger.getInstance().debug(ConstraintTags.TAG, "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(NetworkCallbackRegistry.networkCallback);
                        NetworkCallbackRegistry.lastCapabilities = null;
                        NetworkCallbackRegistry.lastNetwork = null;
                        NetworkCallbackRegistry.lastConnected = false;
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                ((Function1) this.first).invoke(((SpaceSelection) this.second).value);
                return kotlin.Unit.INSTANCE;
            case 9:
                ((Function1) this.first).invoke(((SpaceTopArcData) this.second).getBvid());
                return kotlin.Unit.INSTANCE;
            case 10:
                Function2 function2 = (Function2) this.first;
                SpaceUserInfo spaceUserInfo = (SpaceUserInfo) this.second;
                String url = spaceUserInfo.getLiveRoom().getUrl();
                String title = spaceUserInfo.getLiveRoom().getTitle();
                // A blank live-room title is replaced by the user's name before the callback gets
                // the URL and title.
                if (StringsKt.isBlank(title)) {
                    title = spaceUserInfo.getName();
                }
                function2.invoke(url, title);
                return kotlin.Unit.INSTANCE;
            case 11:
                SpaceViewModel spaceViewModel = (SpaceViewModel) this.first;
                // The dialog is dismissed only while the observed state is false; a true value
                // leaves it open.
                if (!((Boolean) ((State) this.second).getValue()).booleanValue()) {
                    spaceViewModel.dismissFollowGroupDialog();
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                ((SpaceViewModel) this.first).toggleFollowGroupSelection(((RelationTagItem) this.second).getTagid());
                return kotlin.Unit.INSTANCE;
            case 13:
                Context context = (Context) this.first;
                SponsorBlockSummary sponsorBlockSummary = (SponsorBlockSummary) this.second;
                // Starts as Unit and becomes a failure wrapper if any step below throws, so the
                // check after the try works like Kotlin's runCatching.
                Object result = kotlin.Unit.INSTANCE;
                try {
                    Bitmap bitmapQ = UserCardComposables.createSummaryBitmap(sponsorBlockSummary);
                    File file = new File(context.getCacheDir(), "shared_images");
                    // Creates the cache subfolder if needed; the fixed file name means each share
                    // overwrites the previous image.
                    file.mkdirs();
                    File file2 = new File(file, "sponsor_block_insight.png");
                    FileOutputStream fileOutputStream = new FileOutputStream(file2);
                    try {
                        bitmapQ.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    } catch (Throwable th2) {
                        // If compressing throws, the stream is closed with the first error kept as
                        // primary and that error is rethrown to the outer catch.
                        PurebiliUtils.closeWithSuppressed(fileOutputStream, th2);
                        throw th2;
                    }
                    fileOutputStream.close();
                    // The authority is the package name plus .fileprovider; getUriForFile throws
                    // when no provider matches it, and that failure takes the error path below.
                    Uri uriD = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file2);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/png");
                    intent.putExtra("android.intent.extra.STREAM", uriD);
                    intent.putExtra("android.intent.extra.TEXT", CoroutineTimeout.buildShareText(sponsorBlockSummary));
                    intent.putExtra("android.intent.extra.SUBJECT", "BiliPai 空降助手统计");
                    // Flag 1 lets the receiving app read the content URI, and 268435456 starts the
                    // chooser as a new task, which a non-activity context needs.
                    intent.addFlags(1);
                    intent.addFlags(268435456);
                    context.startActivity(Intent.createChooser(intent, "分享空降助手统计"));
                } catch (Throwable th3) {
                    result = new kotlin.Result.Failure(th3);
                }
                // Any failure from building the bitmap to starting the chooser is logged, also
                // written out when error logging is enabled, and reported with a short toast.
                Throwable thA = Result.exceptionOrNull(result);
                if (thA != null) {
                    String str3 = "分享空降助手统计图片失败: " + thA.getMessage();
                    Log.e("SponsorBlockPlugin", str3);
                    if (BiliContentUtils.isLogEnabled("E")) {
                        LogWriter.write("E", "SponsorBlockPlugin", str3);
                    }
                    Toast.makeText(context, "分享图片生成失败", 0).show();
                }
                return kotlin.Unit.INSTANCE;
            case 14:
                return SwipeToDismissBoxKt.f((SwipeToDismissBoxValue) this.second, (Function1) this.first);
            case 15:
                return SwipeToDismissKt.e((DismissValue) this.second, (Function1) this.first);
            case 16:
                PlayerViewModel playerViewModel = (PlayerViewModel) this.first;
                Function0 function0 = (Function0) this.second;
                // Audio mode is switched on before the callback runs, so the callback already sees
                // the new mode.
                playerViewModel.setAudioMode(true);
                function0.invoke();
                return kotlin.Unit.INSTANCE;
            case 17:
                Context context2 = (Context) this.first;
                PlaySuccess playSuccess = (PlaySuccess) this.second;
                Set set = ShareHelper.shareTargets;
                ViewInfo viewInfo = playSuccess.info;
                ShareHelper.shareVideo(context2, viewInfo.getTitle(), viewInfo.getBvid());
                return kotlin.Unit.INSTANCE;
            case 18:
                LazyListState lazyListState = (LazyListState) this.first;
                CommentListState commentListState = (CommentListState) this.second;
                // Returns true when the last visible row is within the final three items and
                // nothing is loading: 50 items with last visible index 47 gives 47 >= 47, so true;
                // an empty list always gives false.
                int totalItemsCount = lazyListState.getLayoutInfo().getTotalItemsCount();
                LazyListItemInfo lazyListItemInfo = (LazyListItemInfo) CollectionsKt.lastOrNull(lazyListState.getLayoutInfo().getVisibleItemsInfo());
                // With no visible rows the index counts as 0, which passes the check only when the
                // list has at most three items.
                int index = lazyListItemInfo != null ? lazyListItemInfo.getIndex() : 0;
                return Boolean.valueOf(totalItemsCount > 0 && index >= totalItemsCount - 3 && !commentListState.isLoading);
            case 19:
                SheetAnchor anchor = (SheetAnchor) this.first;
                MutableState mutableState = (MutableState) this.second;
                // Ordinals 0 and 2 store PEEK and 1 stores OPEN; any other ordinal reports a
                // missing branch and returns null without touching the state.
                String state = "PEEK";
                int ordinal = anchor.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        state = "OPEN";
                    } else {
                        if (ordinal != 2) {
                            ErrorReporter.noMatchingBranch();
                            return null;
                        }
                        state = "PEEK";
                    }
                }
                mutableState.setValue(state);
                return kotlin.Unit.INSTANCE;
            case 20:
                return TextFieldSelectionManager_androidKt.k((TextFieldSelectionManager) this.first, (MutableState) this.second);
            case 21:
                return ToggleableAppBarItem.d((ToggleableAppBarItem) this.first, (AppBarMenuState) this.second);
            case 22:
                return ToggleableButtonGroupItem.b((ToggleableButtonGroupItem) this.first, (ButtonGroupMenuState) this.second);
            case 23:
                PagerDragState pagerDragState = (PagerDragState) this.first;
                // Clamps the drag position to the valid index range: with 5 pages 6.3 becomes 4.0
                // and -0.5 becomes 0.0.
                float position = pagerDragState.getPosition();
                int lastIndex = ((ArrayList) this.second).size() - 1;
                // an empty list clamps the upper bound to 0
                return RangesKt.coerceIn(position, 0.0f, lastIndex >= 0 ? lastIndex : 0);
            case 24:
                PagerDragState pagerDragState2 = (PagerDragState) this.first;
                // True only while the flag is set and the pager is dragging, animating a page, or
                // offset by more than 0.001; offsets of 0.001 or less count as settled.
                if (((Boolean) ((MutableState) this.second).getValue()).booleanValue()) {
                    if (pagerDragState2.isDragging() || pagerDragState2.pageAnimatable.isRunning()) {
                        return Boolean.TRUE;
                    }
                    if (pagerDragState2.getOffset() > 0.001f) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            case 25:
                return TransformedTextFieldState.b((TransformedTextFieldState) this.first, (OutputTransformation) this.second);
            case 26:
                return TransformedTextFieldState.a((TransformedTextFieldState) this.first, (CodepointTransformation) this.second);
            case 27:
                ((SharedPreferences) this.first).unregisterOnSharedPreferenceChangeListener((PreferenceListener) this.second);
                return kotlin.Unit.INSTANCE;
            case 28:
                SharedTransitionScope sharedTransitionScope = (SharedTransitionScope) this.first;
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) this.second;
                // Either scope may be null; a missing scope counts as not active or not running,
                // so two null scopes give (false, false).
                boolean transitionActive = sharedTransitionScope != null ? sharedTransitionScope.isTransitionActive() : false;
                boolean transitionRunning = false;
                if (animatedVisibilityScope != null) {
                    Transition<EnterExitState> transition = animatedVisibilityScope.getTransition();
                    if (transition != null) {
                        transitionRunning = transition.isRunning();
                    }
                }
                return new ValuePair(Boolean.valueOf(transitionActive), Boolean.valueOf(transitionRunning));
            default:
                // Reached for every kind not matched above, so it handles any value outside 0 to
                // 28.
                return VideoDetailScreenKt.currentMediaIndex((PlayerViewModel) this.first, (Player) this.second);
        }
    }
}
