/*
 * Holds two byte arrays and compares them by content: equality checks both arrays element by
 * element, and the hash and string forms come from their contents.
 */
package unnamed;

import java.util.Arrays;

public final class ExperimentIds extends ExperimentIdsBase {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public ExperimentIds(byte[] bArr, byte[] bArr2) {
        // The arrays are stored as passed, not copied, so changing them later changes the results
        // of equals, hashCode and toString.
        this.clearBlob = bArr;
        this.encryptedBlob = bArr2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ExperimentIdsBase) {
            ExperimentIds other = (ExperimentIds) obj;
            byte[] bArr = other.clearBlob;
            if (Arrays.equals(this.clearBlob, bArr)) {
                byte[] bArr2 = other.encryptedBlob;
                if (Arrays.equals(this.encryptedBlob, bArr2)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Arrays.hashCode gives 0 for a null array. The first hash is XOR-ed with 1000003 and
        // multiplied by it before the second hash is XOR-ed in.
        return ((Arrays.hashCode(this.clearBlob) ^ 1000003) * 1000003) ^ Arrays.hashCode(this.encryptedBlob);
    }

    @Override
    public final String toString() {
        return "ExperimentIds{clearBlob=" + Arrays.toString(this.clearBlob) + ", encryptedBlob=" + Arrays.toString(this.encryptedBlob) + "}";
    }
}
