/*
 * Renders one section of the settings root list in Compose, picked by index. Each case opens a
 * titled ChipGroupContent.section whose body is a SettingsCategoryItemsLambda built from the
 * captured navigator and callbacks and remembered across recompositions under its own key. Case 0
 * uses the two-argument items constructor with navigator first. Cases 1, 2, 3 and default pass
 * callbacks, then navigator, then item variants 2, 1, 0 and 3. Every case shares the same flow of
 * skip check, optional tracing and either drawing or skipToGroupEnd, and always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class SettingsRootCategoryLambda implements Function2 {
    /**
     * Selects the section; any value below 0 or above 3 goes to the default branch.
     */
    public final int index;
    /**
     * Handed to every items lambda; in case 0 it is the first constructor argument, elsewhere the
     * second.
     */
    public final NavCallbacks2 navigator;
    public final NavPreferences callbacks;

    /**
     * Takes NavPreferences before NavCallbacks2, the opposite order from the two-argument
     * constructor, which always fixes index 0.
     */
    public SettingsRootCategoryLambda(NavPreferences navPreferences, NavCallbacks2 navCallbacks2, int index) {
        this.index = index;
        this.callbacks = navPreferences;
        this.navigator = navCallbacks2;
    }

    public SettingsRootCategoryLambda(NavCallbacks2 navCallbacks2, NavPreferences navPreferences) {
        this.index = 0;
        this.navigator = navCallbacks2;
        this.callbacks = navPreferences;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.index;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final NavCallbacks2 slot = this.navigator;
        final NavPreferences callbacks = this.callbacks;
        Composer composer = (Composer) composerArg;
        // The changed mask comes boxed as an Integer; its low two bits drive the skip decision
        // below.
        int changed = ((Integer) changedArg).intValue();
        switch (index) {
            case 0:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Trace events are emitted only while tracing is active; this start pairs with
                    // the traceEventEnd after the section.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(464213671, changed, -1, "com.android.purebilibili.feature.settings.SettingsRootCategoryContent.<anonymous>.<anonymous> (SettingsSections.kt:789)");
                    }
                    // Each case passes a different integer key to rememberComposableLambda, so
                    // each section's remembered item lambda is stored separately in the
                    // composition.
                    ChipGroupContent.section("诊断与插件", ComposableLambdaKt.rememberComposableLambda(-151770282, true, new SettingsCategoryItemsLambda(slot, callbacks), composer, 54), composer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // A skipped call must still move the composer past this group so the content
                    // that follows keeps its slot positions.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-17626288, changed, -1, "com.android.purebilibili.feature.settings.SettingsRootCategoryContent.<anonymous>.<anonymous> (SettingsSections.kt:814)");
                    }
                    // Uses items variant 2 here; variant numbers do not follow case numbers, so
                    // changing one case means checking its variant separately.
                    ChipGroupContent.section("关于与发布", ComposableLambdaKt.rememberComposableLambda(727281727, true, new SettingsCategoryItemsLambda(callbacks, slot, 2), composer, 54), composer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(381880142, changed, -1, "com.android.purebilibili.feature.settings.SettingsRootCategoryContent.<anonymous>.<anonymous> (SettingsSections.kt:706)");
                    }
                    // Case 2 passes variant 1, case 3 passes variant 0 and the default branch
                    // passes variant 3.
                    ChipGroupContent.section("推荐流与动态", ComposableLambdaKt.rememberComposableLambda(1126788157, true, new SettingsCategoryItemsLambda(callbacks, slot, 1), composer, 54), composer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1483516762, changed, -1, "com.android.purebilibili.feature.settings.SettingsRootCategoryContent.<anonymous>.<anonymous> (SettingsSections.kt:760)");
                    }
                    ChipGroupContent.section("同步与存储", ComposableLambdaKt.rememberComposableLambda(-2099500715, true, new SettingsCategoryItemsLambda(callbacks, slot, 0), composer, 54), composer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1965356721, changed, -1, "com.android.purebilibili.feature.settings.SettingsRootCategoryContent.<anonymous>.<anonymous> (SettingsSections.kt:775)");
                    }
                    ChipGroupContent.section("隐私与安全", ComposableLambdaKt.rememberComposableLambda(-1220448706, true, new SettingsCategoryItemsLambda(callbacks, slot, 3), composer, 54), composer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
