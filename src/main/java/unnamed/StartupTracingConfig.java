/*
 * Immutable pair of a library file path, which may be null, and a persistence flag, with value
 * equality over both fields.
 */
package unnamed;

public final class StartupTracingConfig {
    public final boolean isPersistent;
    public final String libFilePath;

    public StartupTracingConfig(String libFilePath, boolean isPersistent) {
        this.libFilePath = libFilePath;
        this.isPersistent = isPersistent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartupTracingConfig)) {
            return false;
        }
        StartupTracingConfig that = (StartupTracingConfig) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(libFilePath, that.libFilePath)) {
            return false;
        }
        return isPersistent == that.isPersistent;
    }

    @Override
    public int hashCode() {
        String str = libFilePath;
        // A null path hashes as 0. The path hash is multiplied by 31 and the flag's hash is added,
        // covering the same two fields equals compares.
        int r2 = (str == null ? 0 : str.hashCode()) * 31;
        return Boolean.hashCode(isPersistent) + r2;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("StartupTracingConfig(libFilePath=").append(libFilePath).append(", isPersistent=");
        // PathShapes.appendBoolChar appends the boolean and the closing parenthesis, and its
        // return value is the finished string.
        return PathShapes.appendBoolChar(s, isPersistent, ')');
    }
}
