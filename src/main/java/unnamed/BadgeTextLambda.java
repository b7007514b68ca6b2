/*
 * One Function2 class that stands in for several composable text-label bodies, each drawing a
 * stored string in a stored packed color. The kind field picks the body: 0 and 1 forward to
 * DateRangePickerDefaults, 5 forwards to VideoCardKt.badgeLabelContent, and any other unlisted
 * kind forwards to VideoInfoSectionKt.tagLabelContent. Kinds 2, 3 and 4 emit a padded Text inline.
 * invoke must be called with a Composer and an Integer of flags. The forwarding branches return
 * the callee's result, and the inline branches return Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.DateRangePickerDefaults;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.android.purebilibili.feature.home.components.cards.VideoCardKt;
import com.android.purebilibili.feature.video.ui.section.VideoInfoSectionKt;

import kotlin.jvm.functions.Function2;

public final class BadgeTextLambda implements Function2 {
    public final int kind;
    public final long color;
    public final String text;

    /**
     * The two-argument form fixes kind at 5, the video-card badge branch. Here the color comes
     * before the text, but in the other constructor it comes after.
     */
    public BadgeTextLambda(long j, String str) {
        kind = 5;
        this.color = j;
        this.text = str;
    }

    public BadgeTextLambda(String str, long j, int i) {
        this.kind = i;
        this.text = str;
        this.color = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        long j = this.color;
        String str = this.text;
        Composer composer;
        switch (i) {
            case 0:
                return DateRangePickerDefaults.f(j, str, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return DateRangePickerDefaults.e(j, str, (Composer) p1, ((Integer) p2).intValue());
            case 2: {
                composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // Skip check. The first argument is true unless the low two flag bits equal 2, so
                // flags 2 give false and flags 3 give true; bit 0 is the second argument. When
                // shouldExecute returns false, the group is skipped with skipToGroupEnd and
                // nothing is redrawn.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Trace start and trace end are both guarded by isTraceInProgress, so they
                    // stay paired whether tracing is on or off.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-853351629, intValue, -1, "com.android.purebilibili.feature.profile.ProfileSpaceMetaChip.<anonymous> (ProfileScreen.kt:1352)");
                    }
                    TextStyle labelMedium = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium();
                    int ellipsis_gIe3tQ8 = TextOverflow.Companion.getEllipsis_gIe3tQ8();
                    // Single-line chip text with 9 dp horizontal and 4 dp vertical padding,
                    // labelMedium style and an ellipsis on overflow.
                    TextKt.Text_Nvy7gAk(this.text, PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(9), Dp.constructor_impl(4)), this.color, null, 0L, null, null, null, 0L, null, null, 0L, ellipsis_gIe3tQ8, false, 1, 0, null, labelMedium, composer, 48, 24960, 110584);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2 ? true : false, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1080555780, intValue, -1, "com.android.purebilibili.feature.video.ui.components.FanGroupDecorationBadge.<anonymous>.<anonymous> (ReplyComponents.kt:2296)");
                    }
                    long sp = TextUnitKt.getSp(12);
                    long sp2 = TextUnitKt.getSp(14);
                    // 12 sp semibold text on a 14 sp line height, with 4 dp by 2 dp padding and a
                    // limit of one line.
                    TextKt.Text_Nvy7gAk(this.text, PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(4), Dp.constructor_impl(2)), this.color, null, sp, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, sp2, 0, false, 1, 0, null, null, composer, 1597488, 24624, 243624);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-448855443, intValue, -1, "com.android.purebilibili.feature.space.SpaceBadgeChip.<anonymous> (SpaceScreen.kt:3617)");
                    }
                    Modifier modifier = PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(10), Dp.constructor_impl(5));
                    long sp = TextUnitKt.getSp(11);
                    FontWeight semiBold = FontWeight.Companion.getSemiBold();
                    // 11 sp semibold text with 10 dp horizontal and 5 dp vertical padding.
                    TextKt.Text_Nvy7gAk(this.text, modifier, this.color, null, sp, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262056);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 5:
                return VideoCardKt.badgeLabelContent(j, str, (Composer) p1, ((Integer) p2).intValue());
            // Kinds 6 and above, and any negative kind, end up here.
            default:
                return VideoInfoSectionKt.tagLabelContent(j, str, (Composer) p1, ((Integer) p2).intValue());
        }
        // Reached only from the inline kinds 2 to 4, which emit UI instead of returning a computed
        // value.
        return unit;
    }
}
