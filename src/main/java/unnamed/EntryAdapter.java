/*
 * Converts each entry's type index and placement to platform values and writes them to the
 * inherited target.
 */
package unnamed;

public class EntryAdapter extends EntryAdapterBase {
    public EntryAdapter() {
    }

    @Override
    public void applyEntry(int i, Placement placement) {
        EntryWriter.write(this.target, EntryTypes.toPlatformType(i), placement.toPlatformValue());
    }

    public EntryAdapter(EntrySource entrySource) {
        super(entrySource);
    }
}
