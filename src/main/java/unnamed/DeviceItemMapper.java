/*
 * Converts the two discovered-device types into SessionRequest entries with a prefixed id and the
 * rounded TV icon.
 */
package unnamed;

import kotlin.text.StringsKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.TvKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class DeviceItemMapper {
    /**
     * A blank name becomes "Unknown Device"; a blank detail falls back to fallbackDetail, then to
     * "Unknown" if that is null. A blank fallbackDetail is kept as is.
     */
    public static final SessionRequest toClingItem(ClingDevice device) {
        String id = "cling:".concat(device.id);
        String name = device.name;
        if (StringsKt.isBlank(name)) {
            name = "Unknown Device";
        }
        String detail = device.detail;
        if (StringsKt.isBlank(detail)) {
            detail = device.fallbackDetail;
            if (detail == null) {
                detail = "Unknown";
            }
        }
        ImageVector tv = TvKt.getTv(Icons.Rounded.INSTANCE);
        return new SessionRequest(id, name, detail, tv);
    }

    /**
     * No fallbacks here: name and detail pass through unchanged.
     */
    public static final SessionRequest toSsdpItem(SsdpDevice device) {
        return new SessionRequest(UiHelpers.concat("ssdp:", device.address.value), device.name, device.detail, TvKt.getTv(Icons.Rounded.INSTANCE));
    }
}
