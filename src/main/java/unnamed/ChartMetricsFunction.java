/*
 * Acts as a bank of small scheme functions chosen by caseIndex. Each invoke runs one switch branch
 * and returns one of four kinds of result: a tone as a Double, a fixed ThresholdSet, a palette
 * read from a ChartState, or an entry from the shared AppHelper.SCHEME_BUILDER. State-dependent
 * branches cast the argument to ChartState and read only its isDark, variant, platform and palette
 * fields. The index is fixed at construction, so one instance always answers through the same
 * branch.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChartMetricsFunction implements Function1 {
    /**
     * Selects the switch branch in invoke; any index outside 0 to 28 falls to the default branch,
     * which returns the error container.
     */
    public final int caseIndex;

    /**
     * The settings argument is not read; every instance built this way uses index 19, the tone
     * search branch.
     */
    public ChartMetricsFunction(ChartSettings chartSettings) {
        this.caseIndex = 19;
    }

    public ChartMetricsFunction(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        double d;
        switch (this.caseIndex) {
            case 0:
                ChartState chartState = (ChartState) obj;
                return chartState.variant == ColorScheme2.MONOCHROME ? Double.valueOf(70.0d) : Double.valueOf(80.0d);
            case 1:
                return new ThresholdSet(1.0d, 1.0d, 3.0d, 4.5d);
            case 2:
                ChartState chartState2 = (ChartState) obj;
                return chartState2.isDark ? Double.valueOf(80.0d) : Double.valueOf(40.0d);
            case 3:
                ChartState chartState3 = (ChartState) obj;
                return chartState3.primaryPalette;
            case 4:
                ChartMetrics chartMetrics = AppHelper.SCHEME_BUILDER;
                ChartState chartState4 = (ChartState) obj;
                boolean z = chartState4.isDark;
                // Monochrome is checked before fidelity: a monochrome state gets 90 in dark mode
                // or 10 in light mode without consulting isFidelity.
                if (chartState4.variant == ColorScheme2.MONOCHROME) {
                    return z ? Double.valueOf(90.0d) : Double.valueOf(10.0d);
                }
                // For fidelity states, the primary container's tone function is evaluated on this
                // same state, and that tone is passed with 4.5 to CollectionArrays.foregroundTone.
                if (ChartSettings.isFidelity(chartState4)) {
                    return Double.valueOf(CollectionArrays.foregroundTone(((Number) chartMetrics.primaryContainer().tone.invoke(chartState4)).doubleValue(), 4.5d));
                }
                return z ? Double.valueOf(90.0d) : Double.valueOf(30.0d);
            case 5:
                ChartMetrics chartMetrics2 = AppHelper.SCHEME_BUILDER;
                return chartMetrics2.primaryContainer();
            case 6:
                return new ThresholdSet(3.0d, 4.5d, 7.0d, 11.0d);
            case 7:
                ChartState chartState6 = (ChartState) obj;
                return chartState6.secondaryPalette;
            case 8:
                ChartState chartState7 = (ChartState) obj;
                return chartState7.isDark ? Double.valueOf(80.0d) : Double.valueOf(40.0d);
            case 9:
                ChartMetrics chartMetrics3 = AppHelper.SCHEME_BUILDER;
                return chartMetrics3.secondaryContainer();
            case 10:
                return new ThresholdSet(3.0d, 4.5d, 7.0d, 7.0d);
            case 11:
                ChartState chartState9 = (ChartState) obj;
                return chartState9.primaryPalette;
            case 12:
                ChartState chartState10 = (ChartState) obj;
                return chartState10.neutralPalette;
            case 13:
                ChartState chartState11 = (ChartState) obj;
                // z2 is just the negation of isDark, so outside monochrome, light states get 100
                // and dark states get 20.
                boolean z2 = false;
                boolean z3 = chartState11.variant == ColorScheme2.MONOCHROME;
                boolean z4 = chartState11.isDark;
                if (z3) {
                    return z4 ? Double.valueOf(10.0d) : Double.valueOf(100.0d);
                }
                if (!z4) {
                    z2 = true;
                }
                if (z2) {
                    return Double.valueOf(100.0d);
                }
                return Double.valueOf(20.0d);
            case 14:
                ChartMetrics chartMetrics4 = AppHelper.SCHEME_BUILDER;
                return chartMetrics4.tertiaryContainer();
            case 15:
                return new ThresholdSet(4.5d, 7.0d, 11.0d, 21.0d);
            case 16:
                ChartState chartState13 = (ChartState) obj;
                return chartState13.neutralPalette;
            case 17:
                ChartState chartState14 = (ChartState) obj;
                return chartState14.isDark ? Double.valueOf(22.0d) : Double.valueOf(90.0d);
            case 18:
                ChartState chartState15 = (ChartState) obj;
                return chartState15.primaryPalette;
            case 19:
                ChartState chartState16 = (ChartState) obj;
                boolean z5 = chartState16.isDark;
                // d2 is the monochrome result, 85 in light mode and replaced by 30 in dark mode;
                // dD is the starting tone for the other paths, 30 dark or 90 light.
                double d2 = 85.0d;
                double dD = z5 ? 30.0d : 90.0d;
                if (chartState16.variant == ColorScheme2.MONOCHROME) {
                    if (z5) {
                        d2 = 30.0d;
                    }
                    return d2;
                }
                // States that are neither monochrome nor fidelity return the starting tone
                // unchanged, for example 90 in light mode.
                if (ChartSettings.isFidelity(chartState16)) {
                    double d3 = chartState16.primaryPalette.hue;
                    double d4 = chartState16.primaryPalette.chroma;
                    // The search keeps the palette hue and chroma fixed and varies only the tone;
                    // d5 tracks the highest chroma any candidate has reached, and hctColor holds
                    // the candidate closest to the palette chroma.
                    HctColor hctColorHctToArgb = PurebiliUtils.hctToArgb(d3, d4, dD);
                    HctColor hctColor = hctColorHctToArgb;
                    d = dD;
                    double d5 = hctColor.chroma;
                    // Step the tone until the best candidate reaches the palette chroma
                    while (true) {
                        // If the starting candidate already reaches the palette chroma, the loop
                        // exits at once and the starting tone is returned.
                        if (!(hctColor.chroma < d4)) {
                            break;
                        }
                        // Tone moves one step per pass, up in dark mode and down in light mode, so
                        // a light search tries 89, then 88, and so on.
                        dD = d + (z5 ? 1.0d : -1.0d);
                        HctColor hctColorHctToArgb2 = PurebiliUtils.hctToArgb(d3, d4, dD);
                        // A candidate with less chroma than the best seen means chroma has peaked,
                        // so the search returns this tone.
                        if (d5 > hctColorHctToArgb2.chroma) {
                            return Double.valueOf(dD);
                        }
                        // Also stop when the candidate lies within 0.4 of the target chroma; with
                        // a target of 40, a candidate at 39.7 ends the search.
                        if (Math.abs(hctColorHctToArgb2.chroma - d4) < 0.4d) {
                            return Double.valueOf(dD);
                        }
                        if (Math.abs(hctColorHctToArgb2.chroma - d4) < Math.abs(hctColor.chroma - d4)) {
                            hctColor = hctColorHctToArgb2;
                        }
                        d5 = Math.max(d5, hctColorHctToArgb2.chroma);
                        d = dD;
                    }
                } else {
                    d = dD;
                }
                return Double.valueOf(d);
            case 20:
                return new ThresholdSet(1.0d, 1.0d, 3.0d, 4.5d);
            case 21:
                ChartState chartState17 = (ChartState) obj;
                return chartState17.neutralPalette;
            case 22:
                ChartState chartState18 = (ChartState) obj;
                return chartState18.isDark ? Double.valueOf(90.0d) : Double.valueOf(20.0d);
            case 23:
                ChartState chartState19 = (ChartState) obj;
                return chartState19.neutralVariantPalette;
            case 24:
                return null;
            case 25:
                ChartState chartState20 = (ChartState) obj;
                return chartState20.tertiaryPalette;
            case 26:
                ChartMetrics chartMetrics5 = AppHelper.SCHEME_BUILDER;
                ChartState chartState21 = (ChartState) obj;
                // Phone platforms get the phone background entry; every other platform value gets
                // the default background.
                return chartState21.platform == SchemeOptions.PHONE ? chartMetrics5.phoneBackground() : chartMetrics5.defaultBackground();
            case 27:
                ChartState chartState22 = (ChartState) obj;
                return chartState22.platform == SchemeOptions.PHONE ? DateTimeProvider.fontSizeForValue(6.0d) : DateTimeProvider.fontSizeForValue(7.0d);
            case 28:
                ChartState chartState23 = (ChartState) obj;
                return chartState23.secondaryPalette;
            default:
                ChartMetrics chartMetrics6 = AppHelper.SCHEME_BUILDER;
                return chartMetrics6.errorContainer();
        }
    }
}
