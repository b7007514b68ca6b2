/*
 * A serializable navigation key for a live area detail screen, identified by parent area id, area
 * id and title, with a fixed route base. The three-argument constructor is for code that creates
 * the key. The five-argument one serves the generated serializer and fills in defaults for absent
 * fields. Equality and hashing use both ids and the title but never the route.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.navigation3.BiliPaiNavKey$LiveAreaDetail$$serializer;
import com.android.purebilibili.navigation3.BiliPaiNavKey$LiveAreaDetail$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 1)
public final class LiveAreaDetailKey implements NavKey {
    public final String route;
    public static final BiliPaiNavKey$LiveAreaDetail$Companion Companion = new BiliPaiNavKey$LiveAreaDetail$Companion();
    public final int areaId;
    public final int parentAreaId;
    public final String title;

    @Override
    public final String getRouteBase() {
        return this.route;
    }

    public final int getAreaId() {
        return this.areaId;
    }

    public final int getParentAreaId() {
        return this.parentAreaId;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveAreaDetailKey)) {
            return false;
        }
        LiveAreaDetailKey that = (LiveAreaDetailKey) obj;
        if (this.parentAreaId != that.parentAreaId) {
            return false;
        }
        if (this.areaId != that.areaId) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title);
    }

    @Override
    public final int hashCode() {
        // Worked example: parentAreaId 2, areaId 5 and title "a" give (2*31+5)*31+97 = 2174. The
        // title must be non-null here, or this throws.
        return (Integer.hashCode(this.parentAreaId) * 31 + this.areaId) * 31 + this.title.hashCode();
    }

    @Override
    public final String toString() {
        return "LiveAreaDetail(parentAreaId=" + this.parentAreaId + ", areaId=" + this.areaId + ", title=" + this.title + ")";
    }

    public LiveAreaDetailKey(int parentAreaId, int areaId, String title) {
        this.parentAreaId = parentAreaId;
        this.areaId = areaId;
        this.title = title;
        this.route = "live_area_detail";
    }

    // Deserialization constructor: the first two fields are required, title and route fall back to defaults.
    public LiveAreaDetailKey(int presenceMask, int parentAreaId, int areaId, String title, String route) {
        // Mask values 1 and 2 mark parentAreaId and areaId as present; if either is missing, this
        // throws before any field is set. Example: mask 5 fails because 5 & 3 = 1.
        if (3 != (presenceMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(presenceMask, 3, BiliPaiNavKey$LiveAreaDetail$$serializer.INSTANCE.getDescriptor());
        }
        this.parentAreaId = parentAreaId;
        this.areaId = areaId;
        if ((presenceMask & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((presenceMask & 8) == 0) {
            this.route = "live_area_detail";
        } else {
            this.route = route;
        }
    }
}
