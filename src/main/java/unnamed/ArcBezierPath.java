/*
 * Computes rounded-corner geometry at endPoint. The constructor measures the angle between the
 * legs toward startPoint and controlPoint and derives how far from the corner the rounding
 * reaches. taperAt and maxDistance then read that result. The static buildCurve works apart from
 * any instance: it turns points packed as longs through ParcelWriter and PackedOffset into an
 * eight-float CubicCurve.
 */
package unnamed;

public final class ArcBezierPath {
    /**
     * Only mutable field; the constructor sets it to (0,0) and nothing else in this class writes
     * it.
     */
    public long tangentOffset;
    public final float startRadius;
    public final float taperRate;
    public final long startPoint;
    public final long endPoint;
    public final long startDirection;
    public final long endDirection;
    public final long controlPoint;
    public final float peakDistance;

    public ArcBezierPath(long startPoint, long endPoint, long controlPoint, ArcTaperSpec taperSpec) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.controlPoint = controlPoint;
        // Both legs are measured from endPoint, so the angle found below is the corner angle at
        // endPoint.
        long toStart = ParcelWriter.minus(startPoint, endPoint);
        long toControl = ParcelWriter.minus(controlPoint, endPoint);
        float startLength = ParcelWriter.length(toStart);
        float controlLength = ParcelWriter.length(toControl);
        float distance = 0.0f;
        // If either leg has zero or NaN length there is no direction, so every derived value is
        // zero and taperSpec is never read.
        if (!(startLength > 0.0f && controlLength > 0.0f)) {
            this.startDirection = PackedOffset.of(0.0f, 0.0f);
            this.endDirection = PackedOffset.of(0.0f, 0.0f);
            this.startRadius = 0.0f;
            this.taperRate = 0.0f;
            this.peakDistance = 0.0f;
        } else {
            this.startDirection = ParcelWriter.div(toStart, startLength);
            this.endDirection = ParcelWriter.div(toControl, controlLength);
            float radius = taperSpec.radius;
            this.startRadius = radius;
            float taper = taperSpec.taperRate;
            this.taperRate = taper;
            float cosine = ParcelWriter.dot(this.startDirection, this.endDirection);
            float defaultFactor = GeometryUtils.defaultFactor;
            float sine = (float) Math.sqrt(1.0f - (cosine * cosine));
            // Nearly parallel or opposite legs (sine at most 0.001) leave the distance at 0. A
            // cosine that rounds past ±1 makes sqrt return NaN, which also fails this test.
            if (sine > 0.001d) {
                // r(1 + cos θ)/sin θ equals r / tan(θ/2), the distance from the corner at which a
                // circle of radius r touches both legs. For example, legs at 90° give cos 0 and
                // sin 1, so peakDistance equals the radius.
                distance = (radius * (cosine + 1.0f)) / sine;
            }
            this.peakDistance = distance;
        }
        this.tangentOffset = PackedOffset.of(0.0f, 0.0f);
    }

    /**
     * Requires start and end to differ. The returned array holds curveStart, secondControl,
     * control and curveEnd as x,y pairs.
     */
    public static CubicCurve buildCurve(float offset, float fraction, long start, long end, long control, long controlEnd, long anchor, float scale) {
        PackedOffset intersection;
        long toEnd = ParcelWriter.minus(end, start);
        float length = ParcelWriter.length(toEnd);
        if (length > 0.0f) {
            long direction = ParcelWriter.div(toEnd, length);
            // Offset is stretched by (1 + fraction) along start→end. For example, offset 4,
            // fraction 0.5 and direction (1,0) put the curve start 6 units right of start.
            long curveStart = ParcelWriter.plus(start, ParcelWriter.times(ParcelWriter.times(direction, offset), 1.0f + fraction));
            long midpoint = ParcelWriter.div(ParcelWriter.plus(control, controlEnd), 2.0f);
            // Fraction 0 keeps control, and 1 moves it to the midpoint of control and controlEnd.
            long blended = PackedOffset.of(GeometryUtils.lerp(ParcelWriter.getX(control), ParcelWriter.getX(midpoint), fraction), GeometryUtils.lerp(ParcelWriter.getY(control), ParcelWriter.getY(midpoint), fraction));
            long towardBlended = GeometryUtils.offsetOf(ParcelWriter.getX(blended) - ParcelWriter.getX(anchor), ParcelWriter.getY(blended) - ParcelWriter.getY(anchor));
            // Scale 1 lands on the blended point, and 0 lands on anchor.
            long curveEnd = ParcelWriter.plus(anchor, ParcelWriter.times(towardBlended, scale));
            long endDelta = ParcelWriter.minus(curveEnd, anchor);
            long normal = PackedOffset.of(-ParcelWriter.getY(endDelta), ParcelWriter.getX(endDelta));
            // Two quarter turns make reversed the negation of endDelta. The line solved below
            // therefore passes through curveEnd perpendicular to anchor→curveEnd.
            long reversed = PackedOffset.of(-ParcelWriter.getY(normal), ParcelWriter.getX(normal));
            float denominator = ParcelWriter.dot(direction, reversed);
            if (Math.abs(denominator) < 0.0001f) {
                intersection = null;
            } else {
                float numerator = ParcelWriter.dot(ParcelWriter.minus(curveEnd, end), reversed);
                // Solves end + t·direction against that line, with t = numerator/denominator. Hits
                // with |t| above 10 000, like near-parallel lines above, are rejected, and control
                // is then kept as passed.
                if (Math.abs(denominator) < Math.abs(numerator) * 0.0001f) {
                    intersection = null;
                } else {
                    long hit = ParcelWriter.plus(end, ParcelWriter.times(direction, numerator / denominator));
                    intersection = new PackedOffset(hit);
                }
            }
            if (intersection != null) {
                control = intersection.packedValue;
            }
            // One third of the way from control back toward curveStart.
            long secondControl = ParcelWriter.div(ParcelWriter.plus(curveStart, ParcelWriter.times(control, 2.0f)), 3.0f);
            return new CubicCurve(new float[]{ParcelWriter.getX(curveStart), ParcelWriter.getY(curveStart), ParcelWriter.getX(secondControl), ParcelWriter.getY(secondControl), ParcelWriter.getX(control), ParcelWriter.getY(control), ParcelWriter.getX(curveEnd), ParcelWriter.getY(curveEnd)});
        }
        // If fail returns instead of throwing, the caller gets null.
        Preconditions.fail("Can't get the direction of a 0-length vector");
        return null;
    }

    /**
     * Ramps linearly from 0 at peakDistance to taperRate at maxDistance and holds taperRate
     * beyond. For example, peak 10 and taperRate 0.5 give max 15, so 12.5 yields 0.5·2.5/5 = 0.25
     * and 20 yields 0.5.
     */
    public final float taperAt(float distance) {
        float maxDistance = maxDistance();
        float taper = this.taperRate;
        if (distance > maxDistance) {
            return taper;
        }
        float peak = this.peakDistance;
        // With taperRate 0, maxDistance equals peak, so any distance past peak has already
        // returned above and this division never gets a zero denominator.
        return distance > peak ? (taper * (distance - peak)) / (maxDistance() - peak) : 0.0f;
    }

    /**
     * Zero whenever the constructor found no usable angle.
     */
    public final float maxDistance() {
        return (1.0f + this.taperRate) * this.peakDistance;
    }
}
