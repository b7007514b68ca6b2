/*
 * Immutable value holding three strings about a release attestation, with equals, hashCode and
 * toString all built over the same three fields. Because equality and hashing use the same fields,
 * equal instances always hash alike.
 */
package unnamed;

public final class AppReleaseVerificationMetadata {
    public final String attestationUrl;
    public final String bundleFileName;
    public final String predicateType;

    public AppReleaseVerificationMetadata(String attestationUrl, String bundleFileName, String predicateType) {
        // All three arguments go through requireNonNulls before any assignment. hashCode calls
        // predicateType.hashCode() and attestationUrl.hashCode() directly, so a null in either
        // would throw there.
        ComposeErrors.requireNonNulls(attestationUrl, bundleFileName, predicateType);
        this.attestationUrl = attestationUrl;
        this.bundleFileName = bundleFileName;
        this.predicateType = predicateType;
    }

    public final String getAttestationUrl() {
        return this.attestationUrl;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with attestationUrl's hash times 31, folds bundleFileName in through the
        // helper, then adds predicateType's hash.
        return this.predicateType.hashCode() + ComposeErrors.hashString(this.attestationUrl.hashCode() * 31, 31, this.bundleFileName);
    }

    @Override
    public final String toString() {
        return ComposeNodeSetter.appendSuffix(ComposeErrors.startToString("AppReleaseVerificationMetadata(attestationUrl=", this.attestationUrl, ", bundleFileName=", this.bundleFileName, ", predicateType="), this.predicateType, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AppReleaseVerificationMetadata) && kotlin.jvm.internal.Intrinsics.areEqual(this.attestationUrl, ((AppReleaseVerificationMetadata) obj).attestationUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.bundleFileName, ((AppReleaseVerificationMetadata) obj).bundleFileName) && kotlin.jvm.internal.Intrinsics.areEqual(this.predicateType, ((AppReleaseVerificationMetadata) obj).predicateType);
        }
        return true;
    }
}
