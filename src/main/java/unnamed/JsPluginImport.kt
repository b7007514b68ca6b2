package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.plugin.js.BiliPaiJsPluginManifest
import com.android.purebilibili.core.theme.IOSTeal
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.Terminal
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.Request

/**
 * Reads a JS plug-in's manifest from its script (the plug-in centre's import: "支持链接或本地 .js，预览 manifest 和权限后安装").
 * The script opens with a block comment that holds the manifest as JSON, the fields of [BiliPaiJsPluginManifest]'s
 * serializer (id, title, version, author, description, modules, permissions); the modules name the script's
 * functions that the runtime calls. A script without that comment fails with no message (the preview then shows
 * the tree's "JS 插件预览失败").
 */
class JsPluginParser {
    private val json = Json { ignoreUnknownKeys = true }

    fun load(script: String): Result<BiliPaiJsPluginManifest> = runCatching {
        val head = script.trimStart()
        val end = head.indexOf("*/")
        if (!head.startsWith("/*") || end < 0) throw IllegalArgumentException()
        json.decodeFromString(BiliPaiJsPluginManifest.Companion.serializer(), head.substring(2, end).trim())
    }
}

/** A picked script's text, read with the content resolver ("无法读取 JS 插件" when it gives no stream, as ActionCoroutine2 case 20 reads it). */
fun readPluginSource(context: Context, uri: Uri): Result<String> = runCatching {
    val stream = context.contentResolver.openInputStream(uri) ?: throw IllegalArgumentException("无法读取 JS 插件")
    stream.use { it.readBytes().decodeToString() }
}

/** A linked script's text, fetched with the app's client; a refused request fails with its status. */
fun downloadPluginSource(url: String): Result<String> = runCatching {
    NetworkModule.okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
        check(response.isSuccessful) { "HTTP ${response.code}" }
        response.body.string()
    }
}

/**
 * StatefulTaskLambda's cases 0 and 1 (the JS plug-in preview from a file and from a link), moved here as they stand;
 * the hub is out for other pages' names and its two cases run this.
 */
@Suppress("UNCHECKED_CAST")
class JsPluginPreviewTask(
    private val taskId: Int, private val firstArg: Any?, private val secondArg: Any?, private val thirdArg: Any?,
    private val fourthArg: Any?, private val fifthArg: Any?, private val sixthArg: Any?,
) {
    suspend fun run(): Any? {
        return when (taskId) {
            0 -> {
                // JS plugin preview from a file: read the script, parse it, then publish the preview or the error.
                val context = firstArg as Context
                val uri = secondArg as Uri
                val parser = thirdArg as JsPluginParser
                val loading = fourthArg as MutableState<Boolean>
                val parsedTheme = fifthArg as MutableState<PluginPreview?>
                val error = sixthArg as MutableState<String?>
                val manifest = withContext(Dispatchers.IO) { readPluginSource(context, uri) }
                // A read failure and a parse failure both end up as a failure Result, so a single
                // error path handles both.
                val result = manifest.fold(
                    onSuccess = { code -> parser.load(code).map { plugin -> PluginPreview(plugin, code, uri.toString()) } },
                    onFailure = { e -> Result.failure<PluginPreview>(e) }
                )
                // Loading is cleared before the outcome is published, on both success and failure.
                loading.value = false
                result.onSuccess { preview -> parsedTheme.value = preview }
                // An exception with no message falls back to the default text.
                result.exceptionOrNull()?.let { e ->
                    error.value = e.message ?: "JS 插件预览失败"
                }
                Unit
            }
            else -> {
                // JS plugin preview from a URL: download the script, parse it, then publish the preview or the error.
                val name = firstArg as String
                val parser = secondArg as JsPluginParser
                val loading = thirdArg as MutableState<Boolean>
                val parsedTheme = fourthArg as MutableState<PluginPreview?>
                val failed = fifthArg as MutableState<Boolean>
                val error = sixthArg as MutableState<String?>
                val parsed = withContext(Dispatchers.IO) { downloadPluginSource(name) }
                val result = parsed.fold(
                    onSuccess = { code -> parser.load(code).map { plugin -> PluginPreview(plugin, code, name) } },
                    onFailure = { e -> Result.failure<PluginPreview>(e) }
                )
                // Loading is cleared first; failed is then set to match the outcome.
                loading.value = false
                result.onSuccess { preview ->
                    parsedTheme.value = preview
                    failed.value = false
                }
                result.exceptionOrNull()?.let { e ->
                    error.value = e.message ?: "JS 插件预览失败"
                    failed.value = true
                }
                Unit
            }
        }
    }
}

/**
 * The store of installed JS plug-ins under files/js_plugins: each plug-in's script in packages/<id>/plugin.js (the
 * install writes it), its record, the tree's [InstalledBiliPaiJsPlugin], as installed/<id>.json.
 */
class LocalPackageStore(rootDir: File, @JvmField val clock: () -> Long) {
    @JvmField val packagesDir = File(rootDir, "packages")
    @JvmField val installedDir = File(rootDir, "installed")
    private val json = Json { ignoreUnknownKeys = true }

    fun saveInstalled(plugin: InstalledBiliPaiJsPlugin) {
        installedDir.mkdirs()
        File(installedDir, plugin.manifest.id + ".json").writeText(json.encodeToString(InstalledBiliPaiJsPlugin.Companion.serializer(), plugin))
    }

    fun listInstalled(): List<InstalledBiliPaiJsPlugin> = installedDir.listFiles { file -> file.name.endsWith(".json") }.orEmpty()
        .sortedBy { it.name }.mapNotNull { runCatching { json.decodeFromString(InstalledBiliPaiJsPlugin.Companion.serializer(), it.readText()) }.getOrNull() }

    companion object {
        fun forContext(context: Context) = LocalPackageStore(File(context.filesDir, "js_plugins")) { System.currentTimeMillis() }
    }
}

/**
 * The install of a previewed JS plug-in (SkinActionTask case 4, moved here; the hub is out and its case runs this):
 * [busy] is set while it runs; the manifest must pass [JsPluginUtils.validatePlugin], whose refusal becomes the
 * error ([errorState]); the script is written to the store and the record saved, not enabled; on success the list
 * ([listState]) is read again, the preview ([previewState]) and the link ([linkState]) cleared.
 */
class JsPluginInstallAction(
    private val store: LocalPackageStore, private val preview: PluginPreview, private val busy: MutableState<Any?>,
    private val context: Context, private val listState: MutableState<Any?>, private val previewState: MutableState<Any?>,
    private val linkState: MutableState<Any?>, private val errorState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        busy.value = true
        val manifest = preview.manifest
        val granted = manifest.capabilities
        val result = runCatching {
            // A validation message becomes an exception, shown as the error.
            JsPluginUtils.validatePlugin(manifest)?.let { throw IllegalArgumentException(it) }
            val pluginDir = File(store.packagesDir, manifest.id)
            pluginDir.mkdirs()
            store.installedDir.mkdirs()
            val scriptFile = File(pluginDir, "plugin.js")
            scriptFile.writeText(preview.script)
            val installed = InstalledBiliPaiJsPlugin(manifest, preview.sourceUrl, scriptFile.absolutePath, store.clock(), false,
                (granted as Iterable<*>).union(manifest.capabilities as Iterable<*>))
            store.saveInstalled(installed)
            installed
        }
        busy.value = false
        if (result.isSuccess) {
            listState.value = store.listInstalled()
            previewState.value = null
            linkState.value = ""
            errorState.value = null
            Toast.makeText(context, "JS 插件已安装，默认未启用", Toast.LENGTH_SHORT).show()
        }
        // A null message falls back to a fixed text.
        result.exceptionOrNull()?.let { errorState.value = it.message ?: "JS 插件安装失败" }
    }
}

object JsPluginParts {
    /**
     * The JS plug-ins on the plug-in centre: the tree's import row ([ImportPluginSection]); a picked file or a link
     * is previewed ([JsPluginPreviewTask] with the page's [JsPluginParser]), the preview (the tree's title "JS 插件预览")
     * shows the manifest and its permissions, and "确认安装" runs the install ([JsPluginInstallAction]).
     */
    @Composable
    fun JsPluginSection() {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val parser = remember { JsPluginParser() }
        val store = remember { LocalPackageStore.forContext(context) }
        val previewing = remember { mutableStateOf(false) }
        val preview = remember { mutableStateOf<Any?>(null) }
        val error = remember { mutableStateOf<Any?>(null) }
        val linkFailed = remember { mutableStateOf(false) }
        val showLinkDialog = remember { mutableStateOf(false) }
        val link = remember { mutableStateOf<Any?>("") }
        val busy = remember { mutableStateOf<Any?>(false) }
        val installed = remember { mutableStateOf<Any?>(store.listInstalled()) }
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) {
                previewing.value = true
                error.value = null
                scope.launch { JsPluginPreviewTask(0, context, uri, parser, previewing, preview, error).run() }
            }
        }
        SettingsGroup(Modifier.padding(vertical = 4.dp)) {
            Column {
                ImportPluginSection(previewing, { launcher.launch(arrayOf("*/*")) }, showLinkDialog)
                if (preview.value == null) (error.value as String?)?.let {
                    Text(it, Modifier.padding(16.dp, 0.dp, 16.dp, 12.dp), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        if (showLinkDialog.value) AlertDialog(
            onDismissRequest = { showLinkDialog.value = false },
            title = { Text("导入 JS 媒体插件") },
            text = {
                val url = link.value as String
                BasicTextField(url, { link.value = it }, Modifier.fillMaxWidth().border(1.dp, Color.Gray, RoundedCornerShape(8.dp)).padding(10.dp),
                    singleLine = true, decorationBox = { field -> Box { if (url.isEmpty()) Text("https://"); field() } })
            },
            confirmButton = {
                TextButton(onClick = {
                    showLinkDialog.value = false
                    previewing.value = true
                    error.value = null
                    scope.launch { JsPluginPreviewTask(1, (link.value as String).trim(), parser, previewing, preview, linkFailed, error).run() }
                }, enabled = (link.value as String).isNotBlank()) { Text("预览") }
            },
            dismissButton = { TextButton(onClick = { showLinkDialog.value = false }) { Text("取消") } },
        )
        (preview.value as PluginPreview?)?.let { read ->
            val manifest = read.manifest
            AlertDialog(
                onDismissRequest = { preview.value = null; error.value = null },
                title = { Text("JS 插件预览") },
                text = {
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        Text(manifest.title, style = MaterialTheme.typography.titleMedium)
                        Text("${manifest.id} · v${manifest.version}")
                        if (manifest.author.isNotBlank()) Text(manifest.author, style = MaterialTheme.typography.bodySmall)
                        if (manifest.description.isNotBlank()) Text(manifest.description, style = MaterialTheme.typography.bodySmall)
                        manifest.modules.forEach { Text("· " + (it as JsModuleConfig).title, style = MaterialTheme.typography.bodySmall) }
                        Text("权限：" + (manifest.capabilities as Set<*>).joinToString().ifEmpty { "无" }, style = MaterialTheme.typography.bodySmall)
                        (error.value as String?)?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
                    }
                },
                confirmButton = {
                    TextButton(onClick = JsPluginInstallAction(store, read, busy, context, installed, preview, link, error), enabled = busy.value != true) {
                        Text("确认安装")
                    }
                },
                dismissButton = { TextButton(onClick = { preview.value = null; error.value = null }) { Text("取消") } },
            )
        }
    }

    /**
     * The tree's import row (ComposeLambdaAdapter's renderImportPluginSection, moved here; that hub is out): its
     * buttons' actions stood crossed there, "选择文件" opening the link dialog and "使用链接" the file picker; each now
     * does what it says.
     */
    @Composable
    fun ImportPluginSection(isPreviewing: State<Boolean>, launchFile: () -> Unit, showLinkDialog: MutableState<Boolean>) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(IOSTeal.copy(alpha = 0.12f)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        CupertinoIcons.Default.Terminal,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = IOSTeal
                    )
                }
                Spacer(modifier = Modifier.width(14.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text("导入 JS 媒体插件", color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyLarge)
                    Text(
                        text = if (isPreviewing.value) {
                            "正在预览 JS 插件..."
                        } else {
                            "支持链接或本地 .js，预览 manifest 和权限后安装"
                        },
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(
                    onClick = { launchFile() },
                    enabled = !isPreviewing.value
                ) {
                    Text("选择文件")
                }
                OutlinedButton(
                    onClick = { showLinkDialog.value = true },
                    enabled = !isPreviewing.value
                ) {
                    Text("使用链接")
                }
            }
        }
    }
}
