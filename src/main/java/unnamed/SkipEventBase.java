package unnamed;

/**
 * What the SponsorBlock skip logic reports for a segment: a skip to a position (SkipSegmentInfo)
 * or a skip button to show (ShowButton).
 */
public abstract class SkipEventBase {
}
