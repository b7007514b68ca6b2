/*
 * Immutable value that describes one asset by path, SkinAssetType and size in bytes, with equality
 * over all three fields.
 */
package unnamed;

public final class SkinAssetEntry {
    public final String path;
    public final SkinAssetType type;
    public final long sizeBytes;

    public SkinAssetEntry(String path, SkinAssetType type, long sizeBytes) {
        // A null path is rejected here with NullPointerException.
        path.getClass();
        this.path = path;
        this.type = type;
        this.sizeBytes = sizeBytes;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SkinAssetEntry) {
            SkinAssetEntry skinAssetEntry = (SkinAssetEntry) obj;
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.path, skinAssetEntry.path) && this.type == skinAssetEntry.type && this.sizeBytes == skinAssetEntry.sizeBytes) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int pathHash = this.path.hashCode() * 31;
        // The hash is ((path hash * 31 + type hash) * 31) + folded size, where the long size is
        // folded by XORing its high and low 32 bits.
        int typeHash = (this.type.hashCode() + pathHash) * 31;
        long size = this.sizeBytes;
        return ((int) (size ^ (size >>> 32))) + typeHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text starts with UiSkinAssetEntry, not the class name, which matters when searching
        // logs.
        StringBuilder sb = new StringBuilder("UiSkinAssetEntry(path=");
        sb.append(this.path);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(")");
        return sb.toString();
    }
}
