package com.android.purebilibili.feature.settings

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.android.purebilibili.feature.plugin.NativePlugin
import unnamed.JsonRulePlugin
import unnamed.PluginInstaller
import unnamed.PluginUrlSuspendLambda
import unnamed.PluginsScreenBody
import unnamed.SettingsPageScaffold

/** Imports the JSON rule plug-in at [url] as a plug-in link does; the message tells what came of it. */
suspend fun importPlugin(scope: CoroutineScope, url: String): String {
    @Suppress("UNCHECKED_CAST")
    val task = PluginUrlSuspendLambda(1, url, null) as suspend CoroutineScope.() -> Any?
    val result = task(scope) as Result<*>
    return result.fold({ "已安装：" + (it as JsonRulePlugin).name }, { "导入失败：" + it.message })
}

/**
 * The plug-in centre (`plugins_settings`, or `plugins_settings?importUrl=..` from a plug-in link): the tree's page body
 * ([PluginsScreenBody], which draws `PluginsScreenParts.PluginsBody`) over the built-in plug-ins and the installed JSON
 * rule plug-ins, with the link to import; what an import came to shows above it.
 */
@Composable
fun PluginsScreen(importUrl: String?, onBack: () -> Unit) {
    val context = LocalContext.current
    remember { if (PluginInstaller.appContext == null) PluginInstaller.init(context) }
    val plugins = PluginInstaller.pluginsFlow.collectAsState()
    val natives = remember { mutableStateOf(NativePlugin.entries.toList()) }
    val scope = rememberCoroutineScope()
    val link = rememberSaveable { mutableStateOf<Any?>(importUrl.orEmpty()) }
    var message by remember { mutableStateOf<String?>(null) }
    val onImport = remember { { url: String -> scope.launch { message = importPlugin(this, url) }; Unit } }
    SettingsPageScaffold(
        title = "插件中心",
        onBack = onBack,
        subtitle = "已安装 ${plugins.value.size} 个",
        contentPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding(),
        content = {
            message?.let { item { Text(it, Modifier.padding(16.dp, 8.dp), style = MaterialTheme.typography.bodySmall) } }
            item {
                @Suppress("UNCHECKED_CAST")
                (PluginsScreenBody(link, link.value as String, natives, plugins, onImport) as (Composer, Int) -> Unit)(currentComposer, 0)
            }
        }
    )
}
