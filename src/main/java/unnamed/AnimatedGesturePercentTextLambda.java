/*
 * Renders an integer percentage as text inside an animated content transition, fading and blurring
 * it from two animation values. The constructor captures the modifier, both Animatable instances
 * and the text style. Each invoke builds the label, wraps the modifier with alpha and then blur,
 * and emits a single Text. The Animatable values are read during composition, so the block
 * recomposes whenever either animation advances.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import kotlin.jvm.functions.Function4;
import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.BlurKt;
import androidx.compose.ui.draw.BlurredEdgeTreatment;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;

public final class AnimatedGesturePercentTextLambda implements Function4 {
    public final Animatable alphaAnim;
    public final Animatable blurAnim;
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final Modifier modifier;

    public AnimatedGesturePercentTextLambda(Modifier modifier, Animatable alphaAnim, Animatable blurAnim, long color, long fontSize, FontWeight fontWeight) {
        this.modifier = modifier;
        this.alphaAnim = alphaAnim;
        this.blurAnim = blurAnim;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    @Override
    public final Object invoke(Object scopeArg, Object percentArg, Object composerArg, Object changedArg) {
        // The four untyped Function4 arguments arrive in the order scope, content value, composer,
        // changed flags; a caller passing other types makes these casts throw.
        AnimatedContentScope animatedContentScope = (AnimatedContentScope)scopeArg;
        int percent = ((Integer)percentArg).intValue();
        Composer composer = (Composer)composerArg;
        int changed = ((Integer)changedArg).intValue();
        // The scope is otherwise unused; getClass only forces a null check on it.
        animatedContentScope.getClass();
        // There is no skip check, so the body runs on every invocation and changed only feeds
        // tracing.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(499729573, changed, -1, "com.android.purebilibili.feature.video.ui.components.AnimatedGesturePercentText.<anonymous> (AnimatedGesturePercentText.kt:175)");
        }
        // Nothing clamps the value here, so whatever integer the transition supplies, such as 120,
        // is shown as given.
        String text = ComposeNodeSetter.concat(percent, "%");
        float alpha = ((Number) this.alphaAnim.getValue()).floatValue();
        // Alpha is applied before blur, so the blur acts on the already faded text. The blur
        // radius is blurAnim's current value taken as dp, and the unbounded edge treatment lets
        // the blur spread past the text bounds. All other Text parameters stay at their defaults.
        TextKt.Text_Nvy7gAk(text, BlurKt.blur_F8QBwvs(AlphaKt.alpha(this.modifier, alpha), Dp.constructor_impl(((Number) this.blurAnim.getValue()).floatValue()), BlurredEdgeTreatment.Companion.getUnbounded___Goahg()), this.color, null, this.fontSize, null, this.fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262056);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
