package unnamed;

import java.util.List;
import com.android.purebilibili.feature.livesite.LiveSiteArea$$serializer;
import com.android.purebilibili.feature.livesite.LiveSiteCategory$$serializer;
import com.android.purebilibili.feature.livesite.LiveSiteCategory$Companion;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** A category of the other live site with its areas. */
@Serializable
public final class LiveSiteCategory {
    private static final KSerializer AREAS = new ArrayListSerializer(LiveSiteArea$$serializer.INSTANCE);
    public static final ValueHolder[] lazySerializers = {null, null, () -> AREAS};
    public static final LiveSiteCategory$Companion Companion = new LiveSiteCategory$Companion();
    public final String id;
    public final String name;
    public final List areas;

    /** seen: bit n set when element n was read; required: id, name. */
    public LiveSiteCategory(int seen, String id, String name, List areas) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, LiveSiteCategory$$serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.name = name;
        this.areas = (seen & 4) == 0 ? CollectionsKt.emptyList() : areas;
    }
}
