/*
 * Holds an epoch second and a nanosecond adjustment and converts them to InstantLimits. Seconds
 * outside the MIN to MAX epoch-second range are rejected with a DateTimeFailure that names the
 * offending second.
 */
package unnamed;

public final class EpochInstant implements TemporalConvertible {
    public final long epochSecond;
    public final int nanoAdjustment;

    public EpochInstant(long epochSecond, int nanoAdjustment) {
        super();
        this.epochSecond = epochSecond;
        this.nanoAdjustment = nanoAdjustment;
    }

    @Override
    public final InstantLimits toInstant() {
        InstantFactory companion = InstantLimits.companion;
        long min = InstantLimits.MIN.epochSeconds;
        long seconds = this.epochSecond;
        // Both bounds are inclusive. The factory takes the nano adjustment first and the seconds
        // second, and the adjustment is not range-checked here.
        if(seconds >= min) {
            if(seconds <= InstantLimits.MAX.epochSeconds) {
                return InstantFactory.fromEpochSeconds(this.nanoAdjustment, seconds);
            }
        }

        throw new DateTimeFailure("The parsed date is outside the range representable by Instant (Unix epoch second " + seconds + ')', 0);
    }
}
