/*
 * Value type for operating system data that stores only a rooted flag. The release and codename
 * strings are read from Build.VERSION each time equals, hashCode and toString run. The constructor
 * throws a NullPointerException through ThrowHelper when either string is null, so an instance
 * exists only when both are present.
 */
package unnamed;

import android.os.Build;

public final class OsData {
    public final boolean isRooted;

    public OsData(boolean isRooted) {
        String osRelease = Build.VERSION.RELEASE;
        String osCodeName = Build.VERSION.CODENAME;
        if (osRelease == null) {
            ThrowHelper.nullPointer("Null osRelease");
            throw null;
        }
        if (osCodeName == null) {
            ThrowHelper.nullPointer("Null osCodeName");
            throw null;
        }
        this.isRooted = isRooted;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof OsData) {
            OsData osData = (OsData) other;
            if (Build.VERSION.RELEASE.equals(Build.VERSION.RELEASE) && Build.VERSION.CODENAME.equals(Build.VERSION.CODENAME) && this.isRooted == osData.isRooted) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in the next part and multiplies by 1000003; the boolean adds 1231 for
        // true and 1237 for false, as Boolean.hashCode does.
        int hash = (Build.VERSION.RELEASE.hashCode() ^ 1000003) * 1000003;
        return ((hash ^ Build.VERSION.CODENAME.hashCode()) * 1000003) ^ (this.isRooted ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OsData{osRelease=");
        sb.append(Build.VERSION.RELEASE);
        sb.append(", osCodeName=");
        sb.append(Build.VERSION.CODENAME);
        sb.append(", isRooted=");
        return BuilderFieldAppender.appendAndFinish(sb, this.isRooted, "}");
    }
}
