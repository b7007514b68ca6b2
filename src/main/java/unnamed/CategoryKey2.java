/*
 * Identifies the category destination by tid, name and routeBase, with value equality, so two keys
 * built from the same values are interchangeable. The four-argument constructor is the
 * serializer's entry: tid is required, a missing name becomes the empty string and a missing
 * routeBase becomes "category".
 */
package unnamed;

import com.android.purebilibili.navigation3.BiliPaiNavKey$Category$$serializer;
import com.android.purebilibili.navigation3.BiliPaiNavKey$Category$Companion;
import java.util.Objects;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Navigation key of the "Category" destination (tid, name, routeBase), as its decompiled serializer
 * BiliPaiNavKey$Category$$serializer reads and writes it; an absent optional element takes its default.
 */
@Serializable
public final class CategoryKey2 implements NavKey {
    public static final BiliPaiNavKey$Category$Companion Companion = new BiliPaiNavKey$Category$Companion();
    public final int tid;
    public final String name;
    public final String routeBase;

    public CategoryKey2(int tid, String name, String routeBase) {
        this.tid = tid;
        this.name = name;
        this.routeBase = routeBase;
    }

    /** The serializer's constructor: bit i of seenMask is set when element i was read. */
    public CategoryKey2(int seenMask, int tid, String name, String routeBase) {
        // Bit 0 is tid, the only required element. With seenMask 5 (binary 101), tid and routeBase
        // were read, so this check passes and name falls back to the empty string below.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, BiliPaiNavKey$Category$$serializer.INSTANCE.getDescriptor());
        }
        this.tid = tid;
        this.name = (seenMask & 2) == 0 ? "" : name;
        this.routeBase = (seenMask & 4) == 0 ? "category" : routeBase;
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
        if (!(other instanceof CategoryKey2)) {
            return false;
        }
        CategoryKey2 key = (CategoryKey2) other;
        // Compares all three fields, with Objects.equals tolerating a null name or routeBase.
        // hashCode below hashes the same three fields, so equal keys hash alike.
        return this.tid == key.tid
                && Objects.equals(this.name, key.name)
                && Objects.equals(this.routeBase, key.routeBase);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tid, name, routeBase);
    }

    @Override
    public String toString() {
        return "Category(tid=" + this.tid + ", name=" + this.name + ", routeBase=" + this.routeBase + ")";
    }
}
