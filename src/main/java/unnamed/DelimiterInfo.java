/*
 * Records one delimiter run found while scanning text: its token type, start position, length,
 * marker character and whether it may open or close a span. canOpen, canClose and closerIndex stay
 * mutable so a later matching pass can update them after creation. equals, hashCode and toString
 * cover every field, the mutable ones included.
 */
package unnamed;

public final class DelimiterInfo {
    public final ScriptType tokenType;
    public final int position;
    public final int length;
    public boolean canOpen;
    public boolean canClose;
    public final char marker;
    /**
     * The constructor sets this to -1; it only changes when some code writes a closer index into
     * it.
     */
    public int closerIndex;

    public DelimiterInfo(ScriptType tokenType, int position, int length, boolean canOpen, boolean canClose, char marker) {
        this.tokenType = tokenType;
        this.position = position;
        this.length = length;
        this.canOpen = canOpen;
        this.canClose = canClose;
        this.marker = marker;
        this.closerIndex = -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DelimiterInfo)) {
            return false;
        }
        DelimiterInfo delimiterInfo = (DelimiterInfo) other;
        // The mutable fields take part in this comparison, so two infos equal now may differ after
        // a pass updates them. Do not change those fields while an info is a key in a hashed
        // collection.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.tokenType, delimiterInfo.tokenType) && this.position == delimiterInfo.position && this.length == delimiterInfo.length && this.canOpen == delimiterInfo.canOpen && this.canClose == delimiterInfo.canClose && this.marker == delimiterInfo.marker && this.closerIndex == delimiterInfo.closerIndex;
    }

    @Override
    public final int hashCode() {
        // tokenType must be non-null here because its hashCode is called directly, while equals
        // compares it null-safely.
        return Integer.hashCode(this.closerIndex) + ((Character.hashCode(this.marker) + ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(GeneralHelpers.combineHashInt(this.length, GeneralHelpers.combineHashInt(this.position, this.tokenType.hashCode() * 31, 31), 31), 31, this.canOpen), 31, this.canClose)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Info(tokenType=");
        sb.append(this.tokenType);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", length=");
        sb.append(this.length);
        sb.append(", canOpen=");
        sb.append(this.canOpen);
        sb.append(", canClose=");
        sb.append(this.canClose);
        sb.append(", marker=");
        sb.append(this.marker);
        sb.append(", closerIndex=");
        return SpacerHelper.appendIntChar(sb, this.closerIndex, ')');
    }
}
