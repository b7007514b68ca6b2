/*
 * Static colour helpers for packed ARGB ints. They cover RGB to HSL, XYZ to sRGB, relative
 * luminance, contrast ratio, source-over compositing, and a binary search for the lowest alpha
 * that meets a contrast target. findMinAlphaForContrast calls contrastRatio, which composites a
 * translucent foreground over an opaque background through compositeColors before comparing
 * luminances. luminance reuses a per-thread three-slot array held in xyzCache.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorMath {
    /**
     * Holds one double[3] per thread, created on first use. luminance overwrites it with X, Y and
     * Z on every call.
     */
    public static final ThreadLocal xyzCache = new ThreadLocal<>();

    /**
     * Parameters are red, green, the output array, then blue, each channel 0–255. Writes hue in
     * degrees [0,360] and saturation and lightness in [0,1] into fArr[0..2]. Example: (255,0,0)
     * gives max 1 and min 0, so hue 0, saturation 1, lightness 0.5.
     */
    public static void rgbToHsl(int i, int i2, float[] fArr, int i3) {
        float f;
        float f2;
        float f3 = i / 255.0f;
        float f4 = i2 / 255.0f;
        float f5 = i3 / 255.0f;
        float max = Math.max(f3, Math.max(f4, f5));
        float min = Math.min(f3, Math.min(f4, f5));
        float f6 = max - min;
        float f7 = (max + min) / 2.0f;
        // A grey has zero range, so hue and saturation are set to zero rather than dividing by it.
        if (max == min) {
            f = 0.0f;
            f2 = 0.0f;
        } else {
            if (max == f3) {
                // Java's % keeps the sign, so this sector can be negative; the resulting hue is
                // wrapped after the multiply.
                f = ((f4 - f5) / f6) % 6.0f;
            } else if (max == f4) {
                f = ((f5 - f3) / f6) + 2.0f;
            } else {
                f = 4.0f + ((f3 - f4) / f6);
            }
            // Saturation divides the range by 1 - |2L - 1|. Example: red has L = 0.5, so 1 / 1 =
            // 1.
            f2 = f6 / (1.0f - Math.abs((2.0f * f7) - 1.0f));
        }
        float f8 = (f * 60.0f) % 360.0f;
        if (f8 < 0.0f) {
            f8 += 360.0f;
        }
        // Clamps guard against float rounding pushing a value just outside its range.
        if (f8 < 0.0f) {
            f8 = 0.0f;
        } else {
            f8 = Math.min(f8, 360.0f);
        }
        fArr[0] = f8;
        if (f2 < 0.0f) {
            f2 = 0.0f;
        } else {
            f2 = Math.min(f2, 1.0f);
        }
        fArr[1] = f2;
        if (f7 < 0.0f) {
            f3 = 0.0f;
        } else {
            f3 = Math.min(f7, 1.0f);
        }
        fArr[2] = f3;
    }

    /**
     * Converts XYZ on a 0–100 scale to an opaque sRGB int. It applies a linear matrix, then the
     * sRGB transfer curve (exponent 1/2.4 above 0.0031308, ×12.92 below), then rounds and clamps.
     * Example: (95.05, 100, 108.9) gives r ≈ (308.02 - 153.72 - 54.30) / 100 ≈ 1, which is close
     * to white.
     */
    public static int xyzToRgb(double x, double y, double z) {
        double r = (-0.4986d * z + (-1.5372d * y + 3.2406d * x)) / 100.0d;
        double g = (0.0415d * z + (1.8758d * y + -0.9689d * x)) / 100.0d;
        double b = (1.057d * z + (-0.204d * y + 0.0557d * x)) / 100.0d;
        double linearB = b > 0.0031308d ? (Math.pow(b, 0.4166666666666667d) * 1.055d) - 0.055d : b * 12.92d;
        double linearG = g > 0.0031308d ? (Math.pow(g, 0.4166666666666667d) * 1.055d) - 0.055d : g * 12.92d;
        double linearR = r > 0.0031308d ? (Math.pow(r, 0.4166666666666667d) * 1.055d) - 0.055d : 12.92d * r;
        // Out-of-gamut inputs can land below 0 or above 255 after scaling, so each channel is
        // clamped.
        int linearR2 = (int) Math.round(255.0d * linearR);
        if (linearR2 < 0) {
            linearR2 = 0;
        } else {
            linearR2 = Math.min(linearR2, 255);
        }
        int linearG2 = (int) Math.round(255.0d * linearG);
        if (linearG2 < 0) {
            linearG2 = 0;
        } else {
            linearG2 = Math.min(linearG2, 255);
        }
        int linearB2 = (int) Math.round(255.0d * linearB);
        if (linearB2 < 0) {
            linearB2 = 0;
        } else {
            linearB2 = Math.min(linearB2, 255);
        }
        return Color.rgb(linearR2, linearG2, linearB2);
    }

    /**
     * i is the foreground and i2 the background, which must be fully opaque. The result is (Lmax +
     * 0.05) / (Lmin + 0.05), from 1 to 21. Example: white on black gives 1.05 / 0.05 = 21.
     */
    public static double contrastRatio(int i, int i2) {
        if (Color.alpha(i2) == 255) {
            // A translucent foreground is first blended over the background, so the ratio reflects
            // the colour actually seen.
            if (Color.alpha(i) < 255) {
                i = compositeColors(i, i2);
            }
            double luminance = luminance(i) + 0.05d;
            double luminance2 = luminance(i2) + 0.05d;
            return Math.max(luminance, luminance2) / Math.min(luminance, luminance2);
        }
        // Translucent backgrounds are rejected through throwIllegalArgument, with the background
        // in hex.
        PlayerComponentAdapter.throwIllegalArgument(Integer.toHexString(i2), "background can not be translucent: #");
        return 0.0d;
    }

    /**
     * Decodes each sRGB channel to linear light, then writes X, Y and Z scaled to 0–100 into the
     * thread's array. Returns Y / 100 as relative luminance in [0,1]. Example: white gives Y =
     * 100, so 1.0; black gives 0.
     */
    public static double luminance(int i) {
        ThreadLocal threadLocal = xyzCache;
        double[] dArr = (double[]) threadLocal.get();
        if (dArr == null) {
            dArr = new double[3];
            threadLocal.set(dArr);
        }
        double red = Color.red(i);
        double green = Color.green(i);
        double blue = Color.blue(i);
        if (dArr.length == 3) {
            double linearRed = red / 255.0d;
            // Below 0.04045 the sRGB curve is a straight line (÷12.92); above it, the power-2.4
            // formula applies.
            if (linearRed < 0.04045d) {
                linearRed /= 12.92d;
            } else {
                linearRed = Math.pow((linearRed + 0.055d) / 1.055d, 2.4d);
            }
            double linearGreen = green / 255.0d;
            if (linearGreen < 0.04045d) {
                linearGreen /= 12.92d;
            } else {
                linearGreen = Math.pow((linearGreen + 0.055d) / 1.055d, 2.4d);
            }
            double linearBlue = blue / 255.0d;
            if (linearBlue < 0.04045d) {
                linearBlue /= 12.92d;
            } else {
                linearBlue = Math.pow((linearBlue + 0.055d) / 1.055d, 2.4d);
            }
            dArr[0] = (0.1805d * linearBlue + (0.3576d * linearGreen + 0.4124d * linearRed)) * 100.0d;
            double d = (0.0722d * linearBlue + (0.7152d * linearGreen + 0.2126d * linearRed)) * 100.0d;
            dArr[1] = d;
            dArr[2] = (linearBlue * 0.9505d + (linearGreen * 0.1192d + linearRed * 0.0193d)) * 100.0d;
            return d / 100.0d;
        }
        ErrorReporter.illegalArgument("outXyz must have a length of 3.");
        return 0.0d;
    }

    /**
     * f is the target ratio, i the foreground and i2 the opaque background. Returns -1 if even the
     * fully opaque foreground misses f. Otherwise it binary-searches alpha: i3 is the lowest alpha
     * known to pass and i4 the highest known to fail. i3 is returned.
     */
    public static int findMinAlphaForContrast(float f, int i, int i2) {
        if (Color.alpha(i2) == 255) {
            double contrastRatio = contrastRatio(withAlpha(i, 255), i2);
            if (contrastRatio < f) {
                return -1;
            }
            int i3 = 255;
            int i4 = 0;
            // The loop stops when the bounds are adjacent, or after 11 rounds. Halving from 0..255
            // reaches adjacency in 8 rounds: 127, then 63 or 191, and so on.
            for (int i5 = 0; i5 <= 10 && i3 - i4 > 1; i5++) {
                int i6 = (i4 + i3) / 2;
                if (contrastRatio(withAlpha(i, i6), i2) < f) {
                    i4 = i6;
                } else {
                    i3 = i6;
                }
            }
            return i3;
        }
        PlayerComponentAdapter.throwIllegalArgument(Integer.toHexString(i2), "background can not be translucent: #");
        return 0;
    }

    /**
     * i is drawn over i2. Output alpha is 255 - (255 - fa)(255 - ba) / 255. Example: fa 128 over
     * ba 255 gives 255; fa 128 over ba 0 gives 128.
     */
    public static int compositeColors(int i, int i2) {
        int alpha = Color.alpha(i2);
        int alpha2 = Color.alpha(i);
        int i3 = 255 - (((255 - alpha2) * (255 - alpha)) / 255);
        return Color.argb(i3, compositeChannel(Color.red(i), alpha2, Color.red(i2), alpha, i3), compositeChannel(Color.green(i), alpha2, Color.green(i2), alpha, i3), compositeChannel(Color.blue(i), alpha2, Color.blue(i2), alpha, i3));
    }

    /**
     * Source-over for one channel: (fg × 255 × fa + bg × ba × (255 - fa)) / (out × 255). Example:
     * fg 255 at fa 128 over bg 0 at ba 255 with out 255 gives 128. A zero output alpha returns 0
     * instead of dividing by zero.
     */
    public static int compositeChannel(int i, int i2, int i3, int i4, int i5) {
        if (i5 == 0) {
            return 0;
        }
        return (((255 - i2) * (i3 * i4)) + ((i * 255) * i2)) / (i5 * 255);
    }

    /**
     * Keeps the low 24 RGB bits and replaces the top byte. Example: withAlpha(0xFF112233, 0x80)
     * gives 0x80112233. Alpha outside 0–255 is reported as an error.
     */
    public static int withAlpha(int i, int i2) {
        if (i2 < 0 || i2 > 255) {
            ErrorReporter.illegalArgument("alpha must be between 0 and 255.");
            return 0;
        }
        return (16777215 & i) | (i2 << 24);
    }
}
