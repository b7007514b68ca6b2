/*
 * Composable body that draws the dynamic feed list inside a box scope. Construction captures the
 * page presentation, layout and grid settings, item callbacks and several states. Each invocation
 * reads the current state values and builds remembered action callbacks bound to the view model
 * and context. It then passes everything to DynamicList along with a modifier that marks the list
 * as a haze source. When the composer reports that the body may be skipped, it reuses the earlier
 * output instead.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import coil.ImageLoader;

import com.android.purebilibili.feature.dynamic.DynamicViewModel;

import dev.chrisbanes.haze.HazeState;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Invoked as a Function3 of box scope, composer and an Integer of change flags, and always returns
 * Unit.
 */
public final class DynamicScreenContent implements Function3 {
    public final DynamicPagePresentation uiState;
    public final ClickEvent layoutConfig;
    public final LazyStaggeredGridState gridState;
    public final float itemSpacing;
    public final float contentPadding;
    public final int columns;
    public final String sectionKey;
    public final Function1 onItemClick;
    public final Function2 onAction;
    public final Function1 onLongPress;
    public final Function1 onVisible;
    public final Function3 itemContent;
    public final Function0 onRetry;
    public final ImageLoader imageLoader;
    public final DynamicViewModel viewModel;
    public final Context context;
    public final HazeState hazeState;
    /**
     * Read through getValue during composition, so a change to this state recomposes the body.
     */
    public final State dynamicState;
    /**
     * Its current Boolean is one input to the top inset calculation.
     */
    public final State showHeader;
    /**
     * Handed to a callback that is remembered once, so later compositions keep the callback built
     * with the first instance.
     */
    public final MutableState selectionState;
    public final State selectedIds;

    public DynamicScreenContent(DynamicPagePresentation uiState, ClickEvent layoutConfig, LazyStaggeredGridState gridState, float itemSpacing, float contentPadding, int columns, String sectionKey, Function1 onItemClick, Function2 onAction, Function1 onLongPress, Function1 onVisible, Function3 itemContent, Function0 onRetry, ImageLoader imageLoader, DynamicViewModel viewModel, Context context, HazeState hazeState, State dynamicState, State showHeader, MutableState selectionState, State selectedIds) {
        this.uiState = uiState;
        this.layoutConfig = layoutConfig;
        this.gridState = gridState;
        this.itemSpacing = itemSpacing;
        this.contentPadding = contentPadding;
        this.columns = columns;
        this.sectionKey = sectionKey;
        this.onItemClick = onItemClick;
        this.onAction = onAction;
        this.onLongPress = onLongPress;
        this.onVisible = onVisible;
        this.itemContent = itemContent;
        this.onRetry = onRetry;
        this.imageLoader = imageLoader;
        this.viewModel = viewModel;
        this.context = context;
        this.hazeState = hazeState;
        this.dynamicState = dynamicState;
        this.showHeader = showHeader;
        this.selectionState = selectionState;
        this.selectedIds = selectedIds;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        boxScope.getClass();
        // The body runs unless the flags masked with 17 equal 16, which is the case where the
        // composer may skip. The low bit is passed to tell shouldExecute whether running is
        // forced.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // Trace start and end must pair, so the end call below is guarded by the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1800314593, intValue, -1, "com.android.purebilibili.feature.dynamic.DynamicScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DynamicScreen.kt:604)");
            }
            // The full UI state comes from dynamicState, while loading, error, paging,
            // selection-mode and item fields come from the captured presentation.
            DynamicUiState dynamicUiState = (DynamicUiState) dynamicState.getValue();
            DynamicPagePresentation dynamicPagePresentation = this.uiState;
            boolean z = dynamicPagePresentation.isLoading;
            String str = dynamicPagePresentation.error;
            boolean z2 = dynamicPagePresentation.hasMore;
            int i = this.layoutConfig.selectedIndex;
            boolean z3 = dynamicPagePresentation.isSelectedUserFeed;
            List list = dynamicPagePresentation.items;
            // Top inset comes from resolveTopInset with three fixed flags plus the header state's
            // current value, and is wrapped as a Dp.
            float topInset = Dp.constructor_impl(ArrayUtils.resolveTopInset(false, false, true, (Boolean) this.showHeader.getValue()));
            DynamicViewModel dynamicViewModel = this.viewModel;
            // The handler is rebuilt only when the view model instance changed or the slot is
            // still empty. Remembered slots are positional, so these remember blocks must run in
            // the same order on every composition.
            boolean changedInstance = composer.changedInstance(dynamicViewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DynamicActionHandler2(dynamicViewModel, 8);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            // This slot has no key, so the selection callback is created on first composition and
            // then kept.
            if (rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new StateUpdateFunction(this.selectionState, 18);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 function12 = (Function1) rememberedValue2;
            // The non-short-circuit | makes both changedInstance calls run every time, so the
            // composer records both keys in order. Handler kinds 1, 2 and 3 are each keyed on the
            // view model and the context.
            boolean changedInstance2 = composer.changedInstance(dynamicViewModel) | composer.changedInstance(this.context);
            Context context = this.context;
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new DynamicActionHandler(dynamicViewModel, context, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 function13 = (Function1) rememberedValue3;
            boolean changedInstance3 = composer.changedInstance(dynamicViewModel) | composer.changedInstance(this.context);
            Context context2 = this.context;
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = new DynamicActionHandler(dynamicViewModel, context2, 2);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function1 function14 = (Function1) rememberedValue4;
            boolean changedInstance4 = composer.changedInstance(dynamicViewModel) | composer.changedInstance(this.context);
            Context context3 = this.context;
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue5 == Composer.Companion.getEmpty()) {
                rememberedValue5 = new DynamicActionHandler(dynamicViewModel, context3, 3);
                composer.updateRememberedValue(rememberedValue5);
            }
            // The selected ids set is read from state here. The haze source modifier links the
            // list to hazeState so effects elsewhere can blur what it draws.
            DynamicScreenKt.DynamicList(dynamicUiState, z, str, z2, i, z3, list, this.gridState, this.itemSpacing, topInset, this.contentPadding, this.columns, this.sectionKey, this.onItemClick, this.onAction, this.onLongPress, this.onVisible, this.itemContent, this.onRetry, this.imageLoader, function1, function12, function13, function14, (Function1) rememberedValue5, (Set) this.selectedIds.getValue(), PurebiliUtils.applyHazeSource(Modifier.Companion, this.hazeState), composer, 8, 0, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the output of the previous composition for this group.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
