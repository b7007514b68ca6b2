/*
 * Renders the content of a playback speed button as a Composer/int function whose `kind` picks the
 * source. Kind 0 hands the speed to the overlay's SpeedButtonContent and returns its result. Any
 * other kind draws the formatted speed label itself, choosing colour and weight by whether the
 * speed is exactly 1.0.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.android.purebilibili.feature.video.ui.overlay.PortraitFullscreenOverlayKt;

import kotlin.jvm.functions.Function2;

public final class SpeedButtonLambda implements Function2 {
    public final int kind;
    public final float speed;

    public SpeedButtonLambda(float speed, int kind) {
        this.kind = kind;
        this.speed = speed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        float speed = this.speed;
        switch (kind) {
            case 0:
                return PortraitFullscreenOverlayKt.SpeedButtonContent(speed, (Composer) arg1, (Integer) arg2);
            default:
                {
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    // The first argument is false only when the low two bits of the flags equal 2;
                    // for example, flags 2 give false, letting the composer skip the body and jump
                    // to the group end, while flags 3 give true.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            // Tracing is emitted only while a trace is in progress and is ended in
                            // the matching block after the text, so start and end stay paired.
                            ComposerKt.traceEventStart(-852577491, intValue, -1, "com.android.purebilibili.feature.video.ui.components.SpeedButton.<anonymous> (SpeedSelectionPanel.kt:208)");
                        }
                        String label = PlaybackSpeeds.formatSpeedLabel(speed);
                        // Normal speed is drawn in white, any other speed in the theme colour.
                        long textColor;
                        // The check is exact float equality, so 1.0f is plain white and normal
                        // weight, while a speed such as 1.0001f gets the theme colour and bold.
                        // The two branches use separate replace groups with different keys, so
                        // switching between them does not mix their composition slots.
                        if (speed == 1.0f) {
                            composer.startReplaceGroup(1011790034);
                            composer.endReplaceGroup();
                            textColor = Color.Companion.getWhite_0d7_KjU();
                        } else {
                            composer.startReplaceGroup(1011789428);
                            textColor = UiHelpers.primaryColor(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable);
                            composer.endReplaceGroup();
                        }
                        // The label is drawn at 12sp with 10dp horizontal and 6dp vertical padding
                        // around it.
                        long fontSize = TextUnitKt.getSp(12);
                        FontWeight weight = speed == 1.0f ? FontWeight.Companion.getNormal() : FontWeight.Companion.getBold();
                        TextKt.Text_Nvy7gAk(label, PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(10.0f), Dp.constructor_impl(6.0f)), textColor, null, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262056);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
