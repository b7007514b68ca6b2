/*
 * Drives the plug-in centre for rule plug-ins, Kotlin plug-in packages and UI skin packages. Rule
 * plug-ins are imported from a link's importUrl and checked through PluginInstaller's flow. Kotlin
 * packages and skins are built as zip files in the test and handed to the screen through the
 * picker request it starts. They are then confirmed in a dialog that shows the archive's SHA-256.
 * The skin test also opens a second MainActivity to see the home tabs follow the skin, so it tears
 * down both activities.
 */
package com.android.purebilibili.feature.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.android.purebilibili.MainActivity
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.InstalledPlugin
import unnamed.PluginCapabilityManifest
import unnamed.PluginInstaller
import unnamed.UiSkinInstaller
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
        // A rule plug-in of type feed with one rule matching the owner field against UpBeta. Its
        // name is what the list row and the switch are labelled with.
        val file = File.createTempFile("plugin", ".json").apply {
            writeText("""{"id":"no-up","name":"No UpBeta","author":"me","type":"feed","rules":[{"field":"owner","op":"eq","value":"UpBeta"}]}""")
        }
        // The file's URI, encoded with Uri.encode, is passed as the route's importUrl query
        // parameter, as a plug-in link passes it.
        val shown = pages.open("plugins_settings?importUrl=" + Uri.encode(file.toURI().toString()))
        // The list is still empty before the import button is pressed, so the link alone installs
        // nothing.
        pages.await("empty list") { pages.hasText(pages.root(shown), "暂无插件") }
        pages.click(shown, "导入插件")
        pages.await("imported") { pages.hasText(pages.root(shown), "已安装：No UpBeta") }
        assertEquals(listOf("no-up"), PluginInstaller.pluginsFlow.value.map { it.plugin.id })
        // A newly imported plug-in starts switched on, and clicking its row toggles it.
        pages.awaitSwitch(shown, "No UpBeta", true)
        pages.click(shown, "No UpBeta")
        pages.awaitSwitch(shown, "No UpBeta", false)
        assertFalse(PluginInstaller.pluginsFlow.value.single().enabled)
        // Emptying the in-memory flow and reloading reads the plug-ins back from storage. This
        // shows the off state was stored and not only held in memory.
        PluginInstaller.pluginsFlow.value = emptyList()
        PluginInstaller.reload()
        assertFalse(PluginInstaller.pluginsFlow.value.single().enabled)
        // 删除 asks first; its 删除 removes the plug-in
        pages.click(shown, "删除")
        // The dialog's root is searched rather than the page's, since the page has its own 删除
        // control.
        pages.click(checkNotNull(pages.dialog()) { "no question" }, "删除")
        pages.await("deleted") { PluginInstaller.pluginsFlow.value.isEmpty() && pages.hasText(pages.root(shown), "暂无插件") }
    }

    @Test
    fun listsTheStoresInstalledPluginPackages() {
        val repository = pluginRepository(context)
        // An installed package is placed by hand as JSON under pluginDir/installed. It is encoded
        // with the repository's own serializer, so the page reads it as the store would.
        File(repository.pluginDir, "installed").mkdirs()
        File(repository.pluginDir, "installed/demo.json").writeText(repository.json.encodeToString(InstalledPlugin.serializer(),
            InstalledPlugin(PluginCapabilityManifest("demo", "Demo", "1.0", "a.Demo", emptySet<Any>()), "ab12", enabled = true)))
        val shown = pages.open("plugins_settings")
        pages.await("packages") { pages.hasText(pages.root(shown), "Kotlin 插件包") }
        // The three texts after the heading, in tree order, are the display name, then id · v plus
        // version · state, then the hash. For example, id demo and version 1.0 give "demo · v1.0 ·
        // 已启用".
        assertEquals(listOf("Demo", "demo · v1.0 · 已启用", "SHA-256: ab12"),
            pages.texts(pages.root(shown)).dropWhile { it != "Kotlin 插件包" }.drop(1).take(3))
    }

    @Test
    fun aPickedPackageIsShownThenInstalledNotRunning() {
        val manifest = """{"pluginId":"picked","displayName":"Picked","version":"2.0","apiVersion":1,"entryClassName":"a.Picked","capabilities":["NETWORK"]}"""
        val file = File.createTempFile("picked", ".bpplugin")
        // The archive holds only the manifest entry.
        ZipOutputStream(file.outputStream()).use { it.putNextEntry(ZipEntry("plugin-manifest.json")); it.write(manifest.toByteArray()) }
        // Lower-case hex of the digest of the whole archive file, two digits per byte; a byte of
        // -1 formats as ff.
        val sha256 = MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
        val shown = pages.open("plugins_settings")
        pages.click(shown, "开放 Kotlin 插件包")
        val activity = shadowOf(shown.get())
        val request = checkNotNull(activity.nextStartedActivityForResult) { "no picker" }
        activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The dialog must show this hash and the unverified-signature line before install is
        // confirmed.
        pages.await("the package's dialog") { pages.dialog()?.let { pages.hasText(it, "SHA-256: $sha256") && pages.hasText(it, "签名：未验证") } == true }
        pages.click(pages.dialog()!!, "确认安装")
        // After confirming, the row says the package is saved but not run, and the repository
        // lists it.
        pages.await("installed") { pages.hasText(pages.root(shown), "picked · v2.0 · 已保存，暂不运行") }
        assertEquals(listOf("picked"), pluginRepository(context).loadInstalledPlugins().map { it.manifest.pluginId })
        shown.pause().stop().destroy()
    }

    @Test
    fun aPickedSkinPackageIsInstalledListedAndSwitched() {
        val file = File.createTempFile("night", ".bpskin")
        ZipOutputStream(file.outputStream()).use {
            it.putNextEntry(ZipEntry("skin-manifest.json"))
            // A skin manifest with no surfaces, followed by one three-byte asset under home/.
            it.write("""{"formatVersion":1,"skinId":"night.sky","displayName":"Night Sky","version":"1.2","apiVersion":1,"surfaces":[]}""".toByteArray())
            it.putNextEntry(ZipEntry("home/top.png")); it.write(byteArrayOf(1, 2, 3))
        }
        val sha256 = MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
        val shown = pages.open("plugins_settings")
        pages.scrollTo(shown, "导入界面皮肤包")
        pages.click(shown, "导入界面皮肤包")
        val activity = shadowOf(shown.get())
        val request = checkNotNull(activity.nextStartedActivityForResult) { "no picker" }
        activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        pages.await("the package's dialog") { pages.dialog()?.let { pages.hasText(it, "SHA-256: $sha256") } == true }
        pages.click(pages.dialog()!!, "保存并启用")
        val prefs = context.getSharedPreferences("ui_skin_settings", Context.MODE_PRIVATE)
        // Exactly one skin is installed, and its asset map holds the image path but not the
        // manifest.
        val installed = UiSkinInstaller.forContext(context).listInstalled().single()
        assertEquals(listOf("home/top.png"), installed.assetFiles.keys.toList())
        // Saving and enabling records the install's id as the selected skin.
        assertEquals(installed.installId, prefs.getString("selected_install_id", null))
        pages.scrollTo(shown, "night.sky · v1.2")
        pages.awaitSwitch(shown, "Night Sky", true)
        // the home page's tabs (the app's, Android-native preset) read the skin that is on: a marker (2 dp, 2 dp below) under each label
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        // 4 dp converted to pixels and rounded; at a density of 2.0 this is 8.
        val marker = (4 * context.resources.displayMetrics.density).roundToInt()
        pages.await("the skin's tab markers") { belowLabel(pages.root(home), "推荐") == marker }
        // the row's switch (the tree's apply) turns the skin off and clears the selection
        pages.click(shown, "Night Sky")
        pages.awaitSwitch(shown, "Night Sky", false)
        // The fallback is true, so this passes only when enabled was written as false.
        assertFalse(prefs.getBoolean("enabled", true))
        assertEquals(null, prefs.getString("selected_install_id", null))
        // With the skin off, the tab is no taller than its label.
        pages.await("the tabs without the skin") { belowLabel(pages.root(home), "推荐") == 0 }
        home.pause().stop().destroy()
        shown.pause().stop().destroy()
    }

    /** How much taller the tab labelled [label] is than its label: what the tab draws below it. */
    private fun belowLabel(root: SemanticsNode, label: String): Int {
        // Depth-first search, checking the node before its children, for the first node whose text
        // list contains exactly [label].
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true } ?: node.children.firstNotNullOfOrNull(::find)
        val text = checkNotNull(find(root)) { "no tab $label in ${pages.texts(root)}" }
        // The height of the label's layout parent minus the label's own height, both in pixels.
        return text.layoutInfo.parentInfo!!.height - text.size.height
    }
}
