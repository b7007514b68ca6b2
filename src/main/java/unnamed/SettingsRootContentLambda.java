/*
 * Composable content lambda for the settings root screen. variant selects one of nine sections,
 * and each section reads from the shared NavCallbacks2 held in callbacks. Seven variants wrap a
 * SettingsCategoryItemContent in a remembered composable lambda and pass it, with a fixed title
 * string, to ChipGroupContent.settingsGroup. Variants 1 and 2 instead pass fields of callbacks to
 * categoryEntries and categoryFooter. Every branch first asks the Composer whether it must run,
 * skips to the group end if not, and wraps its work in trace events only while a trace is active.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class SettingsRootContentLambda implements Function2 {
    public final int variant;
    public final NavCallbacks2 callbacks;

    public SettingsRootContentLambda(NavCallbacks2 navCallbacks2, int i) {
        this.variant = i;
        this.callbacks = navCallbacks2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // z is always false. It only supplies the false result of the ternaries below.
        boolean z = false;
        // obj2 is the Compose changed-flags int. Its low two bits decide whether a branch may
        // skip.
        int intValue = ((Integer) obj2).intValue();
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        ComposableLambda rememberComposableLambda;
        // Read once here, so every branch and every SettingsCategoryItemContent it builds share
        // the same callbacks instance.
        NavCallbacks2 navCallbacks2 = this.callbacks;
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                // When the low two bits equal 2 the parameters count as unchanged and false is
                // passed, so the composer may skip. For example, intValue = 6 gives 6 & 3 = 2,
                // which allows a skip, while intValue = 3 gives 3 and forces a run. The value
                // intValue & 1 is passed as the second argument.
                if (!composer.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    // Nothing new is emitted. The group's earlier output stays in place.
                    composer.skipToGroupEnd();
                } else {
                    // The trace start runs only while tracing is active. Each branch has its own
                    // key and label, and each start is paired with the traceEventEnd after the
                    // branch's work.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-116751954, intValue, -1, "com.android.purebilibili.feature.settings.SettingsRootCategoryContent.<anonymous>.<anonymous> (SettingsSections.kt:630)");
                    }
                    // The fixed title string for this group is passed on unchanged.
                    String string = "\u663e\u793a\u4e0e\u4ea4\u4e92";
                    // Remembered under a fixed key with tracking on, so the composer keeps the
                    // same lambda across recompositions instead of rebuilding it. The lambda wraps
                    // SettingsCategoryItemContent built with item variant 0.
                    rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-1534151139, true, new SettingsCategoryItemContent(navCallbacks2, 0), composer, 54);
                    ChipGroupContent.settingsGroup(string, rememberComposableLambda, composer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Returns Unit whether the branch ran or skipped, as do all the other branches.
                return unitValue;
            // Variant 1 emits no titled group. It forwards the three entry fields of callbacks to
            // categoryEntries with changed flags 0.
            case 1:
                if (!composer.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(755415663, intValue, -1, "com.android.purebilibili.feature.settings.SettingsRootCategoryContent.<anonymous>.<anonymous> (SettingsSections.kt:846)");
                    }
                    ChipGroupContent.categoryEntries(navCallbacks2.entryFirst, navCallbacks2.entrySecond, navCallbacks2.entryThird, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unitValue;
            // Variant 2 forwards only the two footer fields of callbacks to categoryFooter.
            case 2:
                if (!composer.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1528457614, intValue, -1, "com.android.purebilibili.feature.settings.SettingsRootCategoryContent.<anonymous>.<anonymous> (SettingsSections.kt:854)");
                    }
                    ChipGroupContent.categoryFooter(navCallbacks2.footerFirst, navCallbacks2.footerSecond, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unitValue;
            // The item variant does not follow the case number. Case 3 builds item variant 2, case
            // 4 uses 1, case 5 uses 5, case 6 uses 6, case 7 uses 4 and the default uses 3.
            // Reordering the cases must keep these pairings.
            case 3:
                if (!composer.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1797698409, intValue, -1, "com.android.purebilibili.feature.settings.SettingsRootCategoryContent.<anonymous>.<anonymous> (SettingsSections.kt:645)");
                    }
                    String string2 = "\u52a8\u6548";
                    // Uses a different remember key from the other branches, so each group's
                    // lambda is tracked on its own.
                    rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(1881284934, true, new SettingsCategoryItemContent(navCallbacks2, 2), composer, 54);
                    ChipGroupContent.settingsGroup(string2, rememberComposableLambda, composer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unitValue;
            case 4:
                if (!composer.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-247946, intValue, -1, "com.android.purebilibili.feature.settings.SettingsRootCategoryContent.<anonymous>.<anonymous> (SettingsSections.kt:660)");
                    }
                    String string3 = "\u5bfc\u822a";
                    rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-616231899, true, new SettingsCategoryItemContent(navCallbacks2, 1), composer, 54);
                    ChipGroupContent.settingsGroup(string3, rememberComposableLambda, composer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unitValue;
            case 5:
                if (!composer.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1797202517, intValue, -1, "com.android.purebilibili.feature.settings.SettingsRootCategoryContent.<anonymous>.<anonymous> (SettingsSections.kt:675)");
                    }
                    String string4 = "\u5168\u5c4f\u4e0e\u624b\u52bf";
                    rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(1181218564, true, new SettingsCategoryItemContent(navCallbacks2, 5), composer, 54);
                    ChipGroupContent.settingsGroup(string4, rememberComposableLambda, composer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unitValue;
            case 6:
                if (!composer.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(863720101, intValue, -1, "com.android.purebilibili.feature.settings.SettingsRootCategoryContent.<anonymous>.<anonymous> (SettingsSections.kt:691)");
                    }
                    String string5 = "\u9996\u9875\u5c55\u793a";
                    rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(247736148, true, new SettingsCategoryItemContent(navCallbacks2, 6), composer, 54);
                    ChipGroupContent.settingsGroup(string5, rememberComposableLambda, composer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unitValue;
            case 7:
                if (!composer.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1154922093, intValue, -1, "com.android.purebilibili.feature.settings.SettingsRootCategoryContent.<anonymous>.<anonymous> (SettingsSections.kt:729)");
                    }
                    String string6 = "\u753b\u8d28\u4e0e\u64ad\u653e";
                    rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(1899830108, true, new SettingsCategoryItemContent(navCallbacks2, 4), composer, 54);
                    ChipGroupContent.settingsGroup(string6, rememberComposableLambda, composer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unitValue;
            // Any variant above 7 lands here and builds its group around item variant 3.
            default:
                if (!composer.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1927964044, intValue, -1, "com.android.purebilibili.feature.settings.SettingsRootCategoryContent.<anonymous>.<anonymous> (SettingsSections.kt:744)");
                    }
                    String string7 = "\u4e92\u52a8";
                    rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-1622095237, true, new SettingsCategoryItemContent(navCallbacks2, 3), composer, 54);
                    ChipGroupContent.settingsGroup(string7, rememberComposableLambda, composer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unitValue;
        }
    }
}
