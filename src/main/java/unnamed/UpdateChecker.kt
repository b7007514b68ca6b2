package unnamed

/*
 * Stand-in for the app's release server: this host has no release feed to ask, so the check looks
 * at no remote and answers that the installed version is the newest, with its release as the
 * changelog. The settings screen's update check and its dialogs run against it.
 */

/** One downloadable file of a release. */
data class ReleaseAsset(val name: String, val downloadUrl: String, val size: Long)

/** The build facts a release carries. */
data class ReleaseBuildMetadata(val version: String?, val commit: String?, val workflowRun: String?)

/** The attestation of a release's build, where one is published. */
data class ReleaseAttestation(val url: String?)

/** A release as the update check reports it, and the text the check shows. */
data class ReleaseInfo(
    val version: String,
    val message: String,
    val isUpdateAvailable: Boolean,
    val body: String = "",
    val assets: List<ReleaseAsset> = emptyList(),
    val htmlUrl: String? = null,
    val buildMetadata: ReleaseBuildMetadata? = null,
    val attestation: ReleaseAttestation? = null
)

object UpdateChecker {
    /** The release of [currentVersion]; there is nothing newer to offer here. */
    suspend fun checkForUpdate(currentVersion: String): Result<ReleaseInfo> = Result.success(
        ReleaseInfo(
            version = currentVersion,
            message = "已是最新版本",
            isUpdateAvailable = false,
            body = "版本 $currentVersion",
            buildMetadata = ReleaseBuildMetadata(currentVersion, null, null)
        )
    )
}
