/*
 * Composable body for an animated-visibility slot that draws a small floating action button. Each
 * call casts the visibility scope, composer and change flags from its three arguments. While
 * tracing is on, the body is wrapped in trace events. It remembers a FabClickHandler built from
 * the four captured values and rebuilds it when any of them changes or when nothing is remembered
 * yet. The button's container color is the scheme's surface at 3 dp elevation, its content color
 * is the theme primary, and ComposeLambdaHolder3.primaryLambda supplies its content.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;

import com.android.purebilibili.feature.dynamic.DynamicViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Animated overlay content lambda.
 */
public final class AnimatedOverlayLambda implements Function3 {
    public final CoroutineScope callbacks;
    public final LazyStaggeredGridState gridState;
    public final int itemIndex;
    public final DynamicViewModel viewModel;

    public AnimatedOverlayLambda(CoroutineScope callbacks, LazyStaggeredGridState gridState, DynamicViewModel viewModel, int itemIndex) {
        this.callbacks = callbacks;
        this.gridState = gridState;
        this.viewModel = viewModel;
        this.itemIndex = itemIndex;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        AnimatedVisibilityScope overlay = (AnimatedVisibilityScope) p0;
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;

        boolean isTracing = androidx.compose.runtime.ComposerKt.isTraceInProgress();

        if (isTracing) {
            androidx.compose.runtime.ComposerKt.traceEventStart(
                    1045014854,
                    flags,
                    -1,
                    "com.android.purebilibili.feature.dynamic.DynamicScreen.<anonymous>.<anonymous>.<anonymous> (DynamicScreen.kt:879)"
            );
        }

        // All four change checks run on every call, before they are combined, so the composer
        // reads the same number of slots each time. changedInstance compares the scope and view
        // model by identity, and changed compares the grid state and index by value.
        boolean hasChangedCallbacks = composer.changedInstance(this.callbacks);
        boolean hasChangedState = composer.changed(this.gridState);
        boolean hasChangedVm = composer.changedInstance(this.viewModel);
        boolean hasChangedIndex = composer.changed(this.itemIndex);
        Object nextValue = composer.rememberedValue();

        // Plain | rather than || keeps the combination from depending on which check ran first;
        // any single change forces a new handler.
        boolean isInvalid = hasChangedCallbacks | hasChangedState | hasChangedVm | hasChangedIndex;

        // Composer.Companion.getEmpty() marks a slot with nothing stored, as on first composition,
        // so a handler is built even when no input changed.
        if (isInvalid || nextValue == Composer.Companion.getEmpty()) {
            // Create lambda using dispatcher class
            nextValue = new FabClickHandler(
                    this.callbacks,
                    this.gridState,
                    this.viewModel,
                    this.itemIndex
            );
            // Storing the handler means recompositions with unchanged inputs pass the same click
            // lambda instance to the button.
            composer.updateRememberedValue(nextValue);
        }

        Function0 onClick = (Function0) nextValue;
        MaterialTheme theme = MaterialTheme.INSTANCE;

        int materialThemeStable = MaterialTheme.$stable;
        ColorScheme scheme = theme.getColorScheme(composer, materialThemeStable);

        // Surface color at elevation 3
        long containerColor = ColorSchemeKt.surfaceColorAtElevation_3ABfNKs(scheme, Dp.constructor_impl(3f));
        // Only the click handler, the two colors and the content lambda are given explicitly; the
        // null arguments are left for the button to fill in.
        FloatingActionButtonKt.SmallFloatingActionButton_X_z6DiA(
                onClick,
                null,
                null,
                containerColor,
                theme.getColorScheme(composer, materialThemeStable).getPrimary_0d7_KjU(),
                null,
                null,
                ComposeLambdaHolder3.primaryLambda,
                composer,
                12582912,
                102
        );

        // The end event is emitted only while tracing is on, so it pairs with the start event
        // above.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
