/*
 * Defers a call to one of two LandscapeUpInfoKt composables: kind 0 renders UpInfoTitle and any
 * other kind UpInfoSubtitle. Both receive the captured text, modifier and two changed masks, plus
 * the composer and changed value supplied to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.android.purebilibili.feature.video.ui.overlay.LandscapeUpInfoKt;

import kotlin.jvm.functions.Function2;

public final class LandscapeInfoLambda implements Function2 {

        public final int kind;
        public final String text;
        public final Modifier modifier;
        public final int changedBits;
        public final int changedBits2;

        public LandscapeInfoLambda(String text, Modifier modifier, int changedBits, int changedBits2, int kind) {
            this.kind = kind;
this.text = text;
this.modifier = modifier;
this.changedBits = changedBits;
this.changedBits2 = changedBits2;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            switch (kind) {
case 0: {
    Composer composer = (Composer) p1;
    int changed = (Integer) p2;
    // Text, modifier and both masks are fixed when the lambda is built; only the composer and
    // changed value come from the current invocation, so every call reuses the same inputs.
    return LandscapeUpInfoKt.UpInfoTitle(text, modifier, changedBits, changedBits2, composer, changed);
}
default: {
    Composer composer = (Composer) p1;
    int changed = (Integer) p2;
    return LandscapeUpInfoKt.UpInfoSubtitle(text, modifier, changedBits, changedBits2, composer, changed);
}
            }
        }
    }
