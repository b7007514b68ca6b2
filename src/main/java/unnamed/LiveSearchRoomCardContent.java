/*
 * Composable content for a live room search result, chosen by kind. Kind 0 draws the room's area
 * name as small white padded text. Kind 1 and any other value hand the item, composer and change
 * flags to one of two SearchScreenKt content functions.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.android.purebilibili.data.model.response.LiveRoomSearchItem;
import com.android.purebilibili.feature.search.SearchScreenKt;

import kotlin.jvm.functions.Function2;

public final class LiveSearchRoomCardContent implements Function2 {
    public final int kind;
    public final LiveRoomSearchItem item;

    public LiveSearchRoomCardContent(int kind, LiveRoomSearchItem item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The body runs when the low two bits of changed are not 2 or when the composer
                // cannot skip. Otherwise control jumps to skipToGroupEnd below.
                if (composer.shouldExecute((((Integer) changed).intValue() & 3) != 2, 1 & ((Integer) changed).intValue())) {
                    // Trace start and end are guarded by the same check, so they stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1394545603, ((Integer) changed).intValue(), -1, "com.android.purebilibili.feature.live.LiveSearchRoomCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiveSearchScreen.kt:338)");
                    }
                    String areaName = item.getArea_v2_name();
                    // A null or empty area name becomes an empty string, so Text always receives a
                    // non-null value.
                    if (StringHelpers.isNullOrEmpty(areaName)) {
                        areaName = "";
                    }
                    long white = Color.Companion.getWhite_0d7_KjU();
                    long sp = TextUnitKt.getSp(11);
                    Modifier.Companion companion = Modifier.Companion;
                    // Gives 10 dp horizontal and 5 dp vertical padding around the 11 sp white
                    // text.
                    float horizontalPadding = Dp.constructor_impl(10);
                    float verticalPadding = Dp.constructor_impl(5);
                    Modifier modifierPadding = PaddingKt.padding_VpY3zN4(companion, horizontalPadding, verticalPadding);
                    TextKt.Text_Nvy7gAk(areaName, modifierPadding, white, null, sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 262120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // The raw change flags are forwarded unchanged, so the callee applies its own
                // skipping.
                SearchScreenKt.liveRoomItemContent(item, (Composer) composerArg, ((Integer) changed).intValue());
                return kotlin.Unit.INSTANCE;
            default:
                SearchScreenKt.liveRoomItemDetails(item, (Composer) composerArg, ((Integer) changed).intValue());
                return kotlin.Unit.INSTANCE;
        }
    }
}
