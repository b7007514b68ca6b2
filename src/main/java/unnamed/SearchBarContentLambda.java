/*
 * One composable lambda class whose kind picks among four small bodies, each drawn with the
 * captured colour scheme's on-surface-variant colour and the captured text: a centred box showing
 * the text's first character, a 16 dp circled-x icon, an 18 dp clear icon, or the full text in
 * body-medium style. Each body runs when the composer reports it must execute and otherwise skips
 * its group.
 */
package unnamed;

import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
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
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons;
import io.github.alexzhirkevich.cupertino.icons.outlined.XmarkCircleKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchBarContentLambda implements Function2 {
    /**
     * Chooses the body in invoke: 0 is the initial-letter box, 1 the circled-x icon, 2 the clear
     * icon, and any other value the plain text.
     */
    public final int kind;
    public final ColorScheme colorScheme;
    public final String text;

    public SearchBarContentLambda(ColorScheme colorScheme, String text, int kind) {
        this.kind = kind;
        this.colorScheme = colorScheme;
        this.text = text;
    }

    /**
     * The two-argument constructor always uses kind 0, the initial-letter box.
     */
    public SearchBarContentLambda(String text, ColorScheme colorScheme) {
        this.kind = 0;
        this.text = text;
        this.colorScheme = colorScheme;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        ColorScheme colorScheme = this.colorScheme;
        String text = this.text;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The low two bits of changed carry the skip hint: only the value 2 lets the
                // composer skip when it is skipping, any other value forces the body to run, and
                // bit 0 is passed along. Example: changed = 2 gives shouldExecute(false, 0), which
                // may skip; changed = 3 gives shouldExecute(true, 1), which runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1016609186, changed, -1, "com.android.purebilibili.feature.live.LiveAreaIcon.<anonymous> (LiveAreaScreen.kt:453)");
                    }
                    // The box centres its content and uses a cached box measure policy that does
                    // not propagate minimum constraints.
                    Alignment center = Alignment.Companion.getCenter();
                    Modifier.Companion companion = Modifier.Companion;
                    MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    // The key hash, materialized modifier and current locals are captured before
                    // the node starts, because they are written into the new or reused node right
                    // after.
                    int hashCodeModifierLong = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
                    ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                    Function0 constructor = companion2.getConstructor();
                    // Emitting a layout node requires a UI applier; without one invalidApplier
                    // throws.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // On first composition a new node is built with the UI node constructor; on
                    // recomposition the node already in this slot is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composer composer1 = Updater.constructor_impl(composer);
                    // Writes measure policy, locals, key hash and modifier into the node before
                    // its content is emitted.
                    ComposeNodeSetter.setMeasurePolicyAndLocals(companion2, composer1, maybeCachedBoxMeasurePolicy, composer1, currentCompositionLocalMap);
                    Updater.set_impl_2(composer1, modifier, NodeSetHelper.applyCompositeKeyHash(companion2, composer1, hashCodeModifierLong, composer1));
                    // StringsKt.take(text, 1) shows at most the first character, and an empty text
                    // yields an empty string instead of failing. Example: "Music" shows "M" at 18
                    // sp semibold.
                    TextKt.Text_Nvy7gAk(StringsKt.take(text, 1), null, colorScheme.getOnSurfaceVariant_0d7_KjU(), null, TextUnitKt.getSp(18), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                    // Must pair with startReusableNode above, or the composer's node nesting goes
                    // out of balance.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping the group keeps previously emitted content as it was.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1435704529, changed2, -1, "com.android.purebilibili.feature.settings.SettingsSearchBarSection.<anonymous>.<anonymous>.<anonymous> (SettingsSearchUi.kt:202)");
                    }
                    // Circled-x icon at 16 dp; the captured text serves as its content
                    // description, not as visible text.
                    IconKt.Icon_ww6aTOc_3(XmarkCircleKt.getXmarkCircle(CupertinoIcons.INSTANCE.getDefault()), text, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16.0f)), colorScheme.getOnSurfaceVariant_0d7_KjU(), composer2, 384, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Integer) changedArg).intValue();
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1833529734, changed3, -1, "com.android.purebilibili.feature.settings.SettingsSearchBarSection.<anonymous>.<anonymous> (SettingsSearchUi.kt:132)");
                    }
                    // Same shape as kind 1, but with the Material clear icon at 18 dp.
                    IconKt.Icon_ww6aTOc_3(ClearKt.getClear(Icons.INSTANCE.getDefault()), text, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(18.0f)), colorScheme.getOnSurfaceVariant_0d7_KjU(), composer3, 384, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
            default:
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Integer) changedArg).intValue();
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1687390018, changed4, -1, "com.android.purebilibili.feature.settings.SettingsSearchBarSection.<anonymous> (SettingsSearchUi.kt:115)");
                    }
                    // Shows the full text in the theme's body-medium typography, tinted
                    // on-surface-variant.
                    TextKt.Text_Nvy7gAk(text, null, colorScheme.getOnSurfaceVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer4, MaterialTheme.$stable).getBodyMedium(), composer4, 0, 0, 131066);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
