/*
 * Immutable value holder for five portrait overlay measurements, compared field by field. equals
 * covers all five fields. hashCode and toString also fold in a fixed player controls gap of 10
 * that has no field, so equal instances still hash alike.
 */
package unnamed;

public final class LivePortraitOverlayMetrics {
    /**
     * Compared with Float.compare, so NaN equals NaN, while 0.0 and -0.0 count as different.
     */
    public final float panelHeightFraction;
    public final int minPanelHeightDp;
    public final int minPlayerClearanceDp;
    public final int topChromeReserveDp;
    public final int playerControlsReserveDp;

    /**
     * Parameter order differs from field order: the fraction comes third here, so positional calls
     * must follow this signature.
     */
    public LivePortraitOverlayMetrics(int minPanelHeightDp, int minPlayerClearanceDp, float panelHeightFraction, int topChromeReserveDp, int playerControlsReserveDp) {
        this.panelHeightFraction = panelHeightFraction;
        this.minPanelHeightDp = minPanelHeightDp;
        this.minPlayerClearanceDp = minPlayerClearanceDp;
        this.topChromeReserveDp = topChromeReserveDp;
        this.playerControlsReserveDp = playerControlsReserveDp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LivePortraitOverlayMetrics) {
                LivePortraitOverlayMetrics livePortraitOverlayMetrics = (LivePortraitOverlayMetrics)obj;
                // A single differing field makes the instances unequal; a non-matching type
                // returns false.
                if (Float.compare(this.panelHeightFraction, livePortraitOverlayMetrics.panelHeightFraction) != 0 || this.minPanelHeightDp != livePortraitOverlayMetrics.minPanelHeightDp || this.minPlayerClearanceDp != livePortraitOverlayMetrics.minPlayerClearanceDp || this.topChromeReserveDp != livePortraitOverlayMetrics.topChromeReserveDp || this.playerControlsReserveDp != livePortraitOverlayMetrics.playerControlsReserveDp) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    // The player controls gap is fixed at 10 and still takes part in the hash
    @Override
    public final int hashCode() {
        // Starts from the fraction's hash times 31, folds each later value through combineHashInt
        // with 31, and adds playerControlsReserveDp last.
        return Integer.hashCode(this.playerControlsReserveDp) + GeneralHelpers.combineHashInt(this.topChromeReserveDp, GeneralHelpers.combineHashInt(10, GeneralHelpers.combineHashInt(this.minPlayerClearanceDp, GeneralHelpers.combineHashInt(this.minPanelHeightDp, Float.hashCode(this.panelHeightFraction) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LivePortraitOverlayMetrics(panelHeightFraction=");
        sb.append(this.panelHeightFraction);
        sb.append(", minPanelHeightDp=");
        sb.append(this.minPanelHeightDp);
        sb.append(", minPlayerClearanceDp=");
        // The literal gap of 10 is printed between minPlayerClearanceDp and topChromeReserveDp, so
        // the text shows six values while the class stores five.
        BuilderAppender.appendPair(this.minPlayerClearanceDp, this.topChromeReserveDp, ", playerControlsGapDp=10, topChromeReserveDp=", ", playerControlsReserveDp=", sb);
        // Appends the last field and the closing parenthesis, then returns the finished string.
        return SpacerHelper.appendAndFinish(this.playerControlsReserveDp, ")", sb);
    }
}
