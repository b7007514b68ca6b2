/*
 * Reads installed plugin records from disk and turns a raw plugin package into a load result.
 * loadInstalledPlugins decodes JSON records under pluginDir/installed with the shared json
 * settings. parsePluginPackage hashes the package, extracts and decodes its manifest through
 * PluginParser, checks the signature against extras, and bundles the results together.
 */
package unnamed

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import java.io.File
import java.security.MessageDigest

class PluginRepository(
    val pluginDir: File,
    val extras: Map<String, ByteArray>,
) {
    val provider: () -> Any? = ProviderLambda(11)

    val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    fun loadInstalledPlugins(): List<InstalledPlugin> {
        val installedDir = File(pluginDir, "installed").apply { mkdirs() }
        // listFiles returns null when the directory can't be listed, which yields an empty list.
        // Unreadable or undecodable files are dropped, and the rest come newest first.
        return installedDir.listFiles { file -> file.extension == "json" }
            ?.sortedByDescending { it.lastModified() }
            ?.mapNotNull { runCatching { json.decodeFromString<InstalledPlugin>(it.readText()) }.getOrNull() }
            ?: emptyList()
    }

    fun parsePluginPackage(bytes: ByteArray): Result<PluginLoadResult> = runCatching {
        val digest = MessageDigest.getInstance("SHA-256").digest(bytes).toHexString()
        val parsed = PluginParser.parsePackage(bytes)
        // The manifest is required and is checked before the signature, so a package without it
        // fails the Result before any verification runs.
        val manifestBytes = parsed.manifestBytes ?: throw IllegalArgumentException("插件包缺少 plugin-manifest.json")
        val manifest = try {
            PluginParser.json.decodeFromString(PluginCapabilityManifest.Companion.serializer(), manifestBytes.decodeToString())
        } catch (exception: Exception) {
            throw IllegalArgumentException("plugin-manifest.json 解析失败: ${exception.message?.take(100)}")
        }

        // A false result does not fail the load; it is only recorded in the descriptor.
        val signatureVerified = PluginParser.verifySignature(parsed.signatureBytes, parsed.entryDigests, extras)

        PluginLoadResult(
            descriptor = PluginDescriptor(
                manifest = manifest,
                packageSha256 = digest,
                signatureVerified = signatureVerified,
            ),
            dexBytes = parsed.dexPresent,
            payload = parsed.payloadEntries,
        )
    }
}
