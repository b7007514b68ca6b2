/*
 * Value pair of a network type and a mobile subtype; each field is compared and hashed in a
 * null-safe way, so equal instances hash alike.
 */
package unnamed;

public final class NetworkConnectionInfo extends NetworkInfoBase {
  public final NetworkType networkType;
  public final MobileSubtype mobileSubtype;

  public NetworkConnectionInfo(NetworkType type, MobileSubtype subtype) {
    this.networkType = type;
    this.mobileSubtype = subtype;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NetworkInfoBase) {
      NetworkInfoBase that = (NetworkInfoBase) o;
      NetworkType t = this.networkType;
      if (t == null ? ((NetworkConnectionInfo) that).networkType == null : t.equals(((NetworkConnectionInfo) that).networkType)) {
        MobileSubtype st = this.mobileSubtype;
        if (st == null ? ((NetworkConnectionInfo) that).mobileSubtype == null : st.equals(((NetworkConnectionInfo) that).mobileSubtype)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    NetworkType t = this.networkType;
    // Starts at 1 and mixes in each field with the multiplier 1000003; with both fields null the
    // result is 1000003 squared, which wraps to -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (t == null) ? 0 : t.hashCode();
    h$ *= 1000003;
    MobileSubtype st = this.mobileSubtype;
    h$ ^= (st != null) ? st.hashCode() : 0;
    return h$;
  }

  @Override
  public final String toString() {
    // A null field prints as the word null through string concatenation.
    return "NetworkConnectionInfo{networkType=" + networkType + ", mobileSubtype=" + mobileSubtype + "}";
  }
}
