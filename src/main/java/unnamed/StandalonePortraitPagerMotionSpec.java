/*
 * Fieldless motion spec whose values are constants. toString labels them as enter and exit
 * durations of 220 ms, an exit scale target of 0.96, an exit upward translation fraction of 0.08,
 * an inline return of 240 ms and an initial scale of 0.985.
 */
package unnamed;

public final class StandalonePortraitPagerMotionSpec {

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StandalonePortraitPagerMotionSpec)) return false;
        // Each check compares a constant with itself, so any two instances are equal.
        if (Float.compare(0.96f, 0.96f) != 0) return false;
        if (Float.compare(0.08f, 0.08f) != 0) return false;
        if (Float.compare(0.985f, 0.985f) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Built from the same constants, so every instance has the same hash, consistent with
        // equals; 220 appears twice, once per duration.
        int result = Integer.hashCode(220);
        result = result * 31;
        result = GeneralHelpers.combineHashInt(220, result, 31);
        result = HashCombiner.combineHashFloat(0.96f, result, 31);
        result = HashCombiner.combineHashFloat(0.08f, result, 31);
        result = GeneralHelpers.combineHashInt(240, result, 31);
        result = Float.hashCode(0.985f) + result;
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("StandalonePortraitPagerMotionSpec(");
        builder.append("enterDurationMillis=");
        builder.append(220);
        builder.append(", exitDurationMillis=");
        builder.append(220);
        builder.append(", exitScaleTarget=");
        builder.append(0.96f);
        builder.append(", exitTranslateUpFraction=");
        builder.append(0.08f);
        builder.append(", inlineReturnDurationMillis=");
        builder.append(240);
        builder.append(", inlineReturnInitialScale=");
        builder.append(0.985f);
        builder.append(")");
        return builder.toString();
    }
}
