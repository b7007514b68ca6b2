/*
 * Immutable configuration record saying whether and where shared storage is used, with its enabled
 * backings, package include and exclude lists, several feature flags and client flags. The
 * constructor rejects null for every reference argument. equals compares all eleven fields,
 * hashCode combines ten of them, and toString prints all eleven.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class SharedStorageInfo {
  public final boolean shouldUseSharedStorage;
  public final List enabledBackings;
  public final ByteString secret;
  public final String dirPath;
  public final String gmsCoreDirPath;
  public final List includeStaticConfigPackages;
  public final List excludeStaticConfigPackages;
  public final boolean hasStorageInfoFromGms;
  public final boolean allowEmptySnapshotToken;
  public final boolean enableCommitV2Api;
  public final ClientFlags clientFlags;

  /**
   * The list arguments arrive as ListView and are stored in the List fields as given, so any later
   * change to a caller's list, if the list allows one, shows through here.
   */
  public SharedStorageInfo(boolean shouldUseSharedStorage, ListView enabledBackings, ByteString secret, String dirPath, String gmsCoreDirPath, ListView includeStaticConfigPackages, ListView excludeStaticConfigPackages, boolean hasStorageInfoFromGms, boolean allowEmptySnapshotToken, boolean enableCommitV2Api, ClientFlags clientFlags) {
    // Each getClass() call throws NullPointerException on a null argument before any field is set;
    // the four booleans need no check.
    enabledBackings.getClass();
    secret.getClass();
    dirPath.getClass();
    gmsCoreDirPath.getClass();
    includeStaticConfigPackages.getClass();
    excludeStaticConfigPackages.getClass();
    clientFlags.getClass();
    this.shouldUseSharedStorage = shouldUseSharedStorage;
    this.enabledBackings = enabledBackings;
    this.secret = secret;
    this.dirPath = dirPath;
    this.gmsCoreDirPath = gmsCoreDirPath;
    this.includeStaticConfigPackages = includeStaticConfigPackages;
    this.excludeStaticConfigPackages = excludeStaticConfigPackages;
    this.hasStorageInfoFromGms = hasStorageInfoFromGms;
    this.allowEmptySnapshotToken = allowEmptySnapshotToken;
    this.enableCommitV2Api = enableCommitV2Api;
    this.clientFlags = clientFlags;
  }

  @Override // java.lang.Object
  public final boolean equals(Object o) {

    if (this == o) {
      return true;
    }
    if (!(o instanceof SharedStorageInfo)) {
      return false;
    }
    SharedStorageInfo sharedStorageInfo = (SharedStorageInfo) o;
    // Intrinsics.areEqual is a null-tolerant equals. Because the constructor forbids nulls, it
    // reduces to equals on each reference field, while the booleans are compared directly.
    return this.shouldUseSharedStorage == sharedStorageInfo.shouldUseSharedStorage && kotlin.jvm.internal.Intrinsics.areEqual(this.enabledBackings, sharedStorageInfo.enabledBackings) && kotlin.jvm.internal.Intrinsics.areEqual(this.secret, sharedStorageInfo.secret) && kotlin.jvm.internal.Intrinsics.areEqual(this.dirPath, sharedStorageInfo.dirPath) && kotlin.jvm.internal.Intrinsics.areEqual(this.gmsCoreDirPath, sharedStorageInfo.gmsCoreDirPath) && kotlin.jvm.internal.Intrinsics.areEqual(this.includeStaticConfigPackages, sharedStorageInfo.includeStaticConfigPackages) && kotlin.jvm.internal.Intrinsics.areEqual(this.excludeStaticConfigPackages, sharedStorageInfo.excludeStaticConfigPackages) && this.hasStorageInfoFromGms == sharedStorageInfo.hasStorageInfoFromGms && this.allowEmptySnapshotToken == sharedStorageInfo.allowEmptySnapshotToken && this.enableCommitV2Api == sharedStorageInfo.enableCommitV2Api && kotlin.jvm.internal.Intrinsics.areEqual(this.clientFlags, sharedStorageInfo.clientFlags);
  }

  @Override
  public final int hashCode() {
    // clientFlags is not hashed, which still keeps the contract: equal objects also match on the
    // other ten fields, so their hashes agree. Objects.hash starts at 1 and multiplies by 31
    // before adding each value; for example, one value with hash 7 gives 31 * 1 + 7 = 38.
    return Objects.hash(Boolean.valueOf(this.shouldUseSharedStorage), this.enabledBackings, this.secret, this.dirPath, this.gmsCoreDirPath, this.includeStaticConfigPackages, this.excludeStaticConfigPackages, Boolean.valueOf(this.hasStorageInfoFromGms), Boolean.valueOf(this.allowEmptySnapshotToken), Boolean.valueOf(this.enableCommitV2Api));
  }

  @Override
  public final String toString() {
    // Fields are copied into locals and then appended in declaration order as
    // SharedStorageInfo(name=value, ...), with lists printed through their own toString.
    boolean shouldUseSharedStorage = this.shouldUseSharedStorage;
    List enabledBackings = this.enabledBackings;
    ByteString secret = this.secret;
    String dirPath = this.dirPath;
    String gmsCoreDirPath = this.gmsCoreDirPath;
    List includeStaticConfigPackages = this.includeStaticConfigPackages;
    List excludeStaticConfigPackages = this.excludeStaticConfigPackages;
    boolean hasStorageInfoFromGms = this.hasStorageInfoFromGms;
    boolean allowEmptySnapshotToken = this.allowEmptySnapshotToken;
    boolean enableCommitV2Api = this.enableCommitV2Api;
    ClientFlags clientFlags = this.clientFlags;
    StringBuilder sb = new StringBuilder();
    sb.append("SharedStorageInfo(shouldUseSharedStorage=");
    sb.append(shouldUseSharedStorage);
    sb.append(", enabledBackings=");
    sb.append(enabledBackings);
    sb.append(", secret=");
    sb.append(secret);
    sb.append(", dirPath=");
    sb.append(dirPath);
    sb.append(", gmsCoreDirPath=");
    sb.append(gmsCoreDirPath);
    sb.append(", includeStaticConfigPackages=");
    sb.append(includeStaticConfigPackages);
    sb.append(", excludeStaticConfigPackages=");
    sb.append(excludeStaticConfigPackages);
    sb.append(", hasStorageInfoFromGms=");
    sb.append(hasStorageInfoFromGms);
    sb.append(", allowEmptySnapshotToken=");
    sb.append(allowEmptySnapshotToken);
    sb.append(", enableCommitV2Api=");
    sb.append(enableCommitV2Api);
    sb.append(", clientFlags=");
    sb.append(clientFlags);
    sb.append(")");
    return sb.toString();
  }
}
