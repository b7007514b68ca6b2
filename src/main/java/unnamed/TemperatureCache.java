/*
 * Orders colors of one chroma and tone around the hue circle, plus an input color, by a score
 * computed from their CIELAB hue and chroma. buildHueRing, getStops and buildToneMap each compute
 * once and cache the result in a field. getStops and buildToneMap both start from the ring plus
 * the input, so the stops and the map keys are the same colors. relativeLightness then places a
 * color on a scale from the first to the last sorted stop using those scores.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TemperatureCache {
    public HctColor fallbackColor;
    public ArrayList stops;
    public ArrayList hueRing;
    public HashMap toneMap;
    public final HctColor input;

    public TemperatureCache(HctColor input) {
        this.input = input;
    }

    public final HctColor getFirstStop() {
        return (HctColor) getStops().get(0);
    }

    public final List buildHueRing() {
        if (this.hueRing != null) {
            return this.hueRing;
        }
        ArrayList rawColors = new ArrayList();
        double h = 0.0;
        // Hues run from 0 to 360 inclusive in steps of 1, giving 361 colors that share the input's
        // chroma and tone; 0 and 360 are both included.
        while (h <= 360.0) {
            HctColor target = this.input;
            rawColors.add(PurebiliUtils.hctToArgb(h, target.chroma, target.tone));
            h += 1.0;
        }
        Iterator listIterable = ArrayUtils.toNestedList(rawColors).iterator();
        ArrayList flat = new ArrayList();
        while(listIterable.hasNext()) {
            Iterable inner = (Iterable) listIterable.next();
            CollectionsKt.addAll(flat, inner);
        }
        this.hueRing = flat;
        return flat;
    }

    public final List getStops() {
        if (this.stops != null) {
            return this.stops;
        }
        List source = buildHueRing();
        // Copying leaves the cached ring unsorted. Adding the input means the stops always hold at
        // least one color, so get(0) never indexes an empty list.
        ArrayList stopsList = new ArrayList(source);
        stopsList.add(this.input);
        kotlin.collections.CollectionsKt.sortWith(stopsList, new TemperatureComparator(this, 3));
        this.stops = stopsList;
        return stopsList;
    }

    public final double relativeLightness(HctColor targetColor) {
        targetColor.getClass();
        Map toneMap = buildToneMap();
        HctColor lastStop = getLastStop();
        Object lastTone = ((HashMap)toneMap).get(lastStop);
        lastTone.getClass();
        double dA = ((Number)lastTone).doubleValue();

        Map toneMap2 = buildToneMap();
        HctColor firstStop = getFirstStop();
        Object firstTone = ((HashMap)toneMap2).get(firstStop);
        firstTone.getClass();
        double dB = ((Number)firstTone).doubleValue();
        double range = dA - dB;

        // targetColor must equal one of the ring colors or the input; any other color gets null
        // here, and the next line throws NullPointerException.
        Object cTone = ((HashMap)buildToneMap()).get(targetColor);
        cTone.getClass();
        double cV = ((Number)cTone).doubleValue();

        Map toneMap3 = buildToneMap();
        HctColor firstStop2 = getFirstStop();
        Object fA = ((HashMap)toneMap3).get(firstStop2);
        fA.getClass();
        double fV = ((Number)fA).doubleValue();

        double numerator = cV - fV;
        // The zero check comes only after every lookup, so a missing target throws even when the
        // range is zero. Otherwise, with first stop -0.8, last 0.6 and target -0.1, the result is
        // 0.7 / 1.4 = 0.5.
        if (range == 0.0) {
            return 0.5d;
        }
        return numerator / range;
    }

    public final Map buildToneMap() {
        if (this.toneMap != null) {
            return this.toneMap;
        }
        List source = buildHueRing();
        ArrayList stopsList = new ArrayList(source);
        stopsList.add(this.input);
        // If the input equals a ring color, both use the same key and the map keeps a single
        // entry.
        HashMap map = new HashMap();
        for (Object item : stopsList) {
            HctColor stop = (HctColor) item;
            stop.getClass();
            int sArgb = stop.argb;
            // Red, green and blue come from bits 16–23, 8–15 and 0–7 of the ARGB int and are
            // linearized before the matrix multiply.
            int rChaos = (sArgb >> 16) & 255;
            double rLinear = PlatformUtils.srgbToLinear(rChaos);
            int gChaos = (sArgb >> 8) & 255;
            double gLinear = PlatformUtils.srgbToLinear(gChaos);
            double bLinear = PlatformUtils.srgbToLinear(sArgb & 255);
            double[][] matrix = PlatformUtils.rgbToXyzMatrix;
            double x = (bLinear * matrix[0][2]) + ((gLinear * matrix[0][1]) + (rLinear * matrix[0][0]));
            double y = (bLinear * matrix[1][2]) + ((gLinear * matrix[1][1]) + (rLinear * matrix[1][0]));
            double z = (bLinear * matrix[2][2]) + ((gLinear * matrix[2][1]) + (rLinear * matrix[2][0]));

            double[] springMass = PlatformUtils.whitePointD65;
            double xWhite = x / springMass[0];
            double yWhite = y / springMass[1];
            double zWhite = z / springMass[2];

            double fx = PlatformUtils.xyzFromLabComponent(xWhite);
            double fy = PlatformUtils.xyzFromLabComponent(yWhite);
            double fz = PlatformUtils.xyzFromLabComponent(zWhite);

            double[] labVector = new double[3];
            labVector[0] = (116.0d * fy) - 16.0d;
            labVector[1] = (fx - fy) * 500.0d;
            labVector[2] = (fy - fz) * 200.0d;
            // 57.29577951308232 is 180/π, so this is the Lab hue in degrees. Java's % keeps the
            // sign, hence the fix-up, so -30 becomes 330.
            double hImportant = (Math.atan2(labVector[2], labVector[1]) * 57.29577951308232d) % 360.0d;
            if (hImportant < 0.0d) {
                hImportant += 360.0d;
            }
            double distance = Math.hypot(labVector[1], labVector[2]);
            double magicVal = Math.pow(distance, 1.07d) * 0.02d;
            double hPrime = (hImportant - 50.0d) % 360.0d;
            if (hPrime < 0.0d) {
                hPrime += 360.0d;
            }
            // 0.017453292519943295 is π/180. Example: Lab chroma 50 gives 50^1.07 × 0.02 ≈ 1.32,
            // and hue 330 gives hPrime 280 with cos ≈ 0.174, so the score is ≈ 0.23 − 0.5 ≈ −0.27.
            double temperatureScore = ((Math.cos(hPrime * 0.017453292519943295d) * magicVal) + -0.5d);

            map.put(stop, temperatureScore);
        }
        this.toneMap = map;
        return map;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TemperatureCache) {
                TemperatureCache cache = (TemperatureCache) other;
                if (this.input.equals(cache.input)) return true;
            }
            return false;
        }
        return true;
    }
    
    public final HctColor getLastStop() {
        return (HctColor) getStops().get(getStops().size() - 1);
    }
    
    @Override
    public final int hashCode() {
        return this.input.argb;
    }

    @Override
    public final String toString() {
        return "TemperatureCache(input=" + this.input + ")";
    }
}
