package unnamed;

import com.android.purebilibili.feature.livesite.huya.HuyaLiveSite$HuyaLine$$serializer;
import com.android.purebilibili.feature.livesite.huya.HuyaLiveSite$HuyaLine$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** A stream line in the other live site's room page data. */
@Serializable
public final class HuyaLine {
    public static final HuyaLiveSite$HuyaLine$Companion Companion = new HuyaLiveSite$HuyaLine$Companion();
    public final String flvUrl;
    public final String streamName;
    public final String flvAntiCode;
    public final long presenterUid;
    public final String cdnType;

    /** seen: bit n set when element n was read; required: flvUrl, streamName, flvAntiCode, presenterUid, cdnType. */
    public HuyaLine(long presenterUid, String flvUrl, String streamName, String flvAntiCode, String cdnType, int seen) {
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, HuyaLiveSite$HuyaLine$$serializer.INSTANCE.getDescriptor());
        }
        this.flvUrl = flvUrl;
        this.streamName = streamName;
        this.flvAntiCode = flvAntiCode;
        this.presenterUid = presenterUid;
        this.cdnType = cdnType;
    }
}
