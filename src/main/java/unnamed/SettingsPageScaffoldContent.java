/*
 * Draws the top chrome of a settings page: a Box holding a readability layer sized from the status
 * bar and a top app bar with a transparent container. invoke either skips its group or emits the
 * Box node by hand, then fills it with the two children using the captured title, subtitle, back
 * callback, actions, blur radius and HazeState. The node start and endNode must stay paired.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import dev.chrisbanes.haze.HazeState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SettingsPageScaffoldContent implements Function2 {
    public final float $blurRadius;
    public final HazeState $hazeState;
    public final boolean $showBackButton;
    public final String $title;
    public final Function3 $actions;
    public final Function0 $onBack;
    public final String $subtitle;

    public SettingsPageScaffoldContent(float f, HazeState hazeState, boolean z, String str, Function3 function3, Function0 function0, String str2) {
        this.$blurRadius = f;
        this.$hazeState = hazeState;
        this.$showBackButton = z;
        this.$title = str;
        this.$actions = function3;
        this.$onBack = function0;
        this.$subtitle = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The body runs when shouldExecute allows it, given whether the low two bits of the
        // changed mask differ from 2 and the lowest bit; otherwise the group is skipped intact.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Trace start and end calls only run while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1533533597, changed, -1, "com.android.purebilibili.feature.settings.ui.SettingsPageScaffold.<anonymous> (SettingsPageScaffold.kt:62)");
            }
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // A missing applier is reported before any node is touched.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing one
            // is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            // Measure policy, composition locals, key hash and modifier are applied to the node
            // before its children are emitted.
            NodeUpdater.setMeasurePolicyAndLocals(nodeCompanion, nodeComposer, measurePolicy, nodeComposer, localMap);
            Updater.set_impl_2(nodeComposer, modifier, NodeSetHelper.setCompositeKeyHash(nodeCompanion, nodeComposer, compositeKeyHash, nodeComposer));
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The layer's height is 64 plus the status-bar top inset, so a 24 inset gives 88; it
            // also takes the current surface color, blur radius, HazeState and back-button flag.
            SyncScreen.topReadabilityChrome(null, SpacerHelper.plus(64.0f, WindowInsetsKt.asPaddingValues(WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 6), composer, 0).calculateTopPadding_D9Ej5fM()), SurfaceColorHelper.current(composer), this.$blurRadius, this.$hazeState, this.$showBackButton, composer, 0, 1);
            // Remembered so the same composable lambda instance is kept across recompositions; it
            // is built from onBack and subtitle.
            ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(-2114231243, true, new TitleContent(this.$onBack, this.$subtitle, 3), composer, 54);
            TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
            long transparent = Color.Companion.getTransparent_0d7_KjU();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int i = MaterialTheme.$stable;
            // Container is transparent, the next color is left as 0L, and the following three
            // content colors all use the theme's onSurface.
            TopAppBarColors topAppBarColors = topAppBarDefaults.topAppBarColors_5tl4gsc(transparent, 0L, materialTheme.getColorScheme(composer, i).getOnSurface_0d7_KjU(), materialTheme.getColorScheme(composer, i).getOnSurface_0d7_KjU(), materialTheme.getColorScheme(composer, i).getOnSurface_0d7_KjU(), 0L, composer, (TopAppBarDefaults.$stable << 18) | 6, 34);
            // Title, remembered lambda, actions and colors go to AdaptiveTopAppBar; the remaining
            // object slots are null.
            AdaptiveChrome.AdaptiveTopAppBar(this.$title, null, null, null, navigationIcon, this.$actions, topAppBarColors, null, null, composer, 24576, 398);
            // Closes the Box node opened by startReusableNode above.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previously emitted content in place.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
