/*
 * Marker type combining java.util.List with IteratorMarker; it declares no members.
 */
package unnamed;

import java.util.List;

public interface BridgedList extends List, IteratorMarker {
}
