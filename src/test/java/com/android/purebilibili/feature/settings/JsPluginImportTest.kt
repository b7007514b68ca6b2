/*
 * Drives the plug-in centre through SettingsPages to check JS plug-in import, both from a picked
 * file and from a link. A picked script reaches the screen when the test answers the picker
 * request the screen starts, using the file's Uri. The preview dialog's texts are then polled
 * through the semantics tree. Each test opens its own MainActivity and tears it down at the end.
 * The install test also checks the package store, the plug-in folder and the latest toast.
 */
package com.android.purebilibili.feature.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.android.purebilibili.MainActivity
import com.android.purebilibili.core.network.StandInRule
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import unnamed.LocalPackageStore

/**
 * The JS plug-ins on the plug-in centre: a script picked or linked is previewed with its manifest and permissions,
 * and its install stops at the tree's validation, whose hidden patterns stand empty: every plug-in with an id is
 * refused, with the hidden (empty) message, and nothing is stored.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JsPluginImportTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val pages = SettingsPages(context)
    /**
     * The manifest names no version, yet the preview is expected to show v1.0.0 for it. Its one
     * module's functionName matches the search function the script defines.
     */
    private val manifest = """{"id":"demo.search","title":"Demo Search","author":"me","modules":[{"title":"Search","functionName":"search"}],"permissions":["NETWORK"]}"""

    /**
     * Writes the script to a temp file and scrolls until the import row is composed, then clicks
     * its file button. It answers the activity the screen started for a result with RESULT_OK and
     * the file's Uri, as the system picker would, and fails with "no picker" if the click started
     * nothing.
     */
    private fun pick(shown: ActivityController<MainActivity>, script: String) {
        val file = File.createTempFile("plugin", ".js").apply { writeText(script) }
        pages.scrollTo(shown, "导入 JS 媒体插件")
        pages.click(shown, "选择文件")
        val activity = shadowOf(shown.get())
        val request = checkNotNull(activity.nextStartedActivityForResult) { "no picker" }
        activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun aPickedScriptIsPreviewedAndItsInstallRefusedByTheHiddenPatterns() {
        val shown = pages.open("plugins_settings")
        // The manifest travels inside a block comment at the head of the script.
        pick(shown, "/* $manifest */\nfunction search(keyword) { return []; }\n")
        pages.await("the preview") {
            pages.dialog()?.let { pages.hasText(it, "JS 插件预览") && pages.hasText(it, "demo.search · v1.0.0") && pages.hasText(it, "权限：NETWORK") } == true
        }
        // Before install the preview holds no empty text, so the empty text awaited after the
        // click can only come from the refusal.
        assertFalse("" in pages.texts(pages.dialog()!!))
        pages.click(pages.dialog()!!, "确认安装")
        // refused: the preview stays with the validation's message (hidden, so empty), nothing is kept, no toast
        pages.await("the refusal") { pages.dialog()?.let { pages.hasText(it, "JS 插件预览") && "" in pages.texts(it) } == true }
        assertEquals(emptyList<Any>(), LocalPackageStore.forContext(context).listInstalled())
        // The package would be kept under files/js_plugins/packages/<id>, so that folder must not
        // exist.
        assertFalse(File(context.filesDir, "js_plugins/packages/demo.search").exists())
        assertNotEquals("JS 插件已安装，默认未启用", ShadowToast.getTextOfLatestToast())
        shown.pause().stop().destroy()
    }

    @Test
    fun aScriptWithoutItsManifestCommentIsNotPreviewed() {
        val shown = pages.open("plugins_settings")
        // The script body is the same as in the other test but has no leading manifest comment.
        // The page shows the failure text and opens no preview dialog.
        pick(shown, "function search(keyword) { return []; }\n")
        pages.await("the preview's failure") { pages.hasText(pages.root(shown), "JS 插件预览失败") }
        assertEquals(null, pages.dialog())
        shown.pause().stop().destroy()
    }

    @Test
    fun aLinkedScriptFromTheCodeHostIsPreviewed() {
        StandInRule.server
        val shown = pages.open("plugins_settings")
        pages.scrollTo(shown, "导入 JS 媒体插件")
        pages.click(shown, "使用链接")
        // Depth-first search that checks the node itself before its children and returns the first
        // node offering a SetText action, which is the link dialog's input field.
        fun field(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } ?: node.children.firstNotNullOfOrNull(::field)
        pages.await("the link dialog") { pages.dialog()?.let(::field) != null }
        // Invoking SetText enters the URL as typing would.
        field(pages.dialog()!!)!!.config[SemanticsActions.SetText].action!!.invoke(
            AnnotatedString("https://github.com/example-user/example-repo/raw/main/plugins/site.search.js"))
        pages.click(pages.dialog()!!, "预览")
        pages.await("the linked preview") {
            // The title, the id with its version and the module line, as the preview renders them
            // for the linked script.
            pages.dialog()?.let { pages.hasText(it, "Search site.search") && pages.hasText(it, "site.search · v1.2.0") && pages.hasText(it, "· Search") } == true
        }
        shown.pause().stop().destroy()
    }
}
