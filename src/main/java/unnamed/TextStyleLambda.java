/*
 * Defers a text-styling composable: kind 0 calls TextKt.l from material3 and any other kind
 * TextKt.i from material. Each gets the captured style, content and changed mask, plus the
 * composer and changed value from invoke.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class TextStyleLambda implements Function2 {

        public final int kind;
        public final TextStyle style;
        public final Function2 content;
        public final int changedBits;

        public TextStyleLambda(TextStyle style, Function2 content, int changedBits, int kind) {
            this.kind = kind;
this.style = style;
this.content = content;
this.changedBits = changedBits;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            // Both branches share the composer and changed value unpacked here, while changedBits
            // stays fixed from construction.
            Composer composer = (Composer) p1;
            int changed = (Integer) p2;
            switch (kind) {
case 0: {
    return TextKt.l(style, content, changedBits, composer, changed);
}
default: {
    return androidx.compose.material.TextKt.i(style, content, changedBits, composer, changed);
}
            }
        }
    }
