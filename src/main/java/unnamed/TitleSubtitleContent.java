/*
 * Composable lambda that draws a settings entry as a column, with the title above the subtitle,
 * reading both from the entry captured at construction each time it runs. It decides whether to
 * skip, then creates or reuses one layout node. It sets the node's measure policy, locals, key
 * hash and modifier, emits the two texts, then closes the node. The title uses medium weight, and
 * the subtitle uses the theme's bodySmall style and onSurfaceVariant colour.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleSubtitleContent implements Function2 {
    public final SettingsTabletEntry $state;

    public TitleSubtitleContent(SettingsTabletEntry state) {
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Whether the low two bits of the changed value differ from 2, plus its lowest bit, go to
        // shouldExecute. When it returns false the body is skipped and skipToGroupEnd keeps the
        // earlier output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {

            // Trace start and the matching end below both run only while a trace is in progress,
            // so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-29638363, intValue, -1, "com.android.purebilibili.feature.settings.screen.SettingsTabletShell.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsTabletShell.kt:98)");
            }
            // Column holding the title above the subtitle
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            // Long.hashCode folds the 64-bit composite key hash into the int that the node setter
            // takes.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new node is built from the constructor; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Node properties are written through this updater only after the node exists, which
            // is why this follows the branch above.
            Composer updater = Updater.constructor_impl(composer);
            ComposeNodeSetup.setPolicyAndLocals(nodeCompanion, updater, policy, updater, currentCompositionLocalMap);
            Updater.set_impl_2(updater, modifier,
                    ComposeNodeKeys.setKeyHashAndModifierSetter(nodeCompanion, updater, hashCode, updater));
            ColumnScopeInstance instance = ColumnScopeInstance.INSTANCE;
            SettingsTabletEntry state = this.$state;
            TextKt.Text_Nvy7gAk(state.title, null, 0L, null, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
            String subtitle = state.subtitle;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            TextStyle bodySmall = theme.getTypography(composer, stable).getBodySmall();
            TextKt.Text_Nvy7gAk(subtitle, null, theme.getColorScheme(composer, stable).getOnSurfaceVariant_0d7_KjU(), null, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, bodySmall, composer, 0, 24576, 114682);
            // Closes the node opened by startReusableNode. The two texts become its children
            // because they are emitted between these calls.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
