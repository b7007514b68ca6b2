/*
 * Maps a ChartState to one value chosen by the classId fixed at construction, so one class can
 * stand in for many separate Function1 lambdas. In each case, invoke casts the argument to
 * ChartState and returns one of four things: a field of the state, a constant picked from its
 * enabled flag and colorScheme, a new ThresholdSet, or an int from the shared
 * AppHelper.SCHEME_BUILDER. The return type depends on the case (Double, Integer, ThresholdSet or
 * the range object), so callers must cast to match the id they built. Ids outside 0 to 28 fall to
 * the default, which behaves like case 16.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChartValueSelector implements Function1 {
    /**
     * Chooses the switch branch in invoke; it is final, so one instance always answers the same
     * way.
     */
    public final int classId;

    /**
     * Fixes the branch at 26; the settings argument is not read or kept.
     */
    public ChartValueSelector(ChartSettings s) {
        this.classId = 26;
    }

    public ChartValueSelector(int classId) {
        this.classId = classId;
    }

    /**
     * Holds no state between calls, so one instance can be reused on any number of states.
     */
    @Override
    public final Object invoke(Object obj) {
        int i;
        ThresholdSet th;
        int i2 = this.classId;
        // These defaults are returned when no override applies: gridDark by cases 7, 13 and 21,
        // cactusLeft by cases 17 and 20.
        double gridDark = 100.0;
        double cactusLeft = 80.0;
        switch (i2) {
            case 0:
                ChartState ch = (ChartState) obj;
                // getClass() serves as a null check, so a null argument throws
                // NullPointerException here instead of failing later on a field read.
                ch.getClass();
                return Double.valueOf(ch.baseValue);
            case 1:
                ChartState ch2 = (ChartState) obj;
                ch2.getClass();
                // Traced: enabled gives 90 in either scheme; disabled gives 10 when monochrome and
                // 30 otherwise.
                boolean isMono = ch2.colorScheme == ColorScheme2.MONOCHROME;
                boolean z = ch2.enabled;
                if (isMono) {
                    return Double.valueOf(z ? 90.0 : 10.0);
                }
                return Double.valueOf(z ? 90.0 : 30.0);
            case 2:
                // The result is not returned here; the break jumps to the Integer boxing at the
                // end, and the state is only null-checked.
                ChartMetrics mt = AppHelper.SCHEME_BUILDER;
                ((ChartState) obj).getClass();
                i = mt.c();
                break;
            case 3:
                ((ChartState) obj).getClass();
                // A new ThresholdSet is built on each call. Cases 3 and 18 use the same four
                // values, as do 11, 15 and 24, but each call still yields a distinct object.
                th = new ThresholdSet(3.0d, 4.5d, 7.0d, 11.0d);
                return th;
            case 4:
                ChartState ch3 = (ChartState) obj;
                ch3.getClass();
                return Double.valueOf(ch3.maxValue);
            case 5:
                ChartState ch4 = (ChartState) obj;
                ch4.getClass();
                if (ch4.enabled) {
                    return Double.valueOf(24.0);
                }
                return Double.valueOf(98.0);
            case 6:
                ChartState ch5 = (ChartState) obj;
                ch5.getClass();
                // Returns the range object itself, not a Double.
                return ch5.range;
            case 7:
                ChartState ch6 = (ChartState) obj;
                ch6.getClass();
                boolean z2 = ch6.colorScheme == ColorScheme2.MONOCHROME;
                // Traced: monochrome keeps 100, any other scheme gives 10.
                if (!z2) {
                    gridDark = 10.0;
                }
                return Double.valueOf(gridDark);
            case 8:
                ChartMetrics mt2 = AppHelper.SCHEME_BUILDER;
                ((ChartState) obj).getClass();
                i = mt2.B();
                break;
            case 9:
                ChartState ch7 = (ChartState) obj;
                ch7.getClass();
                return Double.valueOf(ch7.cautionValue);
            case 10:
                ChartMetrics mt3 = AppHelper.SCHEME_BUILDER;
                ((ChartState) obj).getClass();
                i = mt3.A();
                break;
            case 11:
                ((ChartState) obj).getClass();
                th = new ThresholdSet(4.5d, 7.0d, 11.0d, 21.0d);
                return th;
            case 12:
                ChartState ch8 = (ChartState) obj;
                ch8.getClass();
                return ch8.range;
            case 13:
                ChartState ch9 = (ChartState) obj;
                ch9.getClass();
                boolean isMono2 = ch9.colorScheme == ColorScheme2.MONOCHROME;
                boolean z4 = ch9.enabled;
                if (isMono2) {
                    // Traced: monochrome and enabled gives 10, monochrome and disabled 90, other
                    // scheme and enabled 20, other scheme and disabled keeps the default 100.
                    gridDark = z4 ? 10.0 : 90.0;
                } else if (z4) {
                    gridDark = 20.0;
                }
                return Double.valueOf(gridDark);
            case 14:
                ChartMetrics mt4 = AppHelper.SCHEME_BUILDER;
                ((ChartState) obj).getClass();
                i = mt4.y();
                break;
            case 15:
                ((ChartState) obj).getClass();
                th = new ThresholdSet(4.5d, 7.0d, 11.0d, 21.0d);
                return th;
            case 16:
                ChartState ch10 = (ChartState) obj;
                ch10.getClass();
                return Double.valueOf(ch10.minValue);
            case 17:
                ChartState ch11 = (ChartState) obj;
                ch11.getClass();
                if (!ch11.enabled) {
                    cactusLeft = 30.0;
                }
                return Double.valueOf(cactusLeft);
            case 18:
                ((ChartState) obj).getClass();
                th = new ThresholdSet(3.0d, 4.5d, 7.0d, 11.0d);
                return th;
            case 19:
                ChartState ch12 = (ChartState) obj;
                ch12.getClass();
                return Double.valueOf(ch12.dangerValue);
            case 20:
                ChartState ch13 = (ChartState) obj;
                ch13.getClass();
                if (!ch13.enabled) {
                    cactusLeft = 40.0;
                }
                return Double.valueOf(cactusLeft);
            case 21:
                ChartState ch14 = (ChartState) obj;
                ch14.getClass();
                boolean isMono3 = ch14.colorScheme == ColorScheme2.MONOCHROME;
                if (!isMono3) {
                    gridDark = 10.0;
                }
                return Double.valueOf(gridDark);
            case 22:
                ChartMetrics mt5 = AppHelper.SCHEME_BUILDER;
                ((ChartState) obj).getClass();
                i = mt5.r();
                break;
            case 23:
                ChartMetrics mt6 = AppHelper.SCHEME_BUILDER;
                ((ChartState) obj).getClass();
                i = mt6.q();
                break;
            case 24:
                ((ChartState) obj).getClass();
                th = new ThresholdSet(4.5d, 7.0d, 11.0d, 21.0d);
                return th;
            case 25:
                ChartState ch15 = (ChartState) obj;
                ch15.getClass();
                return ch15.range;
            case 26:
                ChartState ch16 = (ChartState) obj;
                ch16.getClass();
                boolean z6 = ch16.enabled;
                // The scheme is checked before validity, so a monochrome state returns 60 or 49
                // even when isValid would fail.
                if (ch16.colorScheme == ColorScheme2.MONOCHROME) {
                    return Double.valueOf(z6 ? 60.0 : 49.0);
                }
                // An invalid state returns the fixed value 30 when enabled and 90 when disabled,
                // so hctToArgb is never reached with it.
                if (!ChartSettings.isValid(ch16)) {
                    return Double.valueOf(z6 ? 30.0 : 90.0);
                }
                // Only valid, non-monochrome states get a computed result: range min, range max
                // and the settings threshold go to hctToArgb, and the value of the converted
                // colour is returned.
                int bg = PurebiliUtils.hctToArgb(ch16.range.min, ch16.range.max, ch16.settings.threshold);
                return Double.valueOf(CoroutineBuilders.toColorValue(bg).value);
            case 27:
                ((ChartState) obj).getClass();
                th = new ThresholdSet(1.0d, 1.0d, 3.0d, 4.5d);
                return th;
            case 28:
                ((ChartState) obj).getClass();
                th = new ThresholdSet(3.0d, 4.5d, 7.0d, 7.0d);
                return th;
            // Any id not listed, including negatives, returns minValue.
            default:
                ChartState ch17 = (ChartState) obj;
                ch17.getClass();
                return Double.valueOf(ch17.minValue);
        }
        // Only the breaking cases (2, 8, 10, 14, 22, 23) reach this line, so i is always assigned
        // before use.
        return Integer.valueOf(i);
    }
}
