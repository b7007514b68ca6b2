package com.android.purebilibili.feature.livesite;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ValueHolder;

/** One page of rooms of the other live site. */
@Serializable
public final class LiveSiteRoomPage {
    private static final KSerializer ITEMS = new ArrayListSerializer(LiveSiteRoom$$serializer.INSTANCE);
    public static final ValueHolder[] lazySerializers = {() -> ITEMS, null};
    public static final LiveSiteRoomPage$Companion Companion = new LiveSiteRoomPage$Companion();
    public final List items;
    public final boolean hasMore;

    /** seen: bit n set when element n was read; required: items, hasMore. */
    public LiveSiteRoomPage(int seen, List items, boolean hasMore) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, LiveSiteRoomPage$$serializer.INSTANCE.getDescriptor());
        }
        this.items = items;
        this.hasMore = hasMore;
    }
}
