package com.android.purebilibili.feature.settings

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.android.purebilibili.feature.plugin.NativePlugin
import unnamed.JsonRulePlugin
import unnamed.PluginEntry
import unnamed.PluginInstaller
import unnamed.PluginUrlSuspendLambda
import unnamed.PluginsScreenLambda
import unnamed.SettingsGroup
import unnamed.SettingsPageScaffold
import unnamed.SettingsSectionTitle

/** Imports the JSON rule plug-in at [url] as a plug-in link does; the message tells what came of it. */
suspend fun importPlugin(scope: CoroutineScope, url: String): String {
    @Suppress("UNCHECKED_CAST")
    val task = PluginUrlSuspendLambda(1, url, null) as suspend CoroutineScope.() -> Any?
    val result = task(scope) as Result<*>
    return result.fold({ "已安装：" + (it as JsonRulePlugin).name }, { "导入失败：" + it.message })
}

/**
 * The plug-in centre (`plugins_settings`, or `plugins_settings?importUrl=..` from a plug-in link): imports a
 * JSON rule plug-in from a link, and lists the installed ones, each switched on or off or deleted.
 */
@Composable
fun PluginsScreen(importUrl: String?, onBack: () -> Unit) {
    val context = LocalContext.current
    remember { if (PluginInstaller.appContext == null) PluginInstaller.init(context) }
    val plugins by PluginInstaller.pluginsFlow.collectAsState()
    val scope = rememberCoroutineScope()
    var link by rememberSaveable { mutableStateOf(importUrl.orEmpty()) }
    var message by remember { mutableStateOf<String?>(null) }
    var deleting by remember { mutableStateOf<JsonRulePlugin?>(null) }
    SettingsPageScaffold(
        title = "插件中心",
        onBack = onBack,
        subtitle = "已安装 ${plugins.size} 个",
        contentPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding(),
        content = {
            item {
                SettingsSectionTitle("从链接导入")
                SettingsGroup {
                    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // material3's text fields need a newer foundation than the build's: a plain field
                        BasicTextField(
                            link, { link = it }, Modifier.fillMaxWidth().border(1.dp, Color.Gray, RoundedCornerShape(8.dp)).padding(10.dp),
                            singleLine = true, decorationBox = { field -> Box { if (link.isEmpty()) Text("插件链接 (http/https/file)"); field() } }
                        )
                        TextButton(onClick = { scope.launch { message = importPlugin(this, link.trim()) } }, enabled = link.isNotBlank()) { Text("导入插件") }
                        message?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                    }
                }
            }
            item { SettingsSectionTitle("内置插件") }
            for (plugin in NativePlugin.entries) {
                item(plugin.id) { SettingsGroup(Modifier.padding(vertical = 4.dp)) { NativePluginCard(plugin) } }
            }
            item { SettingsSectionTitle("JSON 规则插件") }
            if (plugins.isEmpty()) item { SettingsGroup { Text("暂无插件", Modifier.padding(16.dp)) } }
            for (entry in plugins) {
                item(entry.plugin.id) {
                    SettingsGroup(Modifier.padding(vertical = 4.dp)) { JsonPluginRow(entry, onDelete = { deleting = entry.plugin }) }
                }
            }
        }
    )
    deleting?.let { plugin ->
        AlertDialog(
            onDismissRequest = { deleting = null },
            title = { Text("删除插件") },
            text = { @Suppress("UNCHECKED_CAST") (PluginsScreenLambda(plugin, 0) as (Composer, Int) -> Unit)(currentComposer, 1) },
            confirmButton = { TextButton(onClick = { PluginInstaller.removePlugin(plugin.id); deleting = null }) { Text("删除") } },
            dismissButton = { TextButton(onClick = { deleting = null }) { Text("取消") } }
        )
    }
}

/** One installed plug-in: its icon, name, version, author and description, its switch and its delete control. */
@Composable
private fun JsonPluginRow(entry: PluginEntry, onDelete: () -> Unit) {
    val plugin = entry.plugin
    Row(
        Modifier.fillMaxWidth().toggleable(entry.enabled, onValueChange = { PluginInstaller.setEnabled(plugin.id, it) }).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        @Suppress("UNCHECKED_CAST") (PluginsScreenLambda(plugin, 1) as (Composer, Int) -> Unit)(currentComposer, 1)
        Column(Modifier.weight(1f)) {
            Text(plugin.name, style = MaterialTheme.typography.titleMedium)
            Text("v${plugin.version} · ${plugin.author} · ${plugin.type}", style = MaterialTheme.typography.bodySmall)
            if (plugin.description.isNotBlank()) Text(plugin.description, style = MaterialTheme.typography.bodySmall)
            TextButton(onClick = onDelete) { Text("删除") }
        }
        Switch(checked = entry.enabled, onCheckedChange = null)
    }
}

/** A built-in plug-in: its switch, and its settings (设置) edited and stored with 保存. */
@Composable
private fun NativePluginCard(plugin: NativePlugin) {
    val context = LocalContext.current
    val version by NativePlugin.changes.collectAsState()
    val enabled = remember(version) { plugin.isEnabled(context) }
    var open by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth().toggleable(enabled, onValueChange = { plugin.setEnabled(context, it) }), verticalAlignment = Alignment.CenterVertically) {
            Text(plugin.title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            Switch(checked = enabled, onCheckedChange = null)
        }
        TextButton(onClick = { open = !open }) { Text(if (open) "收起" else "设置") }
        if (open) {
            val fields = remember(version) { plugin.fields(context) }
            val values = remember(version) { fields.map { mutableStateOf(it.value) } }
            fields.forEachIndexed { i, field ->
                if (field.isSwitch) {
                    Row(Modifier.fillMaxWidth().toggleable(values[i].value.toBoolean(), onValueChange = { values[i].value = it.toString() }),
                        verticalAlignment = Alignment.CenterVertically) {
                        Text(field.label, Modifier.weight(1f))
                        Switch(checked = values[i].value.toBoolean(), onCheckedChange = null)
                    }
                } else {
                    Text(field.label, style = MaterialTheme.typography.bodySmall)
                    BasicTextField(values[i].value, { values[i].value = it }, Modifier.fillMaxWidth().border(1.dp, Color.Gray, RoundedCornerShape(8.dp)).padding(10.dp))
                }
            }
            TextButton(onClick = { plugin.save(context, values.map { it.value }) }) { Text("保存") }
        }
    }
}
