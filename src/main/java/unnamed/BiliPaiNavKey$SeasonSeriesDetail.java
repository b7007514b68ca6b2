/*
 * Holds the arguments of a season or series detail page as an immutable key that navigation
 * compares and the serializer rebuilds. The plain constructor stores its values as given, while
 * the serializer's constructor checks the required elements and fills in defaults for the rest.
 * Equality, hashing and text form all cover the same seven fields, and getRouteBase exposes
 * routeBase through NavKey.
 */
package unnamed;

import com.android.purebilibili.navigation3.BiliPaiNavKey$SeasonSeriesDetail$$serializer;
import com.android.purebilibili.navigation3.BiliPaiNavKey$SeasonSeriesDetail$Companion;
import java.util.Objects;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Navigation key of the "SeasonSeriesDetail" destination (type, id, mid, title, ownerName, sharedElementTransition, routeBase), as its decompiled serializer
 * BiliPaiNavKey$SeasonSeriesDetail$$serializer reads and writes it; an absent optional element takes its default.
 */
@Serializable
public final class BiliPaiNavKey$SeasonSeriesDetail implements NavKey {
    public static final BiliPaiNavKey$SeasonSeriesDetail$Companion Companion = new BiliPaiNavKey$SeasonSeriesDetail$Companion();
    public final String type;
    public final long id;
    public final long mid;
    public final String title;
    public final String ownerName;
    public final boolean sharedElementTransition;
    public final String routeBase;

    /**
     * Applies no defaults, so every argument is stored exactly as passed.
     */
    public BiliPaiNavKey$SeasonSeriesDetail(String type, long id, long mid, String title, String ownerName, boolean sharedElementTransition, String routeBase) {
        this.type = type;
        this.id = id;
        this.mid = mid;
        this.title = title;
        this.ownerName = ownerName;
        this.sharedElementTransition = sharedElementTransition;
        this.routeBase = routeBase;
    }

    /** The serializer's constructor: bit i of seenMask is set when element i was read. */
    public BiliPaiNavKey$SeasonSeriesDetail(int seenMask, String type, long id, long mid, String title, String ownerName, boolean sharedElementTransition, String routeBase) {
        // Mask 7 covers bits 0 to 2, which are type, id and mid, so these three are required. For
        // example, seenMask 5 means id was not read, and 5 & 7 = 5 ≠ 7, so the constructor throws.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, BiliPaiNavKey$SeasonSeriesDetail$$serializer.INSTANCE.getDescriptor());
        }
        this.type = type;
        this.id = id;
        this.mid = mid;
        // With seenMask 7, title and ownerName become "", sharedElementTransition becomes false
        // and routeBase becomes "season_series_detail".
        this.title = (seenMask & 8) == 0 ? "" : title;
        this.ownerName = (seenMask & 16) == 0 ? "" : ownerName;
        this.sharedElementTransition = (seenMask & 32) == 0 ? false : sharedElementTransition;
        this.routeBase = (seenMask & 64) == 0 ? "season_series_detail" : routeBase;
    }

    @Override
    public String getRouteBase() {
        return this.routeBase;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BiliPaiNavKey$SeasonSeriesDetail)) {
            return false;
        }
        BiliPaiNavKey$SeasonSeriesDetail key = (BiliPaiNavKey$SeasonSeriesDetail) other;
        // Objects.equals lets null text fields compare equal. Any field added here must also go
        // into hashCode and toString, so that equal keys keep equal hashes.
        return Objects.equals(this.type, key.type)
                && this.id == key.id
                && this.mid == key.mid
                && Objects.equals(this.title, key.title)
                && Objects.equals(this.ownerName, key.ownerName)
                && this.sharedElementTransition == key.sharedElementTransition
                && Objects.equals(this.routeBase, key.routeBase);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, id, mid, title, ownerName, sharedElementTransition, routeBase);
    }

    @Override
    public String toString() {
        return "SeasonSeriesDetail(type=" + this.type + ", id=" + this.id + ", mid=" + this.mid + ", title=" + this.title + ", ownerName=" + this.ownerName + ", sharedElementTransition=" + this.sharedElementTransition + ", routeBase=" + this.routeBase + ")";
    }
}
