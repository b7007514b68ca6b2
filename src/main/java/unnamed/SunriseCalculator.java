package unnamed;

/**
 * Calculates sunrise and sunset times for a location and whether it is day or night at a given time.
 */
public final class SunriseCalculator {

    // Constants
    private static final float MILLIS_PER_DAY = 8.64E07F;
    private static final long MILLIS_2000 = 946728000000L; // Jan 1, 2000 12:00:00 UTC

    /**
     * Computes sunrise and sunset times for a specific location on a specific day.
     *
     * @param today    Time in milliseconds since the Unix epoch
     * @param lat      Latitude in degrees
     * @param lon      Longitude in degrees
     */
    public void computeSunTimes(long today, double lat, double lon) {
        // 1. Calculate solar geometry (mean anomaly, ecliptic longitude, and transit time)
        final float daysSince2000 = (today - MILLIS_2000) / MILLIS_PER_DAY;
        // daysSince2000 is a float. Near 9000 days it resolves only to about a thousandth of a
        // day, so all later results carry that granularity.
        final float solarMeanAnomaly = calculateMeanAnomaly(daysSince2000);
        final double eclipticLongitude = calculateEclipticLongitude(solarMeanAnomaly);
        final double transitJ2000 = calculateTransitGeometry(lon, daysSince2000, solarMeanAnomaly, eclipticLongitude);
        // 2. Calculate solar declination
        final double declination = calculateDeclination(eclipticLongitude);
        // 3. Calculate hour angle (omega0)
        final double omega0 = calculateHourAngle(lat, declination);

        // 4. Validate sun visibility (Polar season checks)
        if (omega0 >= 1.0) {
            // Polar night: Sun never rises
            state = 1;
            // -1 in both times means no sunrise or sunset this day. Check for it before treating
            // them as timestamps.
            sunriseTime = sunsetTime = -1;
            return;
        }

        if (omega0 <= -1.0) {
            // Midnight sun: Sun never sets
            state = 0;
            sunriseTime = sunsetTime = -1;
            return;
        }

        // 5. Calculate actual sunrise and sunset Julian dates
        // The hour angle as a fraction of a day
        final float hourAngleDeg = (float) (Math.acos(omega0) / 6.283185307179586);
        // acos yields 0 to π radians, and dividing by 2π turns it into 0 to 0.5 of a day. For
        // example, omega0 = 0 gives π/2, which is 0.25 day or 6 hours from transit.
        final double sunriseJ2000 = transitJ2000 - hourAngleDeg;
        final double sunsetJ2000 = transitJ2000 + hourAngleDeg;
        // Convert J2000 fractions back to epoch milliseconds
        final long sunriseTime = Math.round(sunriseJ2000 * MILLIS_PER_DAY) + MILLIS_2000;

        final long sunsetTime = Math.round(sunsetJ2000 * MILLIS_PER_DAY) + MILLIS_2000;

        this.sunriseTime = sunriseTime;
        this.sunsetTime = sunsetTime;
        // determine if currently daytime
        state = (sunriseTime >= today || sunsetTime <= today) ? 1 : 0;
    }

    /**
     * Mean anomaly in radians, growing 0.01720197 per day, which is about 2π / 365.26. For
     * example, nd = 0 gives 6.24006.
     */
    private float calculateMeanAnomaly(float nd) {
        // Solar mean anomaly
        return 0.01720197f * nd + 6.24006f;
    }

    /**
     * The result is never reduced modulo 2π. It only reaches sin, so whole turns do not matter.
     */
    private double calculateEclipticLongitude(float meanAnomaly) {
        // Ecliptic longitude of the sun (equation of center included)
        // M + center + perihe + PI
        double longitude = meanAnomaly
            + 0.03341960161924362 * Math.sin(meanAnomaly)
            + 0.00034906598739326 * Math.sin(2.0f * meanAnomaly)
            + 5.236000106378924E-6 * Math.sin(3.0f * meanAnomaly)
            + 1.796593063
            + 3.141592653589793;

        return longitude;
    }

    private double calculateTransitGeometry(double lon, float nd, double meanAnomaly, double lambda) {
        // Calculate mean solar noon (normalized day number)
        double lonFraction = -lon / 360.0;
        // -lon / 360 turns longitude into a day fraction, so lon = 90 gives -0.25. Rounding snaps
        // to the nearest whole day before the offsets are added back.
        double n = Math.round(nd - 0.0009f - lonFraction) + 0.0009f + lonFraction;
        // Time of solar transit (local noon) in Julian days
        double jStar = n + 0.0053 * Math.sin(meanAnomaly) + (-0.0069 * Math.sin(2.0 * lambda));
        return jStar;
    }

    private double calculateDeclination(double lambda) {
        // Declination of the sun
        double v3 = Math.asin(Math.sin(lambda) * Math.sin(0.4092797040939331));
        return v3;
    }

    /**
     * Returns the cosine of the hour angle, not an angle. Values at or beyond ±1 mean the sun does
     * not cross the horizon, which computeSunTimes tests before calling acos.
     */
    private double calculateHourAngle(double lat, double declination) {
        // Calculate hour angle (omega0) for given latitude and solar declination
        double hourAngle = 0.01745329238474369 * lat; // Convert latitude to radians
        double hourAngleCos = (Math.sin(-0.10471975803375244) -
                Math.sin(hourAngle) * Math.sin(declination)) /
                (Math.cos(hourAngle) * Math.cos(declination));
        return hourAngleCos;
    }

    // State variables
    public static SunriseCalculator instance;
    public long sunriseTime;
    public long sunsetTime;
    public int state; // 0 = daytime, 1 = nighttime
}
