/*
 * Immutable holder of three boolean flags with value equality, a hash built from all three, and a
 * readable text form.
 */
package unnamed;

public final class CommentReplyProbeState {
    public final boolean requestSucceeded;
    public final boolean visible;
    public final boolean deletedHint;

    public CommentReplyProbeState(boolean requestSucceeded, boolean visible, boolean deletedHint) {
        this.requestSucceeded = requestSucceeded;
        this.visible = visible;
        this.deletedHint = deletedHint;
    }

    /**
     * Equal only to another instance whose three flags all match; null or any other type gives
     * false.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof CommentReplyProbeState) {
            CommentReplyProbeState commentReplyProbeState = (CommentReplyProbeState) object;
            if (this.requestSucceeded == commentReplyProbeState.requestSucceeded &&
                    this.visible == commentReplyProbeState.visible && 
                    this.deletedHint == commentReplyProbeState.deletedHint) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the Boolean hash of requestSucceeded times 31 (1231 × 31 = 38161 when true,
        // 1237 × 31 = 38347 when false), hands it with 31 and visible to HashUtils.combineHash,
        // then adds deletedHint's hash, so equal objects hash equally.
        int combined = HashUtils.combineHash(Boolean.hashCode(this.requestSucceeded) * 31, 31, this.visible);
        return Boolean.hashCode(this.deletedHint) + combined;
    }

    @Override
    public final String toString() {
        // Prints under the name CommentReplyPageProbe, e.g.
        // CommentReplyPageProbe(requestSucceeded=true, visible=false, deletedHint=false).
        StringBuilder sb = new StringBuilder("CommentReplyPageProbe(requestSucceeded=");
        sb.append(this.requestSucceeded);
        sb.append(", visible=");
        sb.append(this.visible);
        sb.append(", deletedHint=");
        sb.append(this.deletedHint);
        sb.append(")");
        return sb.toString();
    }
}
