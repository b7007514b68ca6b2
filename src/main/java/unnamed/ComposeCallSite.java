/*
 * Captures the arguments of one composable call so that call can run again, keeping up to four
 * object arguments and two ints in slots with no fixed type. Each constructor decides which slot
 * holds which argument, and invoke casts every slot back to the type its branch expects. A
 * constructor and the kind it sets must therefore agree on slot order, or a ClassCastException
 * follows. Some branches forward the raw ints and the second invoke argument and return the
 * callee's result. The others rebuild a changed mask with updateChangedFlags and return Unit.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MenuDefaults;
import androidx.compose.material3.ScrollFieldColors;
import androidx.compose.material3.ScrollFieldKt;
import androidx.compose.material3.ScrollFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.PopupPositionProvider;

import com.android.purebilibili.data.model.response.BangumiSearchItem;
import com.android.purebilibili.feature.bangumi.BangumiViewModel;
import com.android.purebilibili.feature.dynamic.DynamicViewModel;
import com.android.purebilibili.feature.search.SearchScreenKt;
import com.android.purebilibili.feature.video.ui.overlay.BottomControlBarKt;
import com.android.purebilibili.feature.video.ui.overlay.BottomRightControlsKt;
import com.android.purebilibili.feature.video.ui.overlay.BottomRightControlsLayoutPolicy;
import com.android.purebilibili.feature.video.ui.overlay.MiniPlayerOverlayKt;

import dev.chrisbanes.haze.HazeDialogKt;
import dev.chrisbanes.haze.HazeState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition entry point: re-invokes the composable selected by {@code kind}
 * with the captured arguments.
 */
public final class ComposeCallSite implements Function2 {
    /**
     * Picks the branch in invoke: values 0 to 26 each have a case, and any other value reaches the
     * default branch.
     */
    public final int kind;
    /**
     * Passed through unchanged in most branches. In kinds 6, 14 and 21 it is the mask that gets
     * its low bit set and goes through updateChangedFlags.
     */
    public final int intArg;
    /**
     * What each object slot holds depends on kind, as laid out by whichever constructor built the
     * instance.
     */
    public final Object objArg2;
    public final Object objArg1;
    public final Object objArg3;
    public final Object objArg0;
    /**
     * In Unit-returning branches other than 6, 14 and 21 this is the mask that gets the low bit
     * set before updateChangedFlags. Elsewhere it is forwarded unchanged as an int argument.
     */
    public final int sourceBits;

    /**
     * Sets kind 8, with slots arranged in the order CompactTabRow takes them in invoke: list in
     * objArg2, Function1 in objArg1, modifier in objArg3, Function0 in objArg0.
     */
    public ComposeCallSite(int i, List list, Function1 function1, Modifier modifier, Function0 function0, int i2) {
        this.kind = 8;
        this.intArg = i;
        this.objArg2 = list;
        this.objArg1 = function1;
        this.objArg3 = modifier;
        this.objArg0 = function0;
        this.sourceBits = i2;
    }

    /**
     * obj is always cast to Composer. obj2 is read only by the branches that return the callee's
     * result, where it is cast to Integer, so a non-Integer there throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        int intArg = this.intArg;
        int sourceBits = this.sourceBits;
        Unit unit = kotlin.Unit.INSTANCE;
        Object objArg3 = this.objArg3;
        Object objArg2 = this.objArg2;
        Object objArg0 = this.objArg0;
        Object objArg1 = this.objArg1;
        Composer composer = (Composer) obj;
        // Example: new ComposeCallSite("t", modifier, "s", fn, 4, 0) sets kind 14. Case 14 then
        // calls AudioTitleBar.titleBar("t", modifier, "s", fn, composer, updateChangedFlags(4 |
        // 1), 0), so the mask is 5 before updating.
        switch (kind) {
            case 0:
                // The low bit is set the same way in every Unit-returning branch; only the field
                // that supplies the mask differs.
                BangumiScreenKt.screen((Function0) objArg0, (Function1) objArg1, (Function2) objArg2,
                        intArg, (BangumiViewModel) objArg3, composer, RecomposeScopeImplKt.updateChangedFlags(sourceBits | 1));
                return unit;
            case 1:
                // The value returned here is whatever the callee returns, not Unit, and intArg and
                // sourceBits reach it unchanged.
                return BottomControlBarKt.bottomControlItem((Function0) objArg0, (Modifier) objArg1,
                        (Alignment) objArg3, (Function2) objArg2,
                        intArg, sourceBits, composer, (Integer) obj2);
            case 2:
                return BottomRightControlsKt.bottomRightControlButton((String) objArg1, (BottomRightControlsLayoutPolicy) objArg2,
                        (Function0) objArg0, (Modifier) objArg3, intArg,
                        sourceBits, composer, (Integer) obj2);
            case 3:
                FavoriteHeaderListKt.favoriteHeaderList((List) objArg0, intArg,
                        (List) objArg2, (CommonListFavoriteHeaderLayout) objArg3, (Function1) objArg1,
                        composer, RecomposeScopeImplKt.updateChangedFlags(sourceBits | 1));
                return unit;
            case 4:
                return ContextMenuUiKt.b((PopupPositionProvider) objArg2,
                        (Function0) objArg0, (Modifier) objArg3, (Function1) objArg1,
                        intArg, sourceBits, composer, (Integer) obj2);
            case 5:
                DownloadQualityDialogKt.DownloadQualityDialog((String) objArg1,
                        (List) objArg3, intArg,
                        (Function2) objArg2, (Function0) objArg0,
                        composer, RecomposeScopeImplKt.updateChangedFlags(sourceBits | 1));
                return unit;
            case 6:
                // Here intArg is the mask that is updated and sourceBits follows it unchanged, the
                // reverse of most Unit-returning branches.
                DynamicCommentSheetKt.renderDynamicCommentOverlayHost((DynamicViewModel) objArg0, (List) objArg1,
                        (List) objArg2, (Context) objArg3, composer,
                        RecomposeScopeImplKt.updateChangedFlags(intArg | 1), sourceBits);
                return unit;
            case 7:
                DynamicScreenKt.ErrorOverlay((String) objArg1, intArg,
                        (Function0) objArg0, (Function0) objArg2, (Modifier) objArg3,
                        composer, RecomposeScopeImplKt.updateChangedFlags(sourceBits | 1));
                return unit;
            case 8:
                DynamicTopBarKt.CompactTabRow(intArg, (List) objArg2, (Function1) objArg1,
                        (Modifier) objArg3, (Function0) objArg0, composer, RecomposeScopeImplKt.updateChangedFlags(sourceBits | 1));
                return unit;
            case 9:
                ListItemKt2.listItem((ListItemData) objArg1, intArg,
                        (Function0) objArg0, (Function0) objArg2,
                        (Function0) objArg3, composer,
                        RecomposeScopeImplKt.updateChangedFlags(sourceBits | 1));
                return unit;
            case 10:
                return HazeDialogKt.a((HazeState) objArg1, (Function0) objArg0,
                        (DialogProperties) objArg3, (Function2) objArg2,
                        intArg, sourceBits, composer, (Integer) obj2);
            case 11:
                return IconKt.h((Painter) objArg0,
                        (ColorProducer) objArg1, (String) objArg2,
                        (Modifier) objArg3, intArg, sourceBits,
                        composer, (Integer) obj2);
            case 12:
                // Here objArg2 holds a Function2 and objArg3 the prefetch state; kind 13 below
                // uses those two slots for other types.
                return LazyLayoutKt.c((Function0) objArg0,
                        (Modifier) objArg1,
                        (LazyLayoutPrefetchState) objArg3,
                        (Function2) objArg2, intArg, sourceBits, composer,
                        (Integer) obj2);
            case 13:
                return LazyLayoutKt.d((Function0) objArg0,
                        (Modifier) objArg1,
                        (LazyLayoutPrefetchState) objArg2,
                        (LazyLayoutMeasurePolicy) objArg3, intArg, sourceBits,
                        composer, (Integer) obj2);
            case 14:
                // Same mask roles as case 6.
                AudioTitleBar.titleBar((String) objArg1, (Modifier) objArg2,
                        (String) objArg3, (Function0) objArg0, composer,
                        RecomposeScopeImplKt.updateChangedFlags(intArg | 1), sourceBits);
                return unit;
            case 15:
                return MaterialThemeKt.a((Colors) objArg0, (Typography) objArg1, (Shapes) objArg3, (Function2) objArg2,
                        intArg, sourceBits, composer, (Integer) obj2);
            case 16:
                // The material3 types are fully qualified because the imported material Shapes and
                // Typography already take the short names.
                return androidx.compose.material3.MaterialThemeKt.f((ColorScheme) objArg0,
                        (androidx.compose.material3.Shapes) objArg1, (androidx.compose.material3.Typography) objArg3,
                        (Function2) objArg2, intArg, sourceBits, composer, (Integer) obj2);
            case 17:
                return MenuDefaults.c((MenuDefaults) objArg0,
                        (Alignment) objArg1,
                        (PaddingValues) objArg3,
                        (Function2) objArg2, intArg, sourceBits, composer,
                        (Integer) obj2);
            case 18:
                return MiniPlayerOverlayKt.miniPlayerOverlay((MiniPlayerManager) objArg1,
                        (Function0) objArg0, (Function0) objArg2,
                        (Modifier) objArg3, intArg, sourceBits, composer,
                        (Integer) obj2);
            case 19:
                ListSpec.itemList((List) objArg1,
                        intArg, (Function0) objArg0,
                        (Function2) objArg2, (ProfileContentChrome) objArg3,
                        composer, RecomposeScopeImplKt.updateChangedFlags(sourceBits | 1));
                return unit;
            case 20:
                ListSpec.titledList((String) objArg0, intArg,
                        (List) objArg2, (Function1) objArg1,
                        (ProfileContentChrome) objArg3, composer,
                        RecomposeScopeImplKt.updateChangedFlags(sourceBits | 1));
                return unit;
            case 21:
                // Same mask roles as case 6.
                SettingsAlertKt.SettingsAlert((Function0) objArg0,
                        (Function0) objArg1, (Function0) objArg2,
                        (String) objArg3, composer,
                        RecomposeScopeImplKt.updateChangedFlags(intArg | 1), sourceBits);
                return unit;
            case 22:
                return ScrollFieldKt.d((ScrollFieldState) objArg0, (Modifier) objArg1, (ScrollFieldColors) objArg2,
                        (kotlin.jvm.functions.Function4) objArg3, intArg, sourceBits, composer, (Integer) obj2);
            case 23:
                return SearchScreenKt.bangumiSearchResultItem((BangumiSearchItem) objArg1,
                        (SearchCallbacks) objArg2,
                        (Function0) objArg0,
                        (String) objArg3, intArg, sourceBits,
                        composer, (Integer) obj2);
            case 24:
                return SearchScreenKt.searchContainer((SearchCallbacks) objArg1,
                        (Function0) objArg0,
                        (Modifier) objArg3,
                        (Function2) objArg2, intArg, sourceBits, composer,
                        (Integer) obj2);
            case 25:
                return SelectionContainerKt.i((Modifier) objArg0,
                        (Selection) objArg3, (Function1) objArg1,
                        (Function2) objArg2, intArg, sourceBits,
                        composer, (Integer) obj2);
            case 26:
                EmptyStateKt.EmptyState((String) objArg1, (String) objArg2, (String) objArg3,
                        intArg, (Function0) objArg0, composer, RecomposeScopeImplKt.updateChangedFlags(sourceBits | 1));
                return unit;
            // Any kind outside 0 to 26 arrives here, where objArg1 is cast to String and objArg2
            // to HazeState.
            default:
                VideoDetailPhoneContentKt.externalPlaylistQueueCollapsedBar((String) objArg1, intArg, (Function0) objArg0,
                        (HazeState) objArg2, (Modifier) objArg3, composer, RecomposeScopeImplKt.updateChangedFlags(sourceBits | 1));
                return unit;
        }
    }

    /**
     * Sets kind 18, placing the manager in objArg1 and the two functions in objArg0 and objArg2,
     * the order miniPlayerOverlay reads them.
     */
    public ComposeCallSite(MiniPlayerManager MiniPlayerManager, Function0 function0, Function0 function02, Modifier modifier2, int i2, int i22) {
        this.kind = 18;
        this.objArg1 = MiniPlayerManager;
        this.objArg0 = function0;
        this.objArg2 = function02;
        this.objArg3 = modifier2;
        this.intArg = i2;
        this.sourceBits = i22;
    }

    /**
     * Sets kind 25. The selection goes to objArg3 even though it is the second parameter, because
     * invoke reads the modifier, selection, Function1 and Function2 from slots 0, 3, 1 and 2.
     */
    public ComposeCallSite(Modifier modifier, Selection selection, Function1 function1, Function2 function2, int i, int i2) {
        this.kind = 25;
        this.objArg0 = modifier;
        this.objArg3 = selection;
        this.objArg1 = function1;
        this.objArg2 = function2;
        this.intArg = i;
        this.sourceBits = i2;
    }

    /**
     * Sets kind 4, storing the position provider in objArg2, which invoke passes first to
     * ContextMenuUiKt.b.
     */
    public ComposeCallSite(PopupPositionProvider popupPositionProvider, Function0 function0, Modifier modifier2, Function1 function1, int i, int i2) {
        this.kind = 4;
        this.objArg2 = popupPositionProvider;
        this.objArg0 = function0;
        this.objArg3 = modifier2;
        this.objArg1 = function1;
        this.intArg = i;
        this.sourceBits = i2;
    }

    /**
     * Kind comes from the last parameter. The layout objArg1, intArg, objArg0, objArg2, objArg3
     * matches the argument order of kinds 7, 9 and 19 and the default branch.
     */
    public ComposeCallSite(Object obj, int i, Function0 function0, Object obj2, Object obj3, int i2, final int i3) {
        this.kind = i3;
        this.objArg1 = obj;
        this.intArg = i;
        this.objArg0 = function0;
        this.objArg2 = obj2;
        this.objArg3 = obj3;
        this.sourceBits = i2;
    }

    /**
     * Stores the four objects in slot order 0 to 3, the layout read by kinds 6, 11, 13, 21 and 22.
     * Java picks the most specific overload from static types, so a third argument typed Function0
     * or a fourth typed Function2 selects another generic constructor with a different layout.
     */
    public ComposeCallSite(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2, int i3) {
        this.kind = i3;
        this.objArg0 = obj;
        this.objArg1 = obj2;
        this.objArg2 = obj3;
        this.objArg3 = obj4;
        this.intArg = i;
        this.sourceBits = i2;
    }

    /**
     * The third object goes to objArg3 and the Function2 to objArg2, the layout kinds 12, 15, 16
     * and 17 read.
     */
    public ComposeCallSite(Object obj, Object obj2, Object obj3, Function2 function2, int i, int i2, int i3) {
        this.kind = i3;
        this.objArg0 = obj;
        this.objArg1 = obj2;
        this.objArg3 = obj3;
        this.objArg2 = function2;
        this.intArg = i;
        this.sourceBits = i2;
    }

    /**
     * The Function0 goes to objArg0 and the first two objects to objArg1 and objArg2, as kinds 2
     * and 23 read them.
     */
    public ComposeCallSite(Object obj, Object obj2, Function0 function0, Object obj3, int i, int i2, int i3) {
        this.kind = i3;
        this.objArg1 = obj;
        this.objArg2 = obj2;
        this.objArg0 = function0;
        this.objArg3 = obj3;
        this.intArg = i;
        this.sourceBits = i2;
    }

    /**
     * Layout for kinds 1, 10 and 24: first object in objArg1, Function0 in objArg0, third object
     * in objArg3 and Function2 in objArg2.
     */
    public ComposeCallSite(Object obj, Function0 function0, Object obj2, Function2 function2, int i, int i2, int i3) {
        this.kind = i3;
        this.objArg1 = obj;
        this.objArg0 = function0;
        this.objArg3 = obj2;
        this.objArg2 = function2;
        this.intArg = i;
        this.sourceBits = i2;
    }

    /**
     * Sets kind 20. The string sits in objArg0, the slot titledList reads first.
     */
    public ComposeCallSite(String str, int i, List list, Function1 function1, ProfileContentChrome profileContentChrome, int i2) {
        this.kind = 20;
        this.objArg0 = str;
        this.intArg = i;
        this.objArg2 = list;
        this.objArg1 = function1;
        this.objArg3 = profileContentChrome;
        this.sourceBits = i2;
    }

    /**
     * Sets kind 14, with the modifier in objArg2 and the second string in objArg3.
     */
    public ComposeCallSite(String str, Modifier modifier2, String str2, Function0 function0, int i, int i2) {
        this.kind = 14;
        this.objArg1 = str;
        this.objArg2 = modifier2;
        this.objArg3 = str2;
        this.objArg0 = function0;
        this.intArg = i;
        this.sourceBits = i2;
    }

    public ComposeCallSite(String str, String str2, String str3, int i, Function0 function0, int i2) {
        this.kind = 26;
        this.objArg1 = str;
        this.objArg2 = str2;
        this.objArg3 = str3;
        this.intArg = i;
        this.objArg0 = function0;
        this.sourceBits = i2;
    }

    /**
     * Sets kind 5. The list goes to objArg3 and the Function2 to objArg2, matching the slots
     * DownloadQualityDialog reads.
     */
    public ComposeCallSite(String str, List list, int i, Function2 function2, Function0 function0, int i2) {
        this.kind = 5;
        this.objArg1 = str;
        this.objArg3 = list;
        this.intArg = i;
        this.objArg2 = function2;
        this.objArg0 = function0;
        this.sourceBits = i2;
    }

    public ComposeCallSite(List dynamicItems, int i, List dynamicFavoriteFolders, CommonListFavoriteHeaderLayout commonListFavoriteHeaderLayout, Function1 function1, int i2) {
        this.kind = 3;
        this.objArg0 = dynamicItems;
        this.intArg = i;
        this.objArg2 = dynamicFavoriteFolders;
        this.objArg3 = commonListFavoriteHeaderLayout;
        this.objArg1 = function1;
        this.sourceBits = i2;
    }

    /**
     * Sets kind 0. Invoke casts objArg0 to Function0, objArg1 to Function1, objArg2 to Function2
     * and objArg3 to BangumiViewModel.
     */
    public ComposeCallSite(Function0 uiState, Function1 onLoadMore, Function2 onCommentClick, int i, BangumiViewModel viewModel, int i2) {
        this.kind = 0;
        this.objArg0 = uiState;
        this.objArg1 = onLoadMore;
        this.objArg2 = onCommentClick;
        this.intArg = i;
        this.objArg3 = viewModel;
        this.sourceBits = i2;
    }
}
