package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import java.util.List;
import java.util.Map;

public interface ComposableTabGroup {
    /**
     * Returns the metadata of the first entry. Empty entries or null metadata give Defaults.EMPTY,
     * so the result is never null.
     */
    default Map getMetadata() {
        MetadataEntry metadataEntry = (MetadataEntry) ListUtils.firstOrNull(getEntries());
        Map map = metadataEntry != null ? metadataEntry.metadata : null;
        return map == null ? Defaults.EMPTY : map;
    }

    List getTabs();

    ComposableLambda getContent();

    List getEntries();

    Object getKey();
}
