/*
 * Keeps the WebDAV settings in a preferences DataStore and uses them to copy the app's settings
 * files to a WebDAV folder and write them back. toBackupConfig turns the stored preferences into a
 * BackupConfig and normalizes the server URL and remote folder, and every request URL here is
 * built from those normalized values. prepare checks the config, and ensureDirectory creates the
 * remote folders one level at a time. buildRequest and send list the folder's zip archives with
 * PROPFIND. buildArchive zips the files in shared_prefs and files/datastore, and restore downloads
 * an archive and writes its entries back into those same two folders, with the suspend entry
 * points running their blocking calls on Dispatchers.IO.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.URI
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import javax.xml.parsers.DocumentBuilderFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.w3c.dom.Element

/** The WebDAV settings: server, account, whether the daily auto backup runs, and the folder the backups go to. */
val Context.webDavDataStore: DataStore<Preferences> by preferencesDataStore(name = "webdav_settings")

object WebDavKeys {
    val serverUrl = stringPreferencesKey("webdav_server_url")
    val username = stringPreferencesKey("webdav_username")
    val password = stringPreferencesKey("webdav_password")
    val autoBackupEnabled = booleanPreferencesKey("webdav_auto_backup")
    val remoteDir = stringPreferencesKey(WebDavPreferenceKeys.webdavRemoteDir.text)
}

data class BackupConfig(
    @JvmField val serverUrl: String = "",
    @JvmField val username: String = "",
    val password: String = "",
    @JvmField val autoBackupEnabled: Boolean = false,
    @JvmField val remotePath: String = DEFAULT_REMOTE_DIR,
)

const val DEFAULT_REMOTE_DIR = "/BiliPai/backups"

/** One backup archive on the server. */
data class BackupItem(@JvmField val name: String, val url: String, @JvmField val size: Int, val modifiedAt: Long)

/** What the WebDAV backup page shows: the settings, the server's backups, and the last operation's outcome. */
data class BackupState(
    @JvmField val config: BackupConfig = BackupConfig(),
    @JvmField val items: List<BackupItem> = emptyList(),
    @JvmField val inProgress: Boolean = false,
    @JvmField val restartRequired: Boolean = false,
    @JvmField val message: String? = null,
)

object BackupFormats {
    val fileTimestampFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss")
}

/**
 * Trims whitespace, then strips every trailing slash, so " x/dav// " becomes "x/dav" and a folder
 * path can be appended without doubling the slash.
 */
fun normalizeServerUrl(url: String): String = url.trim().trimEnd('/')

/**
 * Blank segments are dropped and the rest are joined under one leading slash, so " a//b/ " becomes
 * "/a/b". An empty string or a bare "/" falls back to DEFAULT_REMOTE_DIR.
 */
fun normalizeRemoteDir(dir: String): String {
    val parts = dir.trim().split('/').filter { it.isNotBlank() }
    return if (parts.isEmpty()) DEFAULT_REMOTE_DIR else parts.joinToString("/", prefix = "/")
}

/**
 * A key with no stored value takes the same default that BackupConfig uses.
 */
fun Preferences.toBackupConfig(): BackupConfig = BackupConfig(
    normalizeServerUrl(this[WebDavKeys.serverUrl] ?: ""),
    this[WebDavKeys.username] ?: "",
    this[WebDavKeys.password] ?: "",
    this[WebDavKeys.autoBackupEnabled] ?: false,
    normalizeRemoteDir(this[WebDavKeys.remoteDir] ?: DEFAULT_REMOTE_DIR),
)

/**
 * The password is not checked, so a config with an empty password still counts as configured.
 */
fun BackupConfig.isConfigured(): Boolean = serverUrl.isNotBlank() && username.isNotBlank()

/**
 * Backs the app's settings up to a WebDAV folder and restores them: the archive is a zip of the settings files
 * (shared preferences and DataStore files); a restore writes them back, which takes effect after a restart.
 */
class WebDavBackupService(context: Context) {
    private val appContext = context.applicationContext
    // This is the parent of filesDir, the app's data folder; every archive entry name and restore
    // target is resolved relative to it.
    private val dataDir: File = appContext.filesDir.parentFile!!

    // The client is built on first use and then shared by all requests. Connecting may take up to
    // 15 seconds and each read up to 60.
    val client: Lazy<OkHttpClient> = lazy {
        OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build()
    }

    private val http get() = client.value

    /** The backup folder's URL (no trailing slash). */
    fun baseUrl(config: BackupConfig, auth: String): String = normalizeServerUrl(config.serverUrl) + normalizeRemoteDir(config.remotePath)

    /** Makes each folder of the remote path that is missing (MKCOL; 405 means it is there already). */
    fun ensureDirectory(config: BackupConfig) {
        val auth = Credentials.basic(config.username, config.password)
        var url = normalizeServerUrl(config.serverUrl)
        // Each pass extends url by one segment, so "/BiliPai/backups" sends MKCOL to
        // server/BiliPai/ and then to server/BiliPai/backups/.
        for (part in normalizeRemoteDir(config.remotePath).trim('/').split('/')) {
            url += "/$part"
            val request = Request.Builder().url("$url/").header("Authorization", auth).method("MKCOL", null).build()
            // Any other status throws, and the deeper folders are then never requested.
            http.newCall(request).execute().use { response ->
                if (response.code !in setOf(200, 201, 405)) throw IOException("创建目录失败: HTTP ${response.code}")
            }
        }
    }

    /** The settings files, relative to the app's data folder. */
    private fun settingsFiles(): List<String> = listOf("shared_prefs", "files/datastore").flatMap { folder ->
        File(dataDir, folder).listFiles().orEmpty().filter { it.isFile }.sortedBy { it.name }.map { "$folder/${it.name}" }
    }

    // Only plain files directly inside the two folders are included, because subfolders are
    // filtered out. Entries are sorted by name and stamped with now, in epoch milliseconds.
    fun buildArchive(now: Long): ByteArray {
        val bytes = ByteArrayOutputStream()
        // The zip must be closed before toByteArray, because closing writes the archive's central
        // directory; reading the bytes earlier would give an incomplete zip.
        ZipOutputStream(bytes).use { zip ->
            for (path in settingsFiles()) {
                zip.putNextEntry(ZipEntry(path).apply { time = now })
                zip.write(File(dataDir, path).readBytes())
                zip.closeEntry()
            }
        }
        return bytes.toByteArray()
    }

    suspend fun backup(config: BackupConfig): Result<BackupItem> = withContext(Dispatchers.IO) {
        backupUploadAction(this@WebDavBackupService, config).invoke(this)
    }

    /** Checks the account can be reached; the result of [CredentialsRequestJob.run] is the folder's backups. */
    fun prepare(config: BackupConfig) {
        // A blank server or username throws IllegalArgumentException before any request is sent.
        require(config.isConfigured()) { "请先填写 WebDAV 服务器和账号" }
        ensureDirectory(config)
    }

    // encodedCredentials goes into the Authorization header unchanged, so it must already be a
    // full header value, such as the output of Credentials.basic.
    fun buildRequest(config: BackupConfig, encodedCredentials: String): Request {
        val body = "<?xml version=\"1.0\" encoding=\"utf-8\"?><d:propfind xmlns:d=\"DAV:\"><d:allprop/></d:propfind>"
        // Depth 1 limits the reply to the folder itself and its direct children.
        return Request.Builder().url(baseUrl(config, encodedCredentials) + "/")
            .header("Authorization", encodedCredentials).header("Depth", "1")
            .method("PROPFIND", body.toRequestBody("application/xml".toMediaType()))
            .build()
    }

    /** Sends a folder listing and reads the backup archives in it, newest first. */
    fun send(request: Request, encodedCredentials: String): List<BackupItem> {
        val xml = http.newCall(request).execute().use { response ->
            if (response.code != 207 && response.code != 200) throw IOException("读取备份列表失败: HTTP ${response.code}")
            response.body.bytes()
        }
        // Namespace awareness lets the DAV: elements match whatever prefix the server uses.
        val factory = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
        val document = factory.newDocumentBuilder().parse(ByteArrayInputStream(xml))
        val responses = document.getElementsByTagNameNS("DAV:", "response")
        val items = ArrayList<BackupItem>()
        for (i in 0 until responses.length) {
            val element = responses.item(i) as Element
            fun text(name: String) = element.getElementsByTagNameNS("DAV:", name).item(0)?.textContent?.trim()
            val href = text("href") ?: continue
            // The folder's own entry ends with a slash and is skipped here, along with any non-zip
            // file.
            if (href.endsWith("/") || !href.endsWith(".zip")) continue
            // Servers often return hrefs as absolute paths; resolving against the request URL
            // turns them into full URLs.
            val url = request.url.resolve(href)?.toString() ?: continue
            // A missing getlastmodified value, or one that is not RFC 1123, gives 0.
            val modified = text("getlastmodified")?.let { runCatching { java.time.ZonedDateTime.parse(it, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli() }.getOrNull() } ?: 0L
            // The name is the last segment of the decoded href path. A missing content length, or
            // one beyond Int range, gives 0.
            items += BackupItem(URI(href).path.substringAfterLast('/'), url, text("getcontentlength")?.toIntOrNull() ?: 0, modified)
        }
        // The order comes from the names alone; modifiedAt plays no part in it.
        return items.sortedByDescending { it.name }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun listBackups(config: BackupConfig): Result<List<BackupItem>> = withContext(Dispatchers.IO) {
        CredentialsRequestJob(this@WebDavBackupService, config).run() as Result<List<BackupItem>>
    }

    /** Downloads [item] and writes its settings files back; they take effect after the app restarts. */
    suspend fun restore(config: BackupConfig, item: BackupItem): Result<Unit> = withContext(Dispatchers.IO) {
        // Any exception from the download or unzipping becomes a failed Result instead of
        // propagating. Entries already written stay written.
        runCatching {
            val request = Request.Builder().url(item.url).header("Authorization", Credentials.basic(config.username, config.password)).build()
            val bytes = http.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("下载备份失败: HTTP ${response.code}")
                response.body.bytes()
            }
            ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
                while (true) {
                    val entry = zip.nextEntry ?: break
                    if (entry.isDirectory) continue
                    val target = File(dataDir, entry.name)
                    // An entry is written only when its resolved parent is exactly one of the two
                    // settings folders. "shared_prefs/a.xml" passes, while
                    // "shared_prefs/sub/a.xml" or a path using ".." is skipped.
                    if (target.canonicalFile.parentFile !in listOf("shared_prefs", "files/datastore").map { File(dataDir, it).canonicalFile }) continue
                    // This creates the folder when the device has no such folder yet.
                    target.parentFile!!.mkdirs()
                    // readBytes reads only up to the end of the current entry. Existing files are
                    // overwritten, and files missing from the archive are left as they are.
                    target.writeBytes(zip.readBytes())
                }
            }
        }
    }
}
