/*
 * Implements many small composable bodies in one class, picking which one runs from an integer tag
 * fixed at construction. Each call receives a Composer and a changed-flags integer. Most branches
 * ask the composer whether it may skip, wrap the work in optional trace markers, and emit a text
 * label, a back icon, a top bar or nothing. Tags 7 through 22 instead forward both arguments to
 * static helpers and return whatever those return. The remaining branches return Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.ComposableSingletons$AppBarKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function2;

/**
 * Instances hold no state besides classId, and that field never changes, so one instance behaves
 * the same on every call.
 */
public final class ComposableLambdaWrapper6 implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and any other value,
     * negatives included, falls through to the default branch.
     */
    public final int classId;

    public ComposableLambdaWrapper6(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument to shouldExecute is true unless the two lowest flag bits are
                // exactly 2. For flags 2, 2 & 3 is 2, so it is false and the composer may skip.
                // For flags 0 or 3 it is true and the body must run. The lowest bit is passed
                // separately as the second argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The start here and the end below sit behind the same isTraceInProgress
                        // check, so they stay paired as long as tracing is on or off for the whole
                        // body.
                        ComposerKt.traceEventStart(1465770891, intValue, -1, "com.android.purebilibili.feature.plugin.ComposableSingletons$AdFilterPluginKt.lambda$1465770891.<anonymous> (AdFilterPlugin.kt:621)");
                    }
                    // Only the string is supplied; every other argument is null, zero or false.
                    TextKt.Text_Nvy7gAk("\u6dfb\u52a0\u5c4f\u853d\u5173\u952e\u8bcd", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Reached when the composer reports it can reuse the earlier output. Skipping
                    // to the group end keeps the composer's position consistent without emitting
                    // the label again.
                    composer.skipToGroupEnd();
                }
                // Unit is returned on both the executed and the skipped path, because Function2
                // needs an object result and the body has none of its own.
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Tags 1 to 4 and 6 keep the skip check and trace markers but emit nothing between
                // them, so running and skipping leave the same UI.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1560708717, intValue2, -1, "com.android.purebilibili.core.ui.ComposableSingletons$AdaptiveChromeKt.lambda$-1560708717.<anonymous> (AdaptiveChrome.kt:170)");
                    }
                    // With nothing emitted before this end marker, the skip test only decides
                    // whether skipToGroupEnd is called.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2105835171, intValue3, -1, "com.android.purebilibili.core.ui.ComposableSingletons$AdaptiveChromeKt.lambda$2105835171.<anonymous> (AdaptiveChrome.kt:171)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1517970301, intValue4, -1, "com.android.purebilibili.core.ui.ComposableSingletons$AdaptiveChromeKt.lambda$-1517970301.<anonymous> (AdaptiveChrome.kt:172)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(490169442, intValue5, -1, "com.android.purebilibili.core.ui.ComposableSingletons$AdaptiveChromeKt.lambda$490169442.<anonymous> (AdaptiveChrome.kt:173)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-789329462, intValue6, -1, "com.android.purebilibili.core.ui.ComposableSingletons$AdaptiveChromeKt.lambda$-789329462.<anonymous> (AdaptiveChrome.kt:195)");
                    }
                    // Hands the whole body to the TopBar composable on the AdaptiveChromeDefaults
                    // singleton, passing this composer and a fixed flag word.
                    AdaptiveChromeDefaults.INSTANCE.TopBar(composer6, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1646872051, intValue7, -1, "com.android.purebilibili.core.ui.ComposableSingletons$AdaptiveChromeKt.lambda$-1646872051.<anonymous> (AdaptiveChrome.kt:223)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                // Tags 7 to 22 have no local skip check or tracing. Each forwards the composer and
                // the unboxed flags to a static method and returns its result unchanged, so this
                // class adds nothing of its own for them.
                return ComposableSingletons$AppBarKt.i((Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return ComposableSingletons$AppBarKt.j((Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return ComposableSingletons$AppBarKt.u((Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return ComposableSingletons$AppBarKt.v((Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return ComposableSingletons$AppBarKt.s((Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return ComposableSingletons$AppBarKt.k((Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return ComposableSingletons$AppBarKt.c((Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return ComposableSingletons$AppBarKt.y((Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return ComposableSingletons$AppBarKt.m((Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return ComposableSingletons$AppBarKt.l((Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return ComposableSingletons$AppBarKt.p((Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return ComposableSingletons$AppBarKt.w((Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return ComposableSingletons$AppBarKt.q((Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return ComposableSingletons$AppBarKt.x((Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return ComposableSingletons$AppBarKt.r((Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return ComposableSingletons$AppBarKt.a((Composer) obj, ((Integer) obj2).intValue());
            case 23:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                // Unlike the plain labels, this branch supplies both a modifier and a style, and
                // its last two numeric arguments differ from theirs.
                if (composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1783483428, intValue8, -1, "com.android.purebilibili.feature.screenshot.ComposableSingletons$AppScreenshotRegionOverlayKt.lambda$-1783483428.<anonymous> (AppScreenshotRegionOverlay.kt:156)");
                    }
                    // The label gets 16 dp of horizontal and 10 dp of vertical padding on a bare
                    // Modifier. Its style is the theme's bodyMedium typography, read from
                    // MaterialTheme through the current composer, so it follows the active theme.
                    TextKt.Text_Nvy7gAk("\u62d6\u62fd\u9009\u62e9\u622a\u56fe\u533a\u57df", PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(16.0F), Dp.constructor_impl(10.0F)), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer8, MaterialTheme.$stable).getBodyMedium(), composer8, 54, 0, 131068);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 24:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1424808652, intValue9, -1, "com.android.purebilibili.feature.settings.ComposableSingletons$AppearanceSettingsScreenKt.lambda$-1424808652.<anonymous> (AppearanceSettingsScreen.kt:1940)");
                    }
                    // This has the same plain-label shape as tag 0; only the fixed string and the
                    // trace key tell the two apart.
                    TextKt.Text_Nvy7gAk("\u81ea\u5b9a\u4e49 MD3 \u989c\u8272", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 25:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1622635360, intValue10, -1, "com.android.purebilibili.feature.message.feed.ComposableSingletons$AtMeScreenKt.lambda$1622635360.<anonymous> (AtMeScreen.kt:151)");
                    }
                    // Draws the back icon obtained from AppIcons, with a fixed content
                    // description. The null and 0L leave the remaining optional arguments at their
                    // defaults. The icon is fetched only inside the executed branch, so a skipped
                    // body never calls rememberAppBackIcon.
                    IconKt.Icon_ww6aTOc_3(AppIcons.rememberAppBackIcon(composer10), "\u8fd4\u56de", null, 0L, composer10, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 26:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-905913048, intValue11, -1, "com.android.purebilibili.feature.video.screen.ComposableSingletons$AudioModeScreenKt.lambda$-905913048.<anonymous> (AudioModeScreen.kt:305)");
                    }
                    // Tags 26, 27 and 28 are plain labels built the same way as tag 0, each with
                    // its own fixed string and trace key.
                    TextKt.Text_Nvy7gAk("\u5b9a\u65f6\u5173\u95ed", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 27:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1178914887, intValue12, -1, "com.android.purebilibili.feature.video.screen.ComposableSingletons$AudioModeScreenKt.lambda$-1178914887.<anonymous> (AudioModeScreen.kt:349)");
                    }
                    TextKt.Text_Nvy7gAk("\u81ea\u5b9a\u4e49\u65f6\u95f4", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 28:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(700611736, intValue13, -1, "com.android.purebilibili.feature.video.screen.ComposableSingletons$AudioModeScreenKt.lambda$700611736.<anonymous> (AudioModeScreen.kt:350)");
                    }
                    TextKt.Text_Nvy7gAk("\u4f8b\u5982 45 \u6216 1:30", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer13.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Catches every tag outside 0 to 28, negatives included, so an unexpected tag renders
            // the back icon instead of failing.
            default:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-323813269, intValue14, -1, "com.android.purebilibili.feature.bangumi.ComposableSingletons$BangumiDetailScreenKt.lambda$-323813269.<anonymous> (BangumiDetailScreen.kt:76)");
                    }
                    // Identical to tag 25 apart from the trace key, so both tags draw the same
                    // icon with the same description.
                    IconKt.Icon_ww6aTOc_3(AppIcons.rememberAppBackIcon(composer14), "\u8fd4\u56de", null, 0L, composer14, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer14.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
