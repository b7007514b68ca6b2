package unnamed

import com.android.purebilibili.core.network.NetworkModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import okhttp3.Request

/** One downloadable file of a release. */
data class AbiEntry(val name: String, val downloadUrl: String, val size: Long)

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
    val assets: List<AbiEntry> = emptyList(),
    val htmlUrl: String? = null,
    val buildMetadata: ReleaseBuildMetadata? = null,
    val attestation: ReleaseAttestation? = null
)

/** Claimed by the first start-up update check of the process (`ConnectivityUpdateCheck` 1), so that it runs once. */
object UpdateCheckGate {
    val lock = Any()
    var started = false
}

/**
 * The update check: reads the project's release list from its code host (the API stand-in answers it in runs
 * and tests), takes the newest release that is not a pre-release and compares its tag with the installed version.
 */
object UpdateChecker {
    private const val RELEASES_URL = "https://api.github.com/repos/example-user/example-repo/releases"

    suspend fun checkForUpdate(currentVersion: String): Result<ReleaseInfo> = withContext(Dispatchers.IO) {
        runCatching {
            val newest = fetchReleases().filter { it.bool("prerelease") != true }
                .maxWithOrNull { a, b -> compareVersions(parseVersion(a.string("tag_name")), parseVersion(b.string("tag_name"))) }
                ?: error("没有找到发布版本")
            val version = newest.string("tag_name").orEmpty().removePrefix("v")
            val newer = compareVersions(parseVersion(version), parseVersion(currentVersion)) > 0
            newest.toReleaseInfo(version, if (newer) "发现新版本 $version" else "已是最新版本", newer)
        }
    }

    /** The release of the installed [currentVersion] in the feed (its notes and page), or null when the feed has none. */
    suspend fun installedRelease(currentVersion: String): Result<ReleaseInfo?> = withContext(Dispatchers.IO) {
        runCatching {
            fetchReleases().firstOrNull { compareVersions(parseVersion(it.string("tag_name")), parseVersion(currentVersion)) == 0 }
                ?.toReleaseInfo(currentVersion, "版本 $currentVersion", false)
        }
    }

    private fun fetchReleases(): List<JsonObject> {
        val request = Request.Builder().url(RELEASES_URL).header("Accept", "application/vnd.github+json").build()
        val text = NetworkModule.guestOkHttpClient.newCall(request).execute().use { response ->
            check(response.isSuccessful) { "更新检查失败 (HTTP ${response.code})" }
            response.body.string()
        }
        return NetworkModule.json.parseToJsonElement(text).jsonArray.map { it.jsonObject }
    }

    private fun JsonObject.toReleaseInfo(version: String, message: String, newer: Boolean) = ReleaseInfo(
        version = version,
        message = message,
        isUpdateAvailable = newer,
        body = string("body").orEmpty(),
        assets = this["assets"]?.jsonArray.orEmpty().map { it.jsonObject }.map {
            AbiEntry(it.string("name").orEmpty(), it.string("browser_download_url").orEmpty(), it["size"]?.jsonPrimitive?.longOrNull ?: 0L)
        },
        htmlUrl = string("html_url"),
        buildMetadata = ReleaseBuildMetadata(version, null, null)
    )

    /** The numbers of a tag such as "v9.10.0" or "9.9.7-beta.1", in order; text parts are skipped. */
    @JvmStatic
    fun parseVersion(tag: String?): List<Int> =
        tag.orEmpty().trim().removePrefix("v").removePrefix("V").substringBefore('-').split('.').mapNotNull { it.toIntOrNull() }

    /** Compares two parsed versions part by part, a missing part counting as 0. */
    @JvmStatic
    fun compareVersions(first: List<Int>, second: List<Int>): Int {
        for (i in 0 until maxOf(first.size, second.size)) {
            val order = first.getOrElse(i) { 0 }.compareTo(second.getOrElse(i) { 0 })
            if (order != 0) return order
        }
        return 0
    }

    private fun JsonObject.string(key: String): String? = this[key]?.jsonPrimitive?.contentOrNull

    private fun JsonObject.bool(key: String): Boolean? = this[key]?.jsonPrimitive?.booleanOrNull
}
