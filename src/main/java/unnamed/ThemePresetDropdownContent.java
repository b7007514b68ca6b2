/*
 * Renders the body of a dropdown menu as a composable lambda over a list, an onSelect callback and
 * the menu's expanded state. caseIndex 0 emits one DropdownMenuItem per OptionItem and case 1 one
 * per String. Any other value delegates to SearchScreenKt.searchDropdownItems with the same three
 * values. In both local cases each item gets a remembered text lambda and a remembered click
 * action that captures onSelect, the item and the expanded state.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.android.purebilibili.feature.search.SearchScreenKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ThemePresetDropdownContent implements Function3 {
    // Selects which dropdown body this instance renders.
    public final int caseIndex;
    /**
     * The element type depends on caseIndex: OptionItem for case 0 and String for case 1. Any
     * other element type makes that loop throw ClassCastException.
     */
    public final List items;
    public final Function1 onSelect;
    public final MutableState expanded;

    public ThemePresetDropdownContent(List items, Function1 onSelect, MutableState expanded, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.onSelect = onSelect;
        this.expanded = expanded;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // When the change flags let the composer skip, skipToGroupEnd keeps the previously
                // emitted items and the loop does not run.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Trace start and end are both guarded by isTraceInProgress, so a trace
                    // section opens only while tracing is active and closes after the loop.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-656257114, intValue, -1, "com.android.purebilibili.feature.settings.ThemePresetDropdownSetting.<anonymous>.<anonymous> (AppearanceSettingsScreen.kt:2334)");
                    }
                    Iterable iterable = this.items;
                    Function1 function1 = this.onSelect;
                    MutableState mutableState = this.expanded;
                    // An empty list emits no menu items, leaving the menu body blank.
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        OptionItem optionItem = (OptionItem) it.next();
                        // The text lambda is remembered at this loop position, so recomposition
                        // can reuse it for the item found there.
                        ComposableLambda itemText = ComposableLambdaKt.rememberComposableLambda(-847939328, true, new ComposableContentLambda5(optionItem, 5), composer, 54);
                        // The click action is rebuilt only when onSelect or this item differs from
                        // what was recorded at this slot, or when nothing is stored yet. Both
                        // changed calls run because | does not short-circuit, which keeps the
                        // composer's slot reads in step.
                        boolean changed = composer.changed(function1) | composer.changedInstance(optionItem);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            onClick = new ActionFunction0(4, function1, optionItem, mutableState);
                            composer.updateRememberedValue(onClick);
                        }
                        // Only the text and the click action are supplied, and the other optional
                        // parameters are left null or false.
                        AndroidMenu_androidKt.DropdownMenuItem(itemText, (Function0) onClick, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-341715683, intValue2, -1, "com.android.purebilibili.feature.settings.DropdownSelector.<anonymous>.<anonymous>.<anonymous> (JsonPluginEditorScreen.kt:315)");
                    }
                    Iterable iterable2 = this.items;
                    Function1 function12 = this.onSelect;
                    MutableState mutableState2 = this.expanded;
                    Iterator it2 = iterable2.iterator();
                    while (it2.hasNext()) {
                        String str = (String) it2.next();
                        ComposableLambda itemText2 = ComposableLambdaKt.rememberComposableLambda(-1723457891, true, new TextRenderLambda(str, 3), composer2, 54);
                        // Strings are compared with changed, which uses equality, whereas case 0
                        // uses changedInstance, which compares by instance.
                        boolean changed2 = composer2.changed(function12) | composer2.changed(str);
                        Object onClick2 = composer2.rememberedValue();
                        if (changed2 || onClick2 == Composer.Companion.getEmpty()) {
                            // ColorPickAction receives the same three values as ActionFunction0 in
                            // case 0: onSelect, the chosen string and expanded.
                            onClick2 = new ColorPickAction(function12, str, mutableState2);
                            composer2.updateRememberedValue(onClick2);
                        }
                        AndroidMenu_androidKt.DropdownMenuItem(itemText2, (Function0) onClick2, null, null, null, false, null, null, null, composer2, 6, 508);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                // Any caseIndex other than 0 or 1 lands here. Unlike the local cases, which ignore
                // obj, this path needs obj to be the ColumnScope receiver.
                return SearchScreenKt.searchDropdownItems(this.items, this.onSelect, this.expanded, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
