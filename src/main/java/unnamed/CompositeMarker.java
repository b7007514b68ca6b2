/*
 * Declares no members and only narrows MediaControlBase to a separate marker type.
 */
package unnamed;

public interface CompositeMarker extends MediaControlBase {}
