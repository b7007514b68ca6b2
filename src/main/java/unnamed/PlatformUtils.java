package unnamed;

/**
 * Colour-space steps of the theme's colour maths (sRGB to XYZ to CIE Lab, D65 white).
 */
public final class PlatformUtils {
    public static final double[][] rgbToXyzMatrix = {
            {0.41233895, 0.35762064, 0.18051042},
            {0.2126, 0.7152, 0.0722},
            {0.01932141, 0.11916382, 0.95034478},
    };

    public static final double[] whitePointD65 = {95.047, 100.0, 108.883};

    private PlatformUtils() {
    }

    /**
     * An 8-bit sRGB component as linear light on a 0 to 100 scale.
     */
    public static double srgbToLinear(int component) {
        double n = component / 255.0;
        return (n <= 0.040449936 ? n / 12.92 : Math.pow((n + 0.055) / 1.055, 2.4)) * 100.0;
    }

    /**
     * The Lab function f(t) of a white-normalized XYZ component: the cube root above (6/29)^3, a
     * line below it.
     */
    public static double xyzFromLabComponent(double t) {
        double e = 216.0 / 24389.0;
        double kappa = 24389.0 / 27.0;
        return t > e ? Math.cbrt(t) : (kappa * t + 16.0) / 116.0;
    }
}
