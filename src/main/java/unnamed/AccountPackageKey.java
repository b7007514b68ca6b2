/*
 * Immutable key that pairs an account name with a boolean flag, while the package name is fixed to
 * "com.google.android.gms" for every instance. Equality and hashing therefore vary only with the
 * account name and the flag.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Arrays;

public final class AccountPackageKey {
    public final boolean flag;
    public final String accountName;
    public final String packageName;

    /**
     * checkNotEmpty throws if accountName is null or empty, so toString always takes its first
     * branch.
     */
    public AccountPackageKey(String accountName, boolean flag) {
        Preconditions.checkNotEmpty(accountName);
        this.accountName = accountName;
        Preconditions.checkNotEmpty("com.google.android.gms");
        this.packageName = "com.google.android.gms";
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof AccountPackageKey)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.accountName, ((AccountPackageKey)other).accountName) && kotlin.jvm.internal.Intrinsics.areEqual("com.google.android.gms", ((AccountPackageKey)other).packageName) && kotlin.jvm.internal.Intrinsics.areEqual((Object) null, (Object) null) && this.flag == ((AccountPackageKey)other).flag;
    }

    @Override
    public final int hashCode() {
        // The constant entries add the same amount to every hash, so keys differ in hash only
        // through accountName and flag.
        return Arrays.hashCode(new Object[]{this.accountName, "com.google.android.gms", null, 4225, this.flag});
    }

    @Override
    public final String toString() {
        if(this.accountName != null) {
            return this.accountName;
        }
        Preconditions.checkNotNull(null);
        throw null;
    }
}
