/*
 * Fixed build-info value: every instance prints the same provenance text, returns one constant
 * hash code and equals any other instance of the class.
 */
package unnamed;

public final class BuildProvenance {
    public final String toString() {
        return "InstalledAppBuildProvenance(versionName=9.9.7, commitSha=local, gitRef=, workflowRunId=, workflowRunUrl=, releaseTag=)";
    }

    public final int hashCode() {
        return -1056669314;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BuildProvenance);
    }
}
