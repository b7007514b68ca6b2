/*
 * Each defaultSpec call builds a new MotionSpec(6) rather than sharing one instance.
 */
package unnamed;

public abstract class MotionDefaults {
    static {
        new MotionSpec(0);
    }

    public static final MotionSpec defaultSpec() {
        return new MotionSpec(6);
    }
}
