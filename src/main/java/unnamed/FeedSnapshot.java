/*
 * Holds one feed page exactly as given: a time range header, the item list, a paging settings
 * holder and a cursor string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FeedSnapshot {
    public static final int EMPTY_FLAG;
    public final TimeRange header;
    public final List items;
    public final SettingsHolder paging;
    public final String cursor;

    static {
        EMPTY_FLAG = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public FeedSnapshot(TimeRange timeRange, List list, SettingsHolder settingsHolder, String cursor) {
        this.header = timeRange;
        this.items = list;
        this.paging = settingsHolder;
        this.cursor = cursor;
    }
}
