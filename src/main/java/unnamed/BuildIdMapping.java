/*
 * Immutable value holding an architecture, a library name and a build ID. equals and hashCode
 * compare and mix all three fields. toString labels the output BuildIdMappingForArch, not the
 * class name.
 */
package unnamed;

public final class BuildIdMapping extends BuildIdKey {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public BuildIdMapping(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }

    @Override
    public String toString() {
        return StringBuilderEnds.appendAndFinish(new StringBuilder("BuildIdMappingForArch{arch=").append(this.arch).append(", libraryName=").append(this.libraryName)
                .append(", buildId="), this.buildId, "}");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BuildIdKey) {
            BuildIdMapping that = (BuildIdMapping) (BuildIdKey) o;
            // All three fields are dereferenced with equals, so none may be null on this instance
            // or on the other one.
            if (this.arch.equals(that.arch) && this.libraryName.equals(that.libraryName) && this.buildId.equals(that.buildId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field hash is XORed into the running value, which is then multiplied by 1000003.
        // The build ID hash is XORed in last without a final multiply, so the result is ((arch ^
        // 1000003) * 1000003 ^ libraryName) * 1000003 ^ buildId.
        int h = ((this.arch.hashCode() ^ 1000003) * 1000003 ^ this.libraryName.hashCode()) * 1000003;
        return this.buildId.hashCode() ^ h;
    }
}
