/*
 * Holds a room's decoded play data as two lists: stream lines and bit rates. Static list
 * serializers are built from the element serializers and handed out through suppliers in field
 * order. The constructor takes a seen bitmask and throws a missing-field exception unless both
 * fields were read.
 */
package unnamed;

import java.util.List;
import com.android.purebilibili.feature.livesite.huya.HuyaLiveSite$HuyaBitRate$$serializer;
import com.android.purebilibili.feature.livesite.huya.HuyaLiveSite$HuyaLine$$serializer;
import com.android.purebilibili.feature.livesite.huya.HuyaLiveSite$HuyaPlayData$$serializer;
import com.android.purebilibili.feature.livesite.huya.HuyaLiveSite$HuyaPlayData$Companion;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The play data of a room of the other live site: its stream lines and bit rates. */
@Serializable
public final class HuyaPlayData {
    private static final KSerializer LINES = new ArrayListSerializer(HuyaLiveSite$HuyaLine$$serializer.INSTANCE);
    private static final KSerializer BIT_RATES = new ArrayListSerializer(HuyaLiveSite$HuyaBitRate$$serializer.INSTANCE);
    /**
     * The supplier order matches the element order: index 0 is lines and index 1 is bitRates.
     */
    public static final ValueHolder[] lazySerializers$delegate = {() -> LINES, () -> BIT_RATES};
    public static final HuyaLiveSite$HuyaPlayData$Companion Companion = new HuyaLiveSite$HuyaPlayData$Companion();
    public final List lines;
    public final List bitRates;

    /** seen: bit n set when element n was read; required: lines, bitRates. */
    public HuyaPlayData(List lines, int seen, List bitRates) {
        // Mask 3 covers bits 0 and 1. For example, seen = 1 (only lines read) gives 1 != 3, so
        // bitRates is reported missing.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, HuyaLiveSite$HuyaPlayData$$serializer.INSTANCE.getDescriptor());
        }
        this.lines = lines;
        this.bitRates = bitRates;
    }
}
