/*
 * Builds a ChartState from a source HctColor. An integer index selects a ColorScheme2 variant, and
 * the ColorSpec selects one of two static ChartSettings. Six values that the settings object
 * derives from the variant, source, isDark and options are passed to the superclass constructor
 * along with the inputs.
 */
package unnamed;

public final class DynamicColorSchemeVariant extends ChartState {

    public DynamicColorSchemeVariant(HctColor source, boolean isDark, ColorSpec colorSpec, SchemeOptions options, int index) {
        // Both helpers only read constants, so each of the six calls sees the same variant and
        // settings.
        super(source, schemeFromIndex(index), isDark, options, colorSpec, pick(colorSpec).toFloat(schemeFromIndex(index), source, isDark, options), pick(colorSpec).singleRow(schemeFromIndex(index), source, isDark, options), pick(colorSpec).anyAxis(schemeFromIndex(index), source, isDark, options), pick(colorSpec).noStroke(schemeFromIndex(index), source, isDark, options), pick(colorSpec).scale(schemeFromIndex(index), source, isDark, options), pick(colorSpec).threeColors(schemeFromIndex(index), source, isDark, options));

    }

    /**
     * Indexes 1 to 8 give named variants, while 0, negatives and values above 8 fall to CONTENT;
     * for example, 9 yields CONTENT.
     */
    private static ColorScheme2 schemeFromIndex(int index) {
        return switch (index) {
            case 1 -> ColorScheme2.EXPRESSIVE;
            case 2 -> ColorScheme2.FIDELITY;
            case 3 -> ColorScheme2.FRUIT_SALAD;
            case 4 -> ColorScheme2.MONOCHROME;
            case 5 -> ColorScheme2.NEUTRAL;
            case 6 -> ColorScheme2.RAINBOW;
            case 7 -> ColorScheme2.TONAL_SPOT;
            case 8 -> ColorScheme2.VIBRANT;
            default -> ColorScheme2.CONTENT;
        };
    }

    /**
     * Any spec other than SPEC_2025, null included, selects ThrowableUtils.l.
     */
    private static ChartSettings pick(ColorSpec spec) {
        return (spec == ColorSpec.SPEC_2025) ? ThrowableUtils.m : ThrowableUtils.l;
    }

}
