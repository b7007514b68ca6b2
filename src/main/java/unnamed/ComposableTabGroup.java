package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.List;
import java.util.Map;

public interface ComposableTabGroup {
    /**
     * Returns the metadata of the first entry. Empty entries or null metadata give an empty map,
     * so the result is never null.
     */
    default Map getMetadata() {
        MetadataEntry metadataEntry = (MetadataEntry) CollectionsKt.firstOrNull(getEntries());
        Map map = metadataEntry != null ? metadataEntry.metadata : null;
        return map == null ? kotlin.collections.MapsKt.emptyMap() : map;
    }

    List getTabs();

    ComposableLambda getContent();

    List getEntries();

    Object getKey();
}
