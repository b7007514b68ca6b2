package unnamed

import java.io.ByteArrayOutputStream
import java.io.File
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** The plug-in package store: a package read, its signature checked against the trusted keys, the installed ones loaded. */
class PluginRepositoryTest {
    private val manifest = """{"pluginId":"demo","displayName":"Demo","version":"1.0","apiVersion":1,"entryClassName":"a.Demo","capabilities":["NETWORK"]}"""

    /**
     * use closes the ZipOutputStream, which finishes the archive before toByteArray reads it;
     * entries are written in map order.
     */
    private fun zip(entries: Map<String, ByteArray>) = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { zip -> entries.forEach { (name, bytes) -> zip.putNextEntry(ZipEntry(name)); zip.write(bytes) } }
    }.toByteArray()

    @Test
    fun aSignedPackageIsReadAndVerifiedOnlyByItsKeyAndTheInstalledOnesLoad() {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        // A second key pair that never signs anything, used as a trusted key that does not match.
        val other = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        val entries = mapOf(PluginParser.MANIFEST to manifest.encodeToByteArray(), PluginParser.DEX to byteArrayOf(1, 2), "assets/a.txt" to byteArrayOf(3))
        // The digests come from the package without a signature entry, so the signature added next
        // does not cover itself.
        val digests = PluginParser.parsePackage(zip(entries)).entryDigests
        val signature = Signature.getInstance("SHA256withRSA").run { initSign(keys.private); update(PluginParser.signedContent(digests)); sign() }
        val bytes = zip(entries + (PluginParser.SIGNATURE to signature))
        val folder = TemporaryFolder().apply { create() }

        // Trusted keys map a name to the X.509-encoded public key that getEncoded returns for an
        // RSA key.
        val loaded = PluginRepository(folder.root, mapOf("me" to keys.public.encoded)).parsePluginPackage(bytes).getOrThrow()
        assertEquals(PluginCapabilityManifest("demo", "Demo", "1.0", "a.Demo", setOf(PluginCapability.NETWORK)), loaded.descriptor.manifest)
        assertTrue(loaded.descriptor.signatureVerified)
        // 64 characters is a 32-byte SHA-256 written in hex.
        assertEquals(64, loaded.descriptor.packageSha256.length)
        assertArrayEquals(byteArrayOf(1, 2), loaded.dexBytes)
        // The payload holds only the entry that is neither the manifest, the dex nor the
        // signature.
        assertEquals(setOf("assets/a.txt"), loaded.payload.keys)
        // A package signed by an untrusted key still parses; only the flag is false.
        assertFalse(PluginRepository(folder.root, mapOf("other" to other.public.encoded)).parsePluginPackage(bytes).getOrThrow().descriptor.signatureVerified)
        // a changed entry breaks the signature
        val changed = zip(entries + (PluginParser.DEX to byteArrayOf(9)) + (PluginParser.SIGNATURE to signature))
        assertFalse(PluginRepository(folder.root, mapOf("me" to keys.public.encoded)).parsePluginPackage(changed).getOrThrow().descriptor.signatureVerified)
        assertEquals("插件包缺少 plugin-manifest.json",
            PluginRepository(folder.root, emptyMap()).parsePluginPackage(zip(mapOf("x" to byteArrayOf()))).exceptionOrNull()?.message)

        val repository = PluginRepository(folder.root, emptyMap())
        File(folder.root, "installed").mkdirs()
        File(folder.root, "installed/demo.json").writeText(
            repository.json.encodeToString(InstalledPlugin.serializer(), InstalledPlugin(loaded.descriptor.manifest, loaded.descriptor.packageSha256, enabled = true)))
        // A file holding only an opening brace cannot be decoded. single then proves that it is
        // left out and that demo.json is still loaded.
        File(folder.root, "installed/broken.json").writeText("{")
        val installed = repository.loadInstalledPlugins().single()
        assertEquals("Demo", installed.manifest.displayName)
        assertTrue(installed.enabled)
    }
}
