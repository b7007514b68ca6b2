package unnamed;

import com.android.purebilibili.feature.livesite.LiveSiteArea$$serializer;
import com.android.purebilibili.feature.livesite.LiveSiteArea$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** An area (sub-category) of the other live site. */
@Serializable
public final class LiveSiteArea {
    public static final LiveSiteArea$Companion Companion = new LiveSiteArea$Companion();
    public final String id;
    public final String name;
    public final String pic;

    /** seen: bit n set when element n was read; required: id, name. */
    public LiveSiteArea(int seen, String id, String name, String pic) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, LiveSiteArea$$serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.name = name;
        this.pic = (seen & 4) == 0 ? "" : pic;
    }
}
