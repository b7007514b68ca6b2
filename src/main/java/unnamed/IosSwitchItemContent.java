/*
 * Composable body for a settings row with a switch. It builds title and summary colors, padding, a
 * leading slot and a switch slot, then passes them with a remembered click action to
 * PreferenceComponent.render. When the changed flags report nothing changed and the composer can
 * skip, it jumps to the group end instead. The click lambda is rebuilt only when the callback
 * state, the checked flag or the enabled flag changes; otherwise recompositions reuse one
 * instance.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IosSwitchItemContent implements Function2 {
    /**
     * Field names do not match their use. colors feeds the title color, content the summary color,
     * checked the padding, enabled the switch state, and icon the change callback. modifier and
     * onCheckedChange are the two strings, and padding is the enabled flag.
     */
    public final long colors;
    public final long content;
    public final ItemPadding checked;
    public final boolean enabled;
    public final Function1 icon;
    public final String modifier;
    public final String onCheckedChange;
    public final boolean padding;
    public final ImageVector shape;
    public final SearchBarSizes splitRect;
    public final long summary;

    public IosSwitchItemContent(long j, long j2, ItemPadding itemPadding, boolean z, Function1 function1, String str, String str2, boolean z2, ImageVector imageVector, SearchBarSizes searchBarSizes, long j3) {
        this.colors = j;
        this.content = j2;
        this.checked = itemPadding;
        this.enabled = z;
        this.icon = function1;
        this.modifier = str;
        this.onCheckedChange = str2;
        this.padding = z2;
        this.shape = imageVector;
        this.splitRect = searchBarSizes;
        this.summary = j3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // (intValue & 3) != 2 holds when the caller reported a change or could not tell, and bit 0
        // forces execution. With flags 2 and bit 0 clear, the composer may skip to the group end.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(403755959, intValue, -1, "com.android.purebilibili.core.ui.components.IOSSwitchItem.<anonymous> (iOSListComponents.kt:720)");
            }
            ComponentColors titleColors = ComponentColorDefaults.titleColor(this.colors, composer, 0, 2);
            ComponentColors summaryColors = ComponentColorDefaults.summaryColor(this.content, composer, 0, 2);
            ItemPadding itemPadding = this.checked;
            // Both padding numbers become Dp values. For example, horizontal 16 and vertical 12
            // give 16.dp at the left and right and 12.dp at the top and bottom.
            PaddingValues padding_YgX7TsA = PaddingKt.PaddingValues_YgX7TsA(Dp.constructor_impl(itemPadding.horizontal), Dp.constructor_impl(itemPadding.vertical));
            // rememberComposableLambda keeps one instance for this call site across
            // recompositions, capturing summary, shape and splitRect.
            ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-1764788140, true, new ComposeContentLambda8(1, this.summary, this.shape, this.splitRect), composer, 54);
            Function1 onChange = this.icon;
            Modifier.Companion companion = Modifier.Companion;
            ComposableLambda slot = SwitchLambdaHolder.defaultSlot;
            SwitchColorScheme switchColors = SwitchStyles.defaultColors(composer);
            // A second trace section opens here, so two traceEventEnd calls below close both
            // sections in reverse order.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1213173701, 12582912, 0, "top.yukonga.miuix.kmp.preference.SwitchPreference (SwitchPreference.kt:59)");
            }
            // Wrapping the callback in updated state lets the remembered click lambda reach the
            // latest callback. It is not rebuilt when only the callback instance changes, because
            // the State object itself stays the same.
            State onChangeState = SnapshotStateKt.rememberUpdatedState(onChange, composer, 0);
            int switchRole = Role.Companion.getSwitch_o7Vup1c();
            boolean isChecked = this.enabled;
            boolean isEnabled = this.padding;
            ComposableLambda switchLambda = ComposableLambdaKt.rememberComposableLambda(-353467035, true, new SwitchContentLambda(isChecked, isEnabled, switchColors, slot, onChangeState, 1), composer, 54);
            // The non-short-circuit | runs all three changed checks every time, so each one
            // records its value in the composer. Using || would skip later checks whenever an
            // earlier one is true.
            boolean changed = composer.changed(onChangeState) | composer.changed(isEnabled) | composer.changed(isChecked);
            Object remembered = composer.rememberedValue();
            // Empty marks the first composition, when nothing has been remembered at this slot
            // yet.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ToggleClickLambda(isChecked, onChangeState, isEnabled);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            Role role = Role.box_impl(switchRole);
            // isEnabled goes into the switch lambda, the click lambda and this call alike, so all
            // three parts of the row share one enabled value.
            PreferenceComponent.render(companion, this.modifier, titleColors, this.onCheckedChange, summaryColors, rememberComposableLambda, switchLambda, padding_YgX7TsA, onClick, role, isEnabled, composer, 1769472, 0, 17408);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
