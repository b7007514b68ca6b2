/*
 * Builder that collects TrackGroup-to-String pairs and produces an ImmutableBiMapImpl from the
 * stored entries and count. The put methods return the builder so calls can be chained.
 */
package unnamed;

import androidx.media3.common.TrackGroup;

import java.util.Map;

public final class TrackGroupBiMapBuilder extends ImmutableMapBuilder {
    public TrackGroupBiMapBuilder(int i) {
        super(i);
    }

    @Override
    public final ImmutableBiMapImpl build() {
        int i = this.size;
        if (i == 0) {
            // With no entries added, build returns the shared EMPTY instance instead of allocating
            // a new map.
            return ImmutableBiMapImpl.EMPTY;
        }
        return new ImmutableBiMapImpl(this.entries, i);
    }

    public final void putTrackGroup(TrackGroup trackGroup, String str) {
        super.put(trackGroup, str);
    }

    @Override
    public final ImmutableMapBuilder put(Object key, Object value) {
        super.put(key, value);
        return this;
    }

    @Override
    public final ImmutableMapBuilder putAll(Iterable iterable) {
        super.putAll(iterable);
        return this;
    }

    @Override
    public final ImmutableMapBuilder putAllMap(Map map) {
        // The argument is cast to BaseImmutableMap, so passing any other Map type throws
        // ClassCastException.
        putAll(((Map) (BaseImmutableMap) map).entrySet());
        return this;
    }

    @Override
    public final BaseImmutableMap inverse() {
        // This builder does not offer an inverse view.
        throw new UnsupportedOperationException("Not supported for bimaps");
    }
}
