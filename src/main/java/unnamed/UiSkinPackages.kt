package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import java.io.File
import java.security.MessageDigest
import java.util.zip.ZipInputStream
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

// The skin store, written from its callers (the install step, SkinActionTask's default case, and the installed
// record InstalledUiSkinPackage; the tree's store, parser and manifest are in no file): a skin package (.bpskin) is
// a zip holding its manifest, skin-manifest.json (the keys of the tree's raw manifest, RawUiSkinManifest: skinId,
// displayName, version, author), and its asset files. The host keeps the package and its assets and an install
// record; it runs nothing from it.

/** A skin's manifest as the store keeps it. */
@Serializable
class SkinManifest(
    @SerialName("skinId") @JvmField val id: String,
    @JvmField val displayName: String,
    @JvmField val version: String,
    @JvmField val author: String? = null,
)

/** A read package: its manifest and the SHA-256 of its bytes. */
class SkinPackagePreview(@JvmField val manifest: SkinManifest, @JvmField val sha256: String)

object SkinPackageParser {
    const val MANIFEST = "skin-manifest.json"
    private val json = Json { ignoreUnknownKeys = true }

    /** Reads a package: its manifest (required, with a skin id) and the SHA-256 of [bytes]. */
    fun parse(bytes: ByteArray): Result<SkinPackagePreview> = runCatching {
        val manifest = zipEntries(bytes)[MANIFEST] ?: throw IllegalArgumentException("皮肤包缺少 $MANIFEST")
        val parsed = json.decodeFromString(SkinManifest.serializer(), manifest.toString(Charsets.UTF_8))
        require(parsed.id.isNotBlank()) { "皮肤包缺少 skinId" }
        SkinPackagePreview(parsed, MessageDigest.getInstance("SHA-256").digest(bytes).toHexString())
    }

    fun zipEntries(bytes: ByteArray): Map<String, ByteArray> = ZipInputStream(bytes.inputStream()).use { zip ->
        generateSequence { zip.nextEntry }.filterNot { it.isDirectory }.associate { it.name to zip.readBytes() }
    }
}

object IdentifierUtils {
    /** A record's id: the skin id made safe for a file name, "-", the first 16 characters of the package's SHA-256. */
    @JvmStatic
    fun buildInstallId(skinId: String, sha256: String): String = sanitizeName(skinId) + "-" + sha256.take(16)

    @JvmStatic
    fun sanitizeName(name: String): String = name.replace(Regex("[^A-Za-z0-9_.-]"), "_")
}

/** The assets' map serializer of the installed record (its child serializer 5). */
class ChildSerializerFactory(private val index: Int) : () -> Any {
    override fun invoke(): Any = MapSerializer(String.serializer(), String.serializer())
}

/**
 * The installed skins under [rootDir]: packages/<id>/<sha>.bpskin, assets/<id>/<sha>/..., installed/<installId>.json.
 */
class UiSkinInstaller(@JvmField val rootDir: File, @JvmField val json: Json, @JvmField val clock: () -> Long) {
    private val installedDir get() = File(rootDir, "installed")

    /** The records, newest first. */
    fun listInstalled(): List<InstalledUiSkinPackage> = installedDir.listFiles { f -> f.name.endsWith(".json") }.orEmpty()
        .mapNotNull { runCatching { json.decodeFromString(InstalledUiSkinPackage.Companion.serializer(), it.readText()) }.getOrNull() }
        .sortedByDescending { it.installedAtMillis }

    /** A skin's new install replaces its earlier ones: their records, packages and assets go. */
    fun recordInstall(skinId: String, installId: String) =
        listInstalled().filter { it.manifest.id == skinId && it.installId != installId }.forEach(::remove)

    fun remove(skin: InstalledUiSkinPackage) {
        File(skin.packagePath).delete()
        File(File(File(rootDir, "assets"), IdentifierUtils.sanitizeName(skin.manifest.id)), skin.packageSha256).deleteRecursively()
        File(installedDir, IdentifierUtils.sanitizeName(skin.installId) + ".json").delete()
    }

    companion object {
        fun forContext(context: Context) =
            UiSkinInstaller(File(context.filesDir, "ui_skins"), Json { ignoreUnknownKeys = true }, System::currentTimeMillis)

        /** Writes the package's asset files under [root]: entry name to file path. */
        @JvmStatic
        fun extractAssets(preview: SkinPackagePreview, bytes: ByteArray, root: File): Map<String, String> =
            SkinPackageParser.zipEntries(bytes).filterKeys { it != SkinPackageParser.MANIFEST && ".." !in it }.mapValues { (name, data) ->
                File(root, name).apply { parentFile?.mkdirs(); writeBytes(data) }.absolutePath
            }
    }
}

/**
 * The skin switched on in ui_skin_settings (on, and its installed record there) as the home header's tab row reads it,
 * [FeedDataSource]: its id; the tab icons by tab key stay empty (which of a skin's assets is which tab's icon, its
 * asset manifest, is in no file). Null while no skin is on; read again whenever the settings change.
 */
@Composable
fun rememberActiveSkinTabs(context: Context): FeedDataSource? {
    val prefs = remember { context.getSharedPreferences("ui_skin_settings", Context.MODE_PRIVATE) }
    val version = remember { mutableIntStateOf(0) }
    DisposableEffect(prefs) {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> version.intValue++ }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        onDispose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
    return remember(version.intValue) {
        val state = skinApplyState(context, UiSkinInstaller.forContext(context).listInstalled())
        state.targetPackage?.takeIf { state.inProgress }?.let { FeedDataSource(emptyMap(), TitleInfo(it.manifest.id)) }
    }
}
