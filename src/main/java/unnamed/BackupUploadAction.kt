/*
 * Returns a suspending action that prepares the remote directory, PUTs a timestamped zip archive
 * with basic auth and describes the stored file as a BackupItem.
 */
package unnamed

import java.io.IOException
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

// Builds a backup archive and uploads it with an HTTP PUT; any failure ends up in the returned Result.
internal fun backupUploadAction(
    service: WebDavBackupService,
    config: BackupConfig,
): suspend CoroutineScope.() -> Result<BackupItem> = {
    runCatching {
        service.ensureDirectory(config)
        val auth = Credentials.basic(config.username, config.password)
        val baseUrl = service.baseUrl(config, auth)
        // This one timestamp drives the UTC file name, the archive contents and the returned item,
        // so all three agree.
        val now = System.currentTimeMillis()
        val fileName = "bilipai-backup-${LocalDateTime.ofInstant(Instant.ofEpochMilli(now), ZoneOffset.UTC).format(BackupFormats.fileTimestampFormatter)}.zip"
        val fileUrl = baseUrl + "/" + fileName
        val bytes = service.buildArchive(now)
        val request = Request.Builder()
            .url(fileUrl)
            .header("Authorization", auth)
            .put(bytes.toRequestBody("application/zip".toMediaType()))
            .build()
        // Only 200, 201 and 204 pass; any other status throws inside runCatching, and use closes
        // the response either way.
        service.client.value.newCall(request).execute().use { response ->
            if (response.code !in setOf(200, 201, 204)) throw IOException("上传失败: HTTP ${response.code}")
        }
        // Size is the local archive byte count, not a value reported by the server.
        BackupItem(fileName, fileUrl, bytes.size, now)
    }
}
