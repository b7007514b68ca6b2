/*
 * A builder-style wrapper. submit first calls ensureMutable, then appends every item of the given
 * list to the wrapped ListMessage instance.
 */
package unnamed;

import java.util.ArrayList;

public final class ListSubmitAction extends AdapterBase {
    public final void submit(ArrayList arrayList) {
        ensureMutable();
        ((ListMessage) this.instance).addAllItems(arrayList);
    }

    public ListSubmitAction(r59 generatedMessageLite) {
        super(generatedMessageLite);
    }
}
