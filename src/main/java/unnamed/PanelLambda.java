/*
 * Packs many small Function1 bodies, chosen by kind, most of them formatting a Float for display:
 * as a truncated whole percent, a one-decimal percent, a rounded number with a unit suffix, or one
 * decimal with or without a suffix. Kinds 0, 1, 7 and 21 ignore their argument and return Unit,
 * and kind 22 renders a map entry as key followed by its value. Kinds 23 and above hand their
 * argument to DateInputKt or DatePickerKt.
 */
package unnamed;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class PanelLambda implements Function1 {

        public final int kind;

        public PanelLambda(int kind) {
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object p1) {
            switch (kind) {
case 0: {
    return kotlin.Unit.INSTANCE;
}
case 1: {
    return kotlin.Unit.INSTANCE;
}
case 2: {
    // The int cast truncates toward zero, so 0.456 becomes 45 before the percent sign is joined.
    return SuffixText.join((int) ((Float) p1 * 100.0F), "%");
}
case 3: {
    // Keeps one decimal, so 0.456 becomes 45.6%, with %% giving the literal percent sign;
    // String.format uses the default locale, so the decimal mark can differ.
    return String.format("%.1f%%", Float.valueOf((Float) p1 * 100.0F));
}
case 4: {
    return SuffixText.join(Rounding.roundToInt((Float) p1), "s");
}
case 5: {
    return String.format("%.1f \u79d2", (Float) p1);
}
case 6: {
    return SuffixText.join(Rounding.roundToInt((Float) p1), "s");
}
case 7: {
    return kotlin.Unit.INSTANCE;
}
case 8: {
    return String.format("%.1f \u79d2", (Float) p1);
}
case 9: {
    return String.format("%.1f", (Float) p1);
}
case 10: {
    return SuffixText.join((int) ((Float) p1 * 100.0F), "%");
}
case 11: {
    float value = (Float) p1;
    // Three-way bucket: 1.5 and above, 0.7 and below, and everything between each get their own
    // label; 1.0, for example, takes the last one.
    return value >= 1.5F ? "\u6162" : value <= 0.7F ? "\u5feb" : "\u4e2d";
}
case 12: {
    return SuffixText.join(Rounding.roundToInt((Float) p1), "ms");
}
case 13: {
    return SuffixText.join(Rounding.roundToInt((Float) p1), " \u6761");
}
case 14: {
    return String.valueOf(Rounding.roundToInt((Float) p1));
}
case 15: {
    return String.format("%.1f", (Float) p1);
}
case 16: {
    return String.format("%.1f", (Float) p1);
}
case 17: {
    return SuffixText.join(Rounding.roundToInt((Float) p1), "s");
}
case 18: {
    return String.format("%.1f \u79d2", (Float) p1);
}
case 19: {
    return SuffixText.join(Rounding.roundToInt((Float) p1), "s");
}
case 20: {
    return String.format("%.1f \u79d2", (Float) p1);
}
case 21: {
    return kotlin.Unit.INSTANCE;
}
case 22: {
    Map.Entry entry = (Map.Entry) p1;
    String key = (String) entry.getKey();
    Object value = entry.getValue();
    StringBuilder builder = TextBuilders.startWith(key, " : ");
    // Object arrays are listed element by element, since their own toString shows only type and
    // identity; every other value is appended through its own toString.
    if (value instanceof Object[]) {
        value = Arrays.toString((Object[]) value);
    }
    return builder.append(value).toString();
}
case 23: {
    return DateInputKt.i((SemanticsPropertyReceiver) p1);
}
case 24: {
    return DatePickerKt.X((SemanticsPropertyReceiver) p1);
}
case 25: {
    return DatePickerKt.n0((SemanticsPropertyReceiver) p1);
}
case 26: {
    return DatePickerKt.b0((SemanticsPropertyReceiver) p1);
}
case 27: {
    // These two kinds take an Integer argument rather than a semantics receiver.
    return DatePickerKt.l((Integer) p1);
}
case 28: {
    return DatePickerKt.f((Integer) p1);
}
default: {
    return DatePickerKt.E((SemanticsPropertyReceiver) p1);
}
            }
        }
    }
