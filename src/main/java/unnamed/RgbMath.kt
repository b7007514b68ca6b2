package unnamed

import kotlin.math.pow
import kotlin.math.roundToInt

/** sRGB transfer and CIE lightness conversions used when colours are built from linear RGB or L*. */
object RgbMath {
    /** A linear RGB component in 0..100 to its gamma-encoded 8-bit value (0..255). */
    @JvmStatic
    fun delinearized(rgbComponent: Double): Int {
        val normalized = rgbComponent / 100.0
        val delinearized = if (normalized <= 0.0031308) {
            normalized * 12.92
        } else {
            1.055 * normalized.pow(1.0 / 2.4) - 0.055
        }
        return (delinearized * 255.0).roundToInt().coerceIn(0, 255)
    }

    /** Relative luminance Y (0..100) of a lightness L* (0..100). */
    @JvmStatic
    fun yFromLstar(lstar: Double): Double {
        val ft = (lstar + 16.0) / 116.0
        val ft3 = ft * ft * ft
        val y = if (ft3 > 216.0 / 24389.0) ft3 else (116.0 * ft - 16.0) / (24389.0 / 27.0)
        return 100.0 * y
    }
}
