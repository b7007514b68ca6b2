package unnamed;

/** Whether a scroll asks the bars to show or hide. */
public enum BarVisibility {
    SHOW,
    HIDE
}
