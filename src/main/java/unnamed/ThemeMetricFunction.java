/*
 * Function object whose variant, from 0 up, selects one of thirty mappings from a ChartState to a
 * value. The result is a fixed Double, a Double that depends on dark or colorScheme, a field of
 * the state, a ThresholdSet of four fixed numbers, or a metric from the shared
 * AppHelper.SCHEME_BUILDER. Every branch first casts its argument to ChartState, so any other type
 * throws ClassCastException. The getClass call throws NullPointerException on null even in
 * branches that never read the state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ThemeMetricFunction implements Function1 {
    public final int variant;

    public ThemeMetricFunction(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // These are default values that some branches overwrite before boxing. They are locals, so
        // every invoke starts again from these values.
        double d2 = 10.0;
        double d3 = 6.0;
        double d4 = 40.0;
        double d5 = 30.0;
        double d6 = 100.0;
        int i = this.variant;
        switch (i) {
            case 0:
                ChartState chartState = (ChartState) obj;
                chartState.getClass();
                // Light state gives 80; dark keeps 30.
                if (!chartState.dark) {
                    d5 = 80.0;
                }
                return Double.valueOf(d5);
            case 1:
                ((ChartState) obj).getClass();
                return Double.valueOf(0.0);
            case 2:
                ((ChartState) obj).getClass();
                // Same thresholds as variant 26. Variants 9 and 23 share a second set, and 15 and
                // 19 share a third.
                return new ThresholdSet(1.0, 1.0, 3.0, 4.5);
            case 3:
                ChartState chartState2 = (ChartState) obj;
                chartState2.getClass();
                // Variants 3, 5, 11 and 27 all return lineWidth as it is.
                return chartState2.lineWidth;
            case 4:
                ChartState chartState3 = (ChartState) obj;
                chartState3.getClass();
                // Dark state gives 4; light keeps 100.
                if (chartState3.dark) {
                    d6 = 4.0;
                }
                return Double.valueOf(d6);
            case 5:
                ChartState chartState4 = (ChartState) obj;
                chartState4.getClass();
                return chartState4.lineWidth;
            case 6:
                ChartState chartState5 = (ChartState) obj;
                chartState5.getClass();
                // Light state gives 87; dark keeps 6.
                if (!chartState5.dark) {
                    d3 = 87.0;
                }
                return Double.valueOf(d3);
            case 7:
                ChartState chartState6 = (ChartState) obj;
                chartState6.getClass();
                // Variants 7, 16 and 24 all return padding as it is.
                return chartState6.padding;
            case 8:
                ChartState chartState7 = (ChartState) obj;
                chartState7.getClass();
                // Dark state gives 80; light keeps 40.
                if (chartState7.dark) {
                    d4 = 80.0;
                }
                return Double.valueOf(d4);
            case 9:
                ((ChartState) obj).getClass();
                return new ThresholdSet(3.0, 4.5, 7.0, 7.0);
            case 10:
                ChartState chartState8 = (ChartState) obj;
                chartState8.getClass();
                // Only variant 10 returns gridSize.
                return chartState8.gridSize;
            case 11:
                ChartState chartState9 = (ChartState) obj;
                chartState9.getClass();
                return chartState9.lineWidth;
            case 12:
                ((ChartState) obj).getClass();
                return Double.valueOf(10.0);
            case 13:
                ChartMetrics chartMetrics = AppHelper.SCHEME_BUILDER;
                ((ChartState) obj).getClass();
                // The metric comes from the shared SCHEME_BUILDER, and the state is only
                // null-checked. Variants 14, 18 and the default work the same way.
                return chartMetrics.axisWidth();
            case 14:
                ChartMetrics chartMetrics2 = AppHelper.SCHEME_BUILDER;
                ((ChartState) obj).getClass();
                return chartMetrics2.axisHeight();
            case 15:
                ((ChartState) obj).getClass();
                return new ThresholdSet(4.5, 7.0, 11.0, 21.0);
            case 16:
                ChartState chartState10 = (ChartState) obj;
                chartState10.getClass();
                return chartState10.padding;
            case 17:
                ChartState chartState11 = (ChartState) obj;
                chartState11.getClass();
                // Dark state gives 20; light keeps 100.
                if (chartState11.dark) {
                    d6 = 20.0;
                }
                return Double.valueOf(d6);
            case 18:
                ChartMetrics chartMetrics3 = AppHelper.SCHEME_BUILDER;
                ((ChartState) obj).getClass();
                return chartMetrics3.barHeight();
            case 19:
                ((ChartState) obj).getClass();
                return new ThresholdSet(4.5, 7.0, 11.0, 21.0);
            case 20:
                ChartState chartState12 = (ChartState) obj;
                chartState12.getClass();
                // Only variant 20 returns labelSize.
                return chartState12.labelSize;
            case 21:
                ChartState chartState13 = (ChartState) obj;
                chartState13.getClass();
                // Four outcomes: monochrome and dark gives 90, monochrome and light gives 25, any
                // other scheme in dark gives 80, and any other scheme in light keeps 40.
                boolean monochrome = chartState13.colorScheme == ColorScheme2.MONOCHROME;
                boolean z = chartState13.dark;
                if (monochrome) {
                    if (z) {
                        d4 = 90.0;
                    } else {
                        d4 = 25.0;
                    }
                } else if (z) {
                    d4 = 80.0;
                }
                return Double.valueOf(d4);
            case 22:
                ChartState chartState14 = (ChartState) obj;
                chartState14.getClass();
                // Light state gives 98; dark keeps 6.
                if (!chartState14.dark) {
                    d3 = 98.0;
                }
                return Double.valueOf(d3);
            case 23:
                ((ChartState) obj).getClass();
                return new ThresholdSet(3.0, 4.5, 7.0, 7.0);
            case 24:
                ChartState chartState15 = (ChartState) obj;
                chartState15.getClass();
                return chartState15.padding;
            case 25:
                ChartState chartState16 = (ChartState) obj;
                chartState16.getClass();
                // Light state gives 90; dark keeps 30.
                if (!chartState16.dark) {
                    d5 = 90.0;
                }
                return Double.valueOf(d5);
            case 26:
                ((ChartState) obj).getClass();
                return new ThresholdSet(1.0, 1.0, 3.0, 4.5);
            case 27:
                ChartState chartState17 = (ChartState) obj;
                chartState17.getClass();
                return chartState17.lineWidth;
            case 28:
                ChartState chartState18 = (ChartState) obj;
                chartState18.getClass();
                // Dark state gives 90; light keeps 10.
                if (chartState18.dark) {
                    d2 = 90.0;
                }
                return Double.valueOf(d2);
            // Any variant above 28 returns barWidth from SCHEME_BUILDER.
            default:
                ChartMetrics chartMetrics4 = AppHelper.SCHEME_BUILDER;
                ((ChartState) obj).getClass();
                return chartMetrics4.barWidth();
        }
    }
}
