/*
 * Maps a selector index to one value function over ChartState. The possible results are fixed
 * ThresholdSet constants, threshold sets read from the state, tone numbers chosen from isDark and
 * the color scheme, or reference objects from the shared AppHelper.SCHEME_BUILDER. Each instance
 * serves the one case fixed at construction. invoke casts its argument to ChartState for the cases
 * that read it, so those cases need a ChartState. Cases 0, 4, 5, 10, 11, 15, 18, 19, 25 and 28
 * ignore the argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChartValueLambda implements Function1 {
    /**
     * Selects the case in invoke; any value below 0 or above 28 falls to the default branch, which
     * returns midThresholds like case 13.
     */
    public final int index;

    public ChartValueLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        int index = this.index;
        switch (index) {
            case 0:
                return new ThresholdSet(3.0d, 3.0d, 4.5d, 7.0d);
            case 1:
                return ((ChartState) value).extraThresholds;
            case 2:
                return ((ChartState) value).lowThresholds;
            case 3: {
                final ChartMetrics chartMetrics = AppHelper.SCHEME_BUILDER;
                final ChartState state = (ChartState) value;
                // When usesDerivedTone holds, the primary reference's tone function is applied to
                // the state and its result is combined with 4.5 through CollectionArrays.combine;
                // otherwise a fixed tone is returned.
                if (ChartSettings.usesDerivedTone(state)) {
                    return Double.valueOf(CollectionArrays.combine(((Number) chartMetrics.primaryReference().toneFunction.invoke(state)).doubleValue(), 4.5d));
                }
                boolean monochrome = state.colorScheme == ColorScheme2.MONOCHROME;
                // Fixed tones: a monochrome scheme gives 0 when dark and 100 when light, and other
                // schemes give 90 when dark and 30 when light.
                return Double.valueOf(monochrome ? state.isDark ? 0.0d : 100.0d : state.isDark ? 90.0d : 30.0d);
            }
            case 4: {
                final ChartMetrics chartMetrics = AppHelper.SCHEME_BUILDER;
                return chartMetrics.primaryReference();
            }
            case 5:
                return new ThresholdSet(3.0d, 4.5d, 7.0d, 11.0d);
            case 6:
                return ((ChartState) value).highThresholds;
            case 7:
                return Double.valueOf(((ChartState) value).isDark ? 17.0d : 92.0d);
            case 8:
                return ((ChartState) value).highThresholds;
            case 9:
                // The test is inverted: a light state (isDark false) yields 95 and a dark one
                // yields 20.
                return Double.valueOf(!((ChartState) value).isDark ? 95.0d : 20.0d);
            case 10: {
                final ChartMetrics chartMetrics = AppHelper.SCHEME_BUILDER;
                return chartMetrics.secondaryReference();
            }
            case 11:
                return new ThresholdSet(4.5d, 7.0d, 11.0d, 21.0d);
            case 12:
                // Light yields 90 and dark yields 30.
                return Double.valueOf(!((ChartState) value).isDark ? 90.0d : 30.0d);
            case 13:
                return ((ChartState) value).midThresholds;
            case 14:
                return Double.valueOf(((ChartState) value).colorScheme == ColorScheme2.MONOCHROME ? 80.0d : 90.0d);
            case 15:
                return new ThresholdSet(1.0d, 1.0d, 3.0d, 4.5d);
            case 16:
                return ((ChartState) value).lowThresholds;
            case 17: {
                ChartState state = (ChartState) value;
                boolean monochrome = state.colorScheme == ColorScheme2.MONOCHROME;
                // Monochrome gives 10 when dark and 90 when light; other schemes give 20 when dark
                // and 100 when light.
                return Double.valueOf(monochrome ? state.isDark ? 10.0d : 90.0d : state.isDark ? 20.0d : 100.0d);
            }
            case 18: {
                final ChartMetrics chartMetrics = AppHelper.SCHEME_BUILDER;
                return chartMetrics.tertiaryReference();
            }
            case 19:
                return new ThresholdSet(4.5d, 7.0d, 11.0d, 21.0d);
            case 20:
                return ((ChartState) value).highThresholds;
            case 21:
                return Double.valueOf(((ChartState) value).isDark ? 12.0d : 94.0d);
            case 22:
                return ((ChartState) value).lowThresholds;
            case 23:
                return ((ChartState) value).extraThresholds;
            case 24:
                return Double.valueOf(((ChartState) value).isDark ? 60.0d : 50.0d);
            case 25:
                return new ThresholdSet(1.5d, 3.0d, 4.5d, 7.0d);
            case 26:
                return ((ChartState) value).lowThresholds;
            case 27:
                return Double.valueOf(((ChartState) value).colorScheme == ColorScheme2.MONOCHROME ? 30.0d : 80.0d);
            case 28:
                return new ThresholdSet(1.0d, 1.0d, 3.0d, 4.5d);
            default:
                return ((ChartState) value).midThresholds;
        }
    }
}
