/*
 * Value object for one package scan, holding two byte arrays that may be null, a flag and two
 * lists. Its equals, hashCode and toString handle the arrays by content rather than by reference.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class PackageScanResult {
    public final byte[] a;
    public final byte[] b;
    public final boolean c;
    public final ArrayList d;
    public final ArrayList e;

    public PackageScanResult(byte[] bArr, byte[] bArr2, boolean z, ArrayList arrayList, ArrayList arrayList2) {
        this.a = bArr;
        this.b = bArr2;
        this.c = z;
        this.d = arrayList;
        this.e = arrayList2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageScanResult)) {
            return false;
        }
        PackageScanResult packageScanResult = (PackageScanResult) obj;
        // Arrays.equals compares contents, so two results built from separate but equal arrays are
        // equal. The lists d and e must not be null, or this throws.
        return Arrays.equals(this.a, packageScanResult.a) && Arrays.equals(this.b, packageScanResult.b) && this.c == packageScanResult.c && this.d.equals(packageScanResult.d) && this.e.equals(packageScanResult.e);
    }

    @Override
    public final int hashCode() {
        byte[] bArr = this.a;
        // A null array hashes as 0, consistent with Arrays.equals treating two nulls as equal.
        // Each step multiplies by 31 before adding the next field.
        int hash = (bArr == null ? 0 : Arrays.hashCode(bArr)) * 31;
        byte[] bArr2 = this.b;
        int withFlag = ComposeErrors.hashBoolean((hash + (bArr2 != null ? Arrays.hashCode(bArr2) : 0)) * 31, 31, this.c);
        return this.e.hashCode() + (this.d.hashCode() + withFlag) * 31;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the bytes as numbers instead of an array identity.
        return ComposeErrors.startToString("PackageScanResult(manifestBytes=", Arrays.toString(this.a), ", signatureBytes=", Arrays.toString(this.b), ", dexPresent=").append(this.c).append(", payloadEntries=").append(this.d).append(", entryDigests=").append(this.e).append(")").toString();
    }
}
