/*
 * A value wrapper around one JumpTarget whose equality, hash and string form all come from that
 * target.
 */
package unnamed;

public final class OpenNativeTarget {

    public final JumpTarget target;

    public OpenNativeTarget(JumpTarget jumpTarget) {
        this.target = jumpTarget;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OpenNativeTarget) && this.target.equals(((OpenNativeTarget) obj).target);
    }

    @Override
    public final int hashCode() {
        // Calls target.hashCode() directly, so a null target throws NullPointerException here.
        return this.target.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenNativeTarget(target=" + this.target + ")";
    }
}
