/*
 * Holds mutable layout-progress values (amounts, positions, directions, line bounds and three
 * flags) and renders the six integer fields as text.
 */
package unnamed;

public final class LayoutState {
    public int available;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public int startLine;
    public int endLine;
    public boolean recycle;
    public boolean infinite;
    public boolean stopInFocusable;

    /**
     * The three boolean flags are left out of the text; the last field and the closing brace are
     * added by a helper whose result is returned.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LayoutState{mAvailable=");
        sb.append(this.available);
        sb.append(", mCurrentPosition=");
        sb.append(this.currentPosition);
        sb.append(", mItemDirection=");
        sb.append(this.itemDirection);
        sb.append(", mLayoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", mStartLine=");
        sb.append(this.startLine);
        sb.append(", mEndLine=");
        return StringBuilderHelpers.appendIntChar(sb, this.endLine, '}');
    }
}
