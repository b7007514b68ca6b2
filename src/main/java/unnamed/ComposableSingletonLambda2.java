/*
 * Maps one Compose lambda entry point onto thirty fixed pieces of UI, chosen by the integer stored
 * when the object is built. Most branches draw one Cupertino icon or one Material3 text label. One
 * branch calls SectionsList.Section, and six branches pass the call on to singleton methods of the
 * Material and Material3 bottom-sheet classes. Each call casts its two arguments to a Composer and
 * an Integer of flags, asks the composer whether the body must run, wraps any drawing in optional
 * trace events, and returns the result. The only state is the final index, so one instance can be
 * invoked any number of times.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ComposableSingletons$BottomSheetKt;
import androidx.compose.material3.ComposableSingletons$BottomSheetScaffoldKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons;
import io.github.alexzhirkevich.cupertino.icons.filled.ClockKt;
import io.github.alexzhirkevich.cupertino.icons.filled.GearshapeKt;
import io.github.alexzhirkevich.cupertino.icons.filled.PersonKt;
import io.github.alexzhirkevich.cupertino.icons.filled.StarKt;
import io.github.alexzhirkevich.cupertino.icons.filled.VideoKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ChevronDownKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ChevronUpKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.MusicNoteKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.PlayCircleKt;

import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2 interface, so both parameters arrive as Object and are cast inside
 * invoke. A caller that passes anything but a Composer and an Integer gets a ClassCastException at
 * the first cast of the chosen branch.
 */
public final class ComposableSingletonLambda2 implements Function2 {
    /**
     * Selects the branch of invoke. It is written once by the constructor and never changes, so
     * every call on the same instance draws the same thing.
     */
    public final int index;

    /**
     * Stores the index without checking it. Values 0 to 28 each pick their own case, and every
     * other value, negative or large, falls to the default branch.
     */
    public ComposableSingletonLambda2(int i) {
        this.index = i;
    }

    /**
     * Runs the branch picked by index. The first argument is the current Composer and the second
     * is the boxed change-flags integer; a null second argument throws NullPointerException when
     * it is unboxed.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The index is read once into a local, and the switch runs on that local.
        int i = this.index;
        // Every drawing branch returns this shared Unit singleton. The delegating cases 18 to 23
        // instead return whatever their target method returns.
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // No case throws for an unknown index. Anything outside 0..28 reaches the default label,
        // which draws the last text.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // The flags are unboxed before they are tested. Their low bits feed both arguments
                // of shouldExecute.
                int intValue = ((Integer) obj2).intValue();
                // Example: flags 2 give (2 & 3) == 2, so the first argument is false and the
                // second is 0, which lets the composer skip the body. Flags 3 give (3 & 3) = 3, so
                // the first argument is true and the second is 1. Every branch below repeats this
                // same test.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Starting a trace is guarded by isTraceInProgress, and the matching end is
                    // guarded by the same check after the body, so a trace end is only written
                    // while tracing is active.
                    if (ComposerKt.isTraceInProgress()) {
                        // The numeric key and the label are passed to the tracer unchanged. The
                        // label contains no data from the call, only the fixed flags value.
                        ComposerKt.traceEventStart(-799445975, intValue, -1, "com.android.purebilibili.feature.home.components.ComposableSingletons$BottomBarKt.lambda$-799445975.<anonymous> (BottomBar.kt:284)");
                    }
                    // Draws the outlined play-circle icon with a null content description, no
                    // modifier argument and a 0L colour argument. The last three integers are
                    // passed to Icon_ww6aTOc_3 as given.
                    IconKt.Icon_ww6aTOc_3(PlayCircleKt.getPlayCircle(CupertinoIcons.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When the body is skipped, the composer is told to jump to the end of the
                    // current group. Without this its position would no longer match the groups it
                    // recorded before.
                    composer.skipToGroupEnd();
                }
                // The skip path and the execute path both end here with Unit, so the caller cannot
                // tell which one ran.
                return unitValue;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(610775115, intValue2, -1, "com.android.purebilibili.feature.home.components.ComposableSingletons$BottomBarKt.lambda$610775115.<anonymous> (BottomBar.kt:292)");
                    }
                    // Same shape as case 0, but with the filled clock from the Filled icon set.
                    IconKt.Icon_ww6aTOc_3(ClockKt.getClock(CupertinoIcons.Filled.INSTANCE), null, null, 0L, composer2, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1837020906, intValue3, -1, "com.android.purebilibili.feature.home.components.ComposableSingletons$BottomBarKt.lambda$1837020906.<anonymous> (BottomBar.kt:293)");
                    }
                    // The outlined ClockKt is written with its full package name because the
                    // import of the filled ClockKt already uses that simple name. Cases 1 and 2
                    // differ only in which clock variant they draw.
                    IconKt.Icon_ww6aTOc_3(io.github.alexzhirkevich.cupertino.icons.outlined.ClockKt.getClock(CupertinoIcons.Outlined.INSTANCE), null, null, 0L, composer3, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1432424760, intValue4, -1, "com.android.purebilibili.feature.home.components.ComposableSingletons$BottomBarKt.lambda$-1432424760.<anonymous> (BottomBar.kt:301)");
                    }
                    // Takes the music note from CupertinoIcons.INSTANCE.getDefault() rather than
                    // from the Filled or Outlined set. Case 5 draws the same glyph from the
                    // Outlined set.
                    IconKt.Icon_ww6aTOc_3(MusicNoteKt.getMusicNote(CupertinoIcons.INSTANCE.getDefault()), null, null, 0L, composer4, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitValue;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(636202518, intValue5, -1, "com.android.purebilibili.feature.home.components.ComposableSingletons$BottomBarKt.lambda$636202518.<anonymous> (BottomBar.kt:310)");
                    }
                    // Filled person icon. Its outlined counterpart is case 6, not the next case,
                    // so the case numbers do not follow the filled and outlined pairs in order.
                    IconKt.Icon_ww6aTOc_3(PersonKt.getPerson(CupertinoIcons.Filled.INSTANCE), null, null, 0L, composer5, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unitValue;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1001507959, intValue6, -1, "com.android.purebilibili.feature.home.components.ComposableSingletons$BottomBarKt.lambda$-1001507959.<anonymous> (BottomBar.kt:302)");
                    }
                    IconKt.Icon_ww6aTOc_3(MusicNoteKt.getMusicNote(CupertinoIcons.Outlined.INSTANCE), null, null, 0L, composer6, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return unitValue;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1862448309, intValue7, -1, "com.android.purebilibili.feature.home.components.ComposableSingletons$BottomBarKt.lambda$1862448309.<anonymous> (BottomBar.kt:311)");
                    }
                    // The outlined PersonKt is written with its full package name because the
                    // import of the filled PersonKt already uses that simple name.
                    IconKt.Icon_ww6aTOc_3(io.github.alexzhirkevich.cupertino.icons.outlined.PersonKt.getPerson(CupertinoIcons.Outlined.INSTANCE), null, null, 0L, composer7, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return unitValue;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1445735313, intValue8, -1, "com.android.purebilibili.feature.home.components.ComposableSingletons$BottomBarKt.lambda$-1445735313.<anonymous> (BottomBar.kt:319)");
                    }
                    // Filled star icon. Case 8 draws the outlined star the same way, through a
                    // fully qualified StarKt.
                    IconKt.Icon_ww6aTOc_3(StarKt.getStar(CupertinoIcons.Filled.INSTANCE), null, null, 0L, composer8, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return unitValue;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2086821456, intValue9, -1, "com.android.purebilibili.feature.home.components.ComposableSingletons$BottomBarKt.lambda$-2086821456.<anonymous> (BottomBar.kt:320)");
                    }
                    // Outlined star. Apart from the icon and the trace key, the body is identical
                    // to case 7.
                    IconKt.Icon_ww6aTOc_3(io.github.alexzhirkevich.cupertino.icons.outlined.StarKt.getStar(CupertinoIcons.Outlined.INSTANCE), null, null, 0L, composer9, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return unitValue;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(513254943, intValue10, -1, "com.android.purebilibili.feature.home.components.ComposableSingletons$BottomBarKt.lambda$513254943.<anonymous> (BottomBar.kt:328)");
                    }
                    // Filled video icon. Case 10 is its outlined form, again reached through a
                    // fully qualified class name.
                    IconKt.Icon_ww6aTOc_3(VideoKt.getVideo(CupertinoIcons.Filled.INSTANCE), null, null, 0L, composer10, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return unitValue;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-669762592, intValue11, -1, "com.android.purebilibili.feature.home.components.ComposableSingletons$BottomBarKt.lambda$-669762592.<anonymous> (BottomBar.kt:329)");
                    }
                    IconKt.Icon_ww6aTOc_3(io.github.alexzhirkevich.cupertino.icons.outlined.VideoKt.getVideo(CupertinoIcons.Outlined.INSTANCE), null, null, 0L, composer11, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return unitValue;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1586626766, intValue12, -1, "com.android.purebilibili.feature.home.components.ComposableSingletons$BottomBarKt.lambda$1586626766.<anonymous> (BottomBar.kt:337)");
                    }
                    // Draws exactly the same filled clock as case 1. Only the trace key and label
                    // differ, so each case keeps its own identity in traces.
                    IconKt.Icon_ww6aTOc_3(ClockKt.getClock(CupertinoIcons.Filled.INSTANCE), null, null, 0L, composer12, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                return unitValue;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-316833329, intValue13, -1, "com.android.purebilibili.feature.home.components.ComposableSingletons$BottomBarKt.lambda$-316833329.<anonymous> (BottomBar.kt:338)");
                    }
                    // Duplicates case 2's outlined clock with different trace data.
                    IconKt.Icon_ww6aTOc_3(io.github.alexzhirkevich.cupertino.icons.outlined.ClockKt.getClock(CupertinoIcons.Outlined.INSTANCE), null, null, 0L, composer13, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer13.skipToGroupEnd();
                }
                return unitValue;
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1204895112, intValue14, -1, "com.android.purebilibili.feature.home.components.ComposableSingletons$BottomBarKt.lambda$1204895112.<anonymous> (BottomBar.kt:346)");
                    }
                    // Filled gearshape icon. No branch in this switch draws an outlined gearshape.
                    IconKt.Icon_ww6aTOc_3(GearshapeKt.getGearshape(CupertinoIcons.Filled.INSTANCE), null, null, 0L, composer14, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer14.skipToGroupEnd();
                }
                return unitValue;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(183282486, intValue15, -1, "com.android.purebilibili.feature.settings.ComposableSingletons$BottomBarSettingsScreenKt.lambda$183282486.<anonymous> (BottomBarSettingsScreen.kt:217)");
                    }
                    // Passes null as the first argument and 0 as the last to SectionsList.Section,
                    // with the current composer in between. Nothing else is drawn in this branch.
                    SectionsList.Section(null, composer15, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer15.skipToGroupEnd();
                }
                return unitValue;
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(111301790, intValue16, -1, "com.android.purebilibili.feature.settings.ComposableSingletons$BottomBarSettingsScreenKt.lambda$111301790.<anonymous> (BottomBarSettingsScreen.kt:1487)");
                    }
                    // Draws the label "取消". Its colour is read from MaterialTheme's colour scheme
                    // inside this composition, so the primary colour of whatever theme is active
                    // at this point is used.
                    TextKt.Text_Nvy7gAk("取消", null, MaterialTheme.INSTANCE.getColorScheme(composer16, MaterialTheme.$stable).getPrimary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 262138);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer16.skipToGroupEnd();
                }
                return unitValue;
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1374348382, intValue17, -1, "com.android.purebilibili.feature.settings.ComposableSingletons$BottomBarSettingsScreenKt.lambda$-1374348382.<anonymous> (BottomBarSettingsScreen.kt:1039)");
                    }
                    // Chevron-up icon with the content description "上移". The modifier limits it to
                    // a 16 dp square through SizeKt.size_3ABfNKs and Dp.constructor_impl(16.0F).
                    IconKt.Icon_ww6aTOc_3(ChevronUpKt.getChevronUp(CupertinoIcons.INSTANCE.getDefault()), "上移", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16.0F)), 0L, composer17, 432, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer17.skipToGroupEnd();
                }
                return unitValue;
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1997829785, intValue18, -1, "com.android.purebilibili.feature.settings.ComposableSingletons$BottomBarSettingsScreenKt.lambda$1997829785.<anonymous> (BottomBarSettingsScreen.kt:1049)");
                    }
                    // Mirrors case 16 with the chevron-down glyph and the description "下移", at the
                    // same 16 dp size and with the same trailing integers.
                    IconKt.Icon_ww6aTOc_3(ChevronDownKt.getChevronDown(CupertinoIcons.INSTANCE.getDefault()), "下移", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16.0F)), 0L, composer18, 432, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer18.skipToGroupEnd();
                }
                return unitValue;
            case 18:
                // Cases 18 to 23 run no check of their own. They cast the arguments and return the
                // result of the named singleton method, so any skipping or tracing is left to that
                // method.
                return ComposableSingletons$BottomSheetKt.b((Composer) obj, (Integer) obj2);
            case 19:
                return ComposableSingletons$BottomSheetKt.a((Composer) obj, (Integer) obj2);
            case 20:
                return ComposableSingletons$BottomSheetScaffoldKt.c((Composer) obj, (Integer) obj2);
            case 21:
                // Written with its full package name because the import of the Material3
                // ComposableSingletons$BottomSheetScaffoldKt already uses the short name. Cases 21
                // and 23 target the androidx.compose.material class, and cases 20 and 22 target
                // the Material3 one.
                return androidx.compose.material.ComposableSingletons$BottomSheetScaffoldKt.a((Composer) obj, (Integer) obj2);
            case 22:
                return ComposableSingletons$BottomSheetScaffoldKt.a((Composer) obj, (Integer) obj2);
            case 23:
                return androidx.compose.material.ComposableSingletons$BottomSheetScaffoldKt.b((Composer) obj, (Integer) obj2);
            case 24:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1194567065, intValue19, -1, "com.android.purebilibili.feature.settings.ComposableSingletons$CacheClearAnimationKt.lambda$1194567065.<anonymous> (CacheClearAnimation.kt:640)");
                    }
                    // Draws "清除缓存" in the theme's onSurface colour with the bold weight from
                    // FontWeight.Companion. It is the only text in this switch that sets a font
                    // weight.
                    TextKt.Text_Nvy7gAk("清除缓存", null, MaterialTheme.INSTANCE.getColorScheme(composer19, MaterialTheme.$stable).getOnSurface_0d7_KjU(), null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 1572870, 0, 262074);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer19.skipToGroupEnd();
                }
                return unitValue;
            case 25:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (composer20.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-337568808, intValue20, -1, "com.android.purebilibili.feature.settings.ComposableSingletons$CacheClearAnimationKt.lambda$-337568808.<anonymous> (CacheClearAnimation.kt:712)");
                    }
                    // Body identical to case 15: the same string, the same primary colour and the
                    // same trailing integers. Only the trace key and label differ.
                    TextKt.Text_Nvy7gAk("取消", null, MaterialTheme.INSTANCE.getColorScheme(composer20, MaterialTheme.$stable).getPrimary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 262138);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer20.skipToGroupEnd();
                }
                return unitValue;
            case 26:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (composer21.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(650355936, intValue21, -1, "com.android.purebilibili.feature.category.ComposableSingletons$CategoryScreenKt.lambda$650355936.<anonymous> (CategoryScreen.kt:182)");
                    }
                    // rememberAppBackIcon is called inside the executing branch, so it is only
                    // reached when shouldExecute allows the body to run. The icon carries the
                    // description "返回".
                    IconKt.Icon_ww6aTOc_3(AppIcons.rememberAppBackIcon(composer21), "返回", null, 0L, composer21, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer21.skipToGroupEnd();
                }
                return unitValue;
            case 27:
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (composer22.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1463250129, intValue22, -1, "com.android.purebilibili.feature.message.ComposableSingletons$ChatScreenKt.lambda$1463250129.<anonymous> (ChatScreen.kt:101)");
                    }
                    // Same call as case 26, using this branch's own composer and its own trace
                    // key.
                    IconKt.Icon_ww6aTOc_3(AppIcons.rememberAppBackIcon(composer22), "返回", null, 0L, composer22, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer22.skipToGroupEnd();
                }
                return unitValue;
            case 28:
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if (composer23.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1899491687, intValue23, -1, "com.android.purebilibili.feature.message.ComposableSingletons$ChatScreenKt.lambda$1899491687.<anonymous> (ChatScreen.kt:267)");
                    }
                    // Draws "撤回消息" with no colour lookup, so no theme is read here, unlike the
                    // labels in cases 15, 24 and 25.
                    TextKt.Text_Nvy7gAk("撤回消息", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer23.skipToGroupEnd();
                }
                return unitValue;
            // Handles index 29 and every value that no other case matches, so a mistyped index
            // still draws this text instead of failing.
            default:
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if (composer24.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1468720856, intValue24, -1, "com.android.purebilibili.feature.message.ComposableSingletons$ChatScreenKt.lambda$-1468720856.<anonymous> (ChatScreen.kt:268)");
                    }
                    // Draws "要撤回这条消息吗？" with the same arguments as case 28, apart from the string
                    // and this branch's composer.
                    TextKt.Text_Nvy7gAk("要撤回这条消息吗？", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer24.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
