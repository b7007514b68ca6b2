package com.android.purebilibili.core.theme

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import java.io.File

/** The app font imported from a local file, kept under the app's files by the name the settings store holds. */
fun appFontFile(context: Context, fileName: String): File = File(File(context.filesDir, "fonts"), fileName)

/** The stored app font as a font family; null for the system font (no name stored, or the file is gone). */
fun appFontFamily(context: Context, fileName: String): FontFamily? =
    fileName.takeIf { it.isNotBlank() }?.let { appFontFile(context, it) }?.takeIf { it.exists() }?.let { FontFamily(Font(it)) }

/**
 * Copies the font at [uri] (a .ttf, .otf or .ttc file) into the app's files and checks that it loads; gives the
 * stored file name and the name shown for it.
 */
fun importAppFontFromUri(context: Context, uri: Uri): Result<Pair<String, String>> = runCatching {
    val displayName = runCatching {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
    }.getOrNull() ?: uri.lastPathSegment.orEmpty()
    val extension = displayName.substringAfterLast('.', "").lowercase()
    require(extension in setOf("ttf", "otf", "ttc")) { "字体导入失败，请选择 .ttf / .otf / .ttc 文件" }
    val fileName = "app_font_${System.currentTimeMillis()}.$extension"
    val target = appFontFile(context, fileName).apply { parentFile?.mkdirs() }
    checkNotNull(context.contentResolver.openInputStream(uri)) { "无法读取所选文件" }.use { input -> target.outputStream().use { input.copyTo(it) } }
    runCatching { Typeface.createFromFile(target) }.onFailure { target.delete() }.getOrThrow()
    fileName to displayName
}

fun deleteStoredAppFont(context: Context, fileName: String) {
    if (fileName.isNotBlank()) appFontFile(context, fileName).delete()
}
