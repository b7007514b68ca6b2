package com.android.purebilibili.feature.settings

import android.content.Context
import android.net.Uri
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import unnamed.InstalledPlugin
import unnamed.PluginCapabilityManifest
import unnamed.PluginInstaller
import unnamed.pluginRepository

/** The plug-in centre as a plug-in link opens it: the link's plug-in is imported, listed, switched off and deleted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PluginsScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val pages = SettingsPages(context)

    @Test
    fun importsTheLinksPluginAndSwitchesItOff() {
        PluginInstaller.init(context)
        val file = File.createTempFile("plugin", ".json").apply {
            writeText("""{"id":"no-up","name":"No UpBeta","author":"me","type":"feed","rules":[{"field":"owner","op":"eq","value":"UpBeta"}]}""")
        }
        val shown = pages.open("plugins_settings?importUrl=" + Uri.encode(file.toURI().toString()))
        pages.await("empty list") { pages.hasText(pages.root(shown), "暂无插件") }
        pages.click(shown, "导入插件")
        pages.await("imported") { pages.hasText(pages.root(shown), "已安装：No UpBeta") }
        assertEquals(listOf("no-up"), PluginInstaller.pluginsFlow.value.map { it.plugin.id })
        pages.awaitSwitch(shown, "No UpBeta", true)
        pages.click(shown, "No UpBeta")
        pages.awaitSwitch(shown, "No UpBeta", false)
        assertFalse(PluginInstaller.pluginsFlow.value.single().enabled)
        PluginInstaller.pluginsFlow.value = emptyList()
        PluginInstaller.reload()
        assertFalse(PluginInstaller.pluginsFlow.value.single().enabled)
        // 删除 asks first; its 删除 removes the plug-in
        pages.click(shown, "删除")
        pages.click(checkNotNull(pages.dialog()) { "no question" }, "删除")
        pages.await("deleted") { PluginInstaller.pluginsFlow.value.isEmpty() && pages.hasText(pages.root(shown), "暂无插件") }
    }

    @Test
    fun listsTheStoresInstalledPluginPackages() {
        val repository = pluginRepository(context)
        File(repository.pluginDir, "installed").mkdirs()
        File(repository.pluginDir, "installed/demo.json").writeText(repository.json.encodeToString(InstalledPlugin.serializer(),
            InstalledPlugin(PluginCapabilityManifest("demo", "Demo", "1.0", "a.Demo", emptySet<Any>()), "ab12", enabled = true)))
        val shown = pages.open("plugins_settings")
        pages.await("packages") { pages.hasText(pages.root(shown), "Kotlin 插件包") }
        assertEquals(listOf("Demo", "demo · v1.0 · 已启用", "SHA-256: ab12"),
            pages.texts(pages.root(shown)).dropWhile { it != "Kotlin 插件包" }.drop(1).take(3))
    }
}
