/*
 * Turns Compose colors, style maps, floats and text units into CSS text. Each static method stands
 * alone and returns a string, or null when a text unit has no CSS form here.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.TextUnit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class CssFormatter {
    /**
     * Color.Unspecified gives an empty string. Otherwise each channel is scaled to 0–255 and
     * rounded, e.g. red 0.5 gives 127.5, which rounds to 128.
     */
    public static String toCssColor(long color) {
        if (Color.equals_impl0(color, Color.Companion.getUnspecified_0d7_KjU())) {
            return "";
        }
        int red = kotlin.math.MathKt.roundToInt(Color.getRed_impl(color) * 255.0f);
        int green = kotlin.math.MathKt.roundToInt(Color.getGreen_impl(color) * 255.0f);
        int blue = kotlin.math.MathKt.roundToInt(Color.getBlue_impl(color) * 255.0f);
        float alpha = Color.getAlpha_impl(color);
        // Alpha is rounded to two decimal places
        float scale = (float) Math.pow(10.0d, 2.0d);
        // e.g. alpha 0.456 becomes 45.6, rounds to 46 and ends as 0.46.
        float roundedAlpha = kotlin.math.MathKt.roundToInt(alpha * scale) / scale;
        return TextBuilders.appendIntPair(red, green, "rgba(", ", ", ", ").append(blue).append(", ").append(roundedAlpha)
                .append(")").toString();
    }

    /**
     * Each entry becomes "key: value;" in map order, and the entries are joined by single spaces
     * with no truncation. For example, color→red then width→2px gives "color: red; width: 2px;".
     * An empty map gives an empty string.
     */
    public static String toCssStyle(LinkedHashMap styles) {
        ArrayList declarations = new ArrayList<>(styles.size());
        for (Map.Entry entry : (Set<Map.Entry>) styles.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            StringBuilder sb = new StringBuilder();
            sb.append(key);
            sb.append(": ");
            sb.append(value);
            sb.append(";");
            declarations.add(sb.toString());
        }
        return kotlin.collections.CollectionsKt.joinToString(declarations, " ", "", "", -1, "...", null);
    }

    public static String toCssNumber(float value) {
        // Uses Java float formatting, so 2f becomes "2.0".
        return value + "";
    }

    public static String toCssTextSize(TextUnit textUnit) {
        // A null or unspecified unit, or any type other than sp or em, yields null. Sp values are
        // written as px with the same number, e.g. 14 sp gives "14.0px".
        if (textUnit != null && TextUnit.getRawType_impl(textUnit.unbox_impl()) != 0L) {
            if (TextUnit.isSp_impl(textUnit.unbox_impl())) {
                return TextUnit.getValue_impl(textUnit.unbox_impl()) + "px";
            }
            if (TextUnit.isEm_impl(textUnit.unbox_impl())) {
                return TextUnit.getValue_impl(textUnit.unbox_impl()) + "em";
            }
        }
        return null;
    }
}
