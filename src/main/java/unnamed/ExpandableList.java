/*
 * A List type that also exposes its items through getItems.
 */
package unnamed;

import java.util.List;

public interface ExpandableList extends List {
    List getItems();
}
