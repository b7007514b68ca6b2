package unnamed

import java.security.KeyFactory
import java.security.MessageDigest
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.zip.ZipInputStream
import com.android.purebilibili.plugin.sdk.`PluginCapabilityManifest$$serializer`
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

// The store of Kotlin plug-in packages (.bpplugin) that PluginRepository reads and the plug-in page lists, written from
// their callers: a package is a zip holding plugin-manifest.json (a PluginCapabilityManifest), plugin.sig (a signature
// over its entries' digests), classes.dex and other payload entries; an installed one is kept as installed/<id>.json.

/** An installed plug-in package: its manifest, the package's SHA-256, whether it runs, its trusted signer and granted capabilities. */
@Serializable
data class InstalledPlugin(
    @Serializable(with = `PluginCapabilityManifest$$serializer`::class) val manifest: PluginCapabilityManifest,
    val sha256: String,
    val enabled: Boolean = false,
    val signer: String? = null,
    val capabilities: Set<PluginCapability> = emptySet(),
)

/** What [PluginRepository.parsePluginPackage] gives: the package's descriptor, its dex and its other entries. */
class PluginLoadResult(val descriptor: PluginDescriptor, val dexBytes: ByteArray?, val payload: Map<String, ByteArray>)

/** A read package: its manifest, the SHA-256 of its bytes and whether a trusted key verified its signature. */
data class PluginDescriptor(val manifest: PluginCapabilityManifest, val packageSha256: String, val signatureVerified: Boolean)

object PluginParser {
    const val MANIFEST = "plugin-manifest.json"
    const val SIGNATURE = "plugin.sig"
    const val DEX = "classes.dex"

    val json = Json { ignoreUnknownKeys = true }

    /** The entries of a package; [entryDigests] holds the SHA-256 (hex) of each entry but the signature. */
    class ParsedPackage(
        val manifestBytes: ByteArray?,
        val signatureBytes: ByteArray?,
        val entryDigests: Map<String, String>,
        val dexPresent: ByteArray?,
        val payloadEntries: Map<String, ByteArray>,
    )

    fun parsePackage(bytes: ByteArray): ParsedPackage {
        val entries = linkedMapOf<String, ByteArray>()
        ZipInputStream(bytes.inputStream()).use { zip ->
            generateSequence { zip.nextEntry }.filterNot { it.isDirectory }.forEach { entries[it.name] = zip.readBytes() }
        }
        val signed = entries - SIGNATURE
        return ParsedPackage(
            entries[MANIFEST], entries[SIGNATURE],
            signed.mapValues { MessageDigest.getInstance("SHA-256").digest(it.value).toHexString() },
            entries[DEX], signed - MANIFEST - DEX,
        )
    }

    /** The lines "name:digest", by name, that a package's signature signs. */
    fun signedContent(entryDigests: Map<String, String>): ByteArray =
        entryDigests.toSortedMap().entries.joinToString("") { "${it.key}:${it.value}\n" }.encodeToByteArray()

    /** True when [signature] (SHA256withRSA over [signedContent]) verifies with one of [trustedKeys] (X.509 public keys by signer). */
    fun verifySignature(signature: ByteArray?, entryDigests: Map<String, String>, trustedKeys: Map<String, ByteArray>): Boolean {
        if (signature == null) return false
        return trustedKeys.values.any { key ->
            runCatching {
                Signature.getInstance("SHA256withRSA").run {
                    initVerify(KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(key)))
                    update(signedContent(entryDigests))
                    verify(signature)
                }
            }.getOrDefault(false)
        }
    }
}

/** A shrinker-merged provider; its one kind in the tree, 11, is the plug-in store's clock (PluginRepository keeps it, nothing reads it). */
class ProviderLambda(@Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = System.currentTimeMillis()
}
