/*
 * Serializable value object for an IP location lookup, holding address, country, province, city
 * and ISP strings. The mask constructor fills only the fields flagged as present, the checked
 * constructor runs NodeSetHelper.checkFields on all five values before storing them, and the
 * no-argument constructor gives five empty strings. Equality compares all five fields, while
 * hashCode and toString fold them in declaration order.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.feature.plugin.IpLocationSnapshot$Companion;

import kotlinx.serialization.Serializable;

@StabilityInferred(parameters = 1)
@Serializable
public final class IpLocationSnapshot {

    public final String addr;
    public final String country;
    public final String province;
    public final String city;
    public final String isp;

    /**
     * Kotlin companion object, created once when the class loads.
     */
    public static final IpLocationSnapshot$Companion Companion = new IpLocationSnapshot$Companion();

    // Bits of seen mark which fields were present; missing ones default to ""
    public IpLocationSnapshot(String addr, String country, int seen, String province, String city,
            String isp) {
        // The bits map as 1 addr, 2 country, 4 province, 8 city and 16 isp. For example, seen = 5
        // keeps addr and province and sets the other three to empty strings, whatever was passed
        // for them. This path skips checkFields, so a set bit with a null argument stores null.
        if ((seen & 1) == 0) {
            this.addr = "";
        } else {
            this.addr = addr;
        }
        if ((seen & 2) == 0) {
            this.country = "";
        } else {
            this.country = country;
        }
        if ((seen & 4) == 0) {
            this.province = "";
        } else {
            this.province = province;
        }
        if ((seen & 8) == 0) {
            this.city = "";
        } else {
            this.city = city;
        }
        if ((seen & 16) == 0) {
            this.isp = "";
        } else {
            this.isp = isp;
        }
    }

    public IpLocationSnapshot(String addr, String country, String province, String city, String isp) {
        // All five values go through checkFields before any field is assigned.
        NodeSetHelper.checkFields(addr, country, province, city, isp);

        this.addr = addr;
        this.country = country;
        this.province = province;
        this.city = city;
        this.isp = isp;
    }

    public IpLocationSnapshot() {
        // Delegates to the checked constructor with five empty strings.
        this("", "", "", "", "");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof IpLocationSnapshot))
            return false;
        IpLocationSnapshot other = (IpLocationSnapshot) o;

        // Intrinsics.areEqual is a null-aware equals, so two null fields count as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(addr, other.addr))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(country, other.country))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(province, other.province))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(city, other.city))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(isp, other.isp))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields left to right with multiplier 31, starting from addr.hashCode() * 31
        // and adding isp's hash last. A null addr or isp throws NullPointerException here.
        int result = ComposeErrors.combineHash(ComposeErrors.combineHash(ComposeErrors.combineHash(addr.hashCode() * 31, 31, country), 31, province), 31, city);
        return isp.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text is built in three steps: opened with addr and country, then province and city
        // are appended, then finishToString adds isp and the closing parenthesis.
        StringBuilder sb = ComposeErrors.startToString("IpLocationSnapshot(addr=", addr, ", country=", country,
                ", province=");
        ComposeErrors.appendStrings(sb, province, ", city=", city, "");
        return ComposeNodeSetter.finishToString(sb, isp, ")");
    }
}
