/*
 * Composable content that renders MineSideDrawer from fifteen captured values. Each time it is
 * invoked, it skips when the changed flags allow it. Otherwise it reads the current uiState, picks
 * the default action, reuses or rebuilds a remembered item-selection callback and passes
 * everything to MineSideDrawer. Start and end trace events bracket the drawer call and must stay
 * paired.
 */
package unnamed;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import dev.chrisbanes.haze.HazeState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DrawerScaffoldContent implements Function2 {
    public final DrawerState drawerState;
    public final Function0 onDefaultAction;
    public final Function0 onDismissRequest;
    public final Function0 onNavigateBack;
    public final Function0 onSettings;
    public final Function0 onSearch;
    public final Function1 onItemSelected;
    public final Function0 onProfile;
    public final Function0 onHistory;
    public final Function0 onFavorites;
    public final Function0 onFollowing;
    public final HazeState hazeState;
    public final boolean isBlurEnabled;
    public final float cornerRadius;
    public final State uiState;

    public DrawerScaffoldContent(DrawerState drawerState, Function0 onDefaultAction, Function0 onDismissRequest, Function0 onNavigateBack, Function0 onSettings, Function0 onSearch, Function1 onItemSelected, Function0 onProfile, Function0 onHistory, Function0 onFavorites, Function0 onFollowing, HazeState hazeState, boolean isBlurEnabled, float cornerRadius, State uiState) {
        this.drawerState = drawerState;
        this.onDefaultAction = onDefaultAction;
        this.onDismissRequest = onDismissRequest;
        this.onNavigateBack = onNavigateBack;
        this.onSettings = onSettings;
        this.onSearch = onSearch;
        this.onItemSelected = onItemSelected;
        this.onProfile = onProfile;
        this.onHistory = onHistory;
        this.onFavorites = onFavorites;
        this.onFollowing = onFollowing;
        this.hazeState = hazeState;
        this.isBlurEnabled = isBlurEnabled;
        this.cornerRadius = cornerRadius;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Function0 rememberedValue;
        Composer composer = (Composer)composerArg;
        int intValue = ((Number)changedArg).intValue();
        // When the low two bits of the flags equal 2, skipping is allowed. A value with bit 0 set
        // has low bits 1 or 3 and so always executes.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1097733844, intValue, -1, "com.android.purebilibili.feature.home.HomeScreen.<anonymous>.<anonymous> (HomeScreen.kt:2147)");
            }
            // Reading the State during composition ties this content to uiState, so a new value
            // triggers recomposition.
            LazyListState2 lazyListState2 = (LazyListState2)this.uiState.getValue();
            Function0 dismiss = this.onDismissRequest;
            // getClass() throws NullPointerException if onDismissRequest is null, before anything
            // is drawn.
            dismiss.getClass();
            Function0 onDefaultAction = this.onDefaultAction;
            // A null onDefaultAction falls back to the dismissal callback.
            Function0 onDefaultAction1 = onDefaultAction == null ? dismiss : onDefaultAction;
            boolean changed = composer.changed(this.onItemSelected);
            Object remembered = composer.rememberedValue();
            // The wrapper that calls onItemSelected with 1 is rebuilt only when onItemSelected
            // changes or nothing is remembered yet. Other recompositions hand MineSideDrawer the
            // same instance.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                Function1 onItemSelected = this.onItemSelected;
                // The hub NavigationLambda's kind 26 (its other kinds call R8-renamed library members).
                rememberedValue = () -> { onItemSelected.invoke(1); return kotlin.Unit.INSTANCE; };
                composer.updateRememberedValue(rememberedValue);
            } else {
                rememberedValue = (Function0)remembered;
            }
            // dismiss may go in twice, once as the default-action fallback and once as the
            // dismissal callback; the trailing 0, 0 are passed as its flag arguments.
            MineSideDrawerKt.MineSideDrawer(drawerState, lazyListState2, onDefaultAction1, this.onNavigateBack, this.onSettings, onSearch, rememberedValue, onProfile, this.onHistory, this.onFavorites, onFollowing, dismiss, this.hazeState, this.isBlurEnabled, this.cornerRadius, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, nothing is read or drawn and the previous output stays.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
