/*
 * Immutable pair of float coordinates with value equality, hashing and a text form.
 */
package unnamed;

public final class ScreenshotPoint {
    public final float x;
    public final float y;

    public ScreenshotPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenshotPoint)) {
            return false;
        }
        ScreenshotPoint screenshotPoint = (ScreenshotPoint) obj;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0,
        // consistent with Float.hashCode.
        return Float.compare(this.x, screenshotPoint.x) == 0 && Float.compare(this.y, screenshotPoint.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        // The printed name differs from the class name: x 1.5 and y 2.0 print as
        // AppScreenshotPoint(x=1.5, y=2.0).
        return "AppScreenshotPoint(x=" + this.x + ", y=" + this.y + ")";
    }
}
