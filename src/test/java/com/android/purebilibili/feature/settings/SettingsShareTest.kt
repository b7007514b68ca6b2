/*
 * Runs a settings export and import through the share page and through SettingsShareViewModel.
 * JUnit builds a new instance for each test, so the field initializers snapshot the settings
 * DataStore and the default night mode before the test body runs, and the @After method puts both
 * back. The local await polls a condition while idling, for at most 10 s. pickFile answers the
 * document picker that a button starts with a content URI that Robolectric's content resolver maps
 * onto a real cache file, so an export writes that file and an import reads it. The first test
 * makes the round trip through the UI and a restart. The second feeds crafted JSON straight to the
 * view model.
 */
package com.android.purebilibili.feature.settings

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import com.android.purebilibili.MainActivity
import com.android.purebilibili.feature.settings.share.SettingsShareViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import unnamed.SettingsCategory
import unnamed.SettingsManager
import unnamed.SettingsShareViewModelFactory
import unnamed.ThemeMode
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/** The settings share page: settings exported to a file come back from it into cleared settings. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsShareTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val pages = SettingsPages(context)
    /**
     * The getter calls getSettingsDataStore on each use and holds no reference.
     */
    private val store get() = SettingsManager.getSettingsDataStore(context)

    // The settings store and the night mode outlive a test in this JVM: each test leaves them as it found them.
    private val before = runBlocking { store.data.first() }
    /**
     * Read once, at construction, before any test code can change it.
     */
    private val nightMode = AppCompatDelegate.getDefaultNightMode()

    @After
    fun restoreSettings() {
        // updateData { before } swaps in the whole snapshot, which also undoes the clear done in
        // the first test.
        runBlocking { store.updateData { before } }
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }

    /**
     * The condition is checked before each idle, so one that is already true returns at once. On
     * timeout, check throws IllegalStateException; with a controller its message lists the shown
     * texts, without one it reads "null".
     */
    private fun await(shown: ActivityController<MainActivity>? = null, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "never happened; shown: ${shown?.let { pages.texts(pages.root(it)) }}" }
            pages.idle()
        }
    }

    /** The share page as the privacy and storage page opens it. */
    private fun openSharePage(): ActivityController<MainActivity> {
        val shown = pages.open("settings_category/PRIVACY_STORAGE")
        pages.click(shown, "设置分享")
        await(shown) { pages.hasTag(pages.root(shown), "settings_share") }
        return shown
    }

    /** Clicks [label] and answers the document picker it starts with a document backed by [file]. */
    private fun pickFile(shown: ActivityController<MainActivity>, label: String, file: File) {
        pages.click(shown, label)
        val activity = shadowOf(shown.get())
        // The pending request is taken from the shadow; null means the click started nothing, and
        // checkNotNull reports which label it was.
        val request = checkNotNull(activity.nextStartedActivityForResult) { "$label started no picker" }
        val document = Uri.parse("content://documents/document/" + file.name)
        // Output and input are both registered, so the same helper serves export (which writes)
        // and import (which reads). Each open gets a fresh stream, and FileOutputStream truncates
        // the file.
        shadowOf(context.contentResolver).registerOutputStreamSupplier(document) { FileOutputStream(file) }
        shadowOf(context.contentResolver).registerInputStreamSupplier(document) { FileInputStream(file) }
        // RESULT_OK with the document as data goes back to the launcher that made the request.
        activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(document))
        pages.idle()
    }

    @Test
    fun exportedSettingsComeBackIntoClearedSettingsAfterRestart() {
        runBlocking {
            SettingsManager.setPrivacyMode(context, true)
            SettingsManager.setListPageSize(context, 40)
            SettingsManager.setThemeMode(context, ThemeMode.DARK)
        }
        // The file is deleted first so that output from an earlier run cannot satisfy the export
        // checks.
        val file = File(context.cacheDir, "shared-settings.json").apply { delete() }
        var shown = openSharePage()
        pickFile(shown, "导出到文件", file)
        await(shown) { pages.texts(pages.root(shown)).any { it.startsWith("已导出") } }
        // The share row hands the same export to the share sheet as a file of the app's provider.
        pages.click(shown, "分享导出文件")
        var chooser: Intent? = null
        // generateSequence pops started intents until it reaches null; firstOrNull stops at the
        // first chooser and skips any earlier intents.
        await(shown) { generateSequence { shadowOf(shown.get()).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }?.also { chooser = it } != null }
        // The chooser wraps the real send intent in EXTRA_INTENT, and that intent's EXTRA_STREAM
        // holds the shared provider URI.
        val shared = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.android.purebilibili.fileprovider", shared.authority)
        val sharedText = File(context.cacheDir, "settings_share/" + shared.lastPathSegment).readText()
        // The expected text has a space after the colon, matching the export's pretty-printed
        // JSON.
        assertTrue(sharedText.contains("\"list_page_size\": 40"))

        // Cleared as the settings root's reset clears them; the next start follows the system theme.
        runBlocking { store.edit { it.clear() } }
        shown.pause().stop().destroy()
        shown = openSharePage()
        // After the clear, the reopened page no longer sets night mode YES, so the YES checked at
        // the end can only come from the import.
        assertNotEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        pickFile(shown, "从文件导入", file)
        await(shown) { pages.texts(pages.root(shown)).contains("应用") }
        pages.click(shown, "应用")
        // Polls until the imported page size has been written to the store.
        pages.awaitStored({ SettingsManager.getListPageSize(context).first() }, 40)

        // The restart makes the activity read the imported store again, which applies the privacy
        // and theme values.
        pages.restart(shown)
        assertTrue(runBlocking { SettingsManager.getPrivacyMode(context).first() })
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun importRefusesAForeignFileAndSkipsValuesTheStoreCannotHold() {
        // 30 is the baseline that the refused import below must leave unchanged.
        runBlocking { SettingsManager.setListPageSize(context, 30) }
        val model = SettingsShareViewModelFactory(context as Application).create(SettingsShareViewModel::class.java) as SettingsShareViewModel
        // Every call reuses the same URI and registers a new supplier for it. clearStatus runs
        // first so the await waits for this import's status and not the previous one's.
        fun import(text: String) {
            val document = Uri.parse("content://documents/document/import.json")
            shadowOf(context.contentResolver).registerInputStreamSupplier(document) { text.byteInputStream() }
            model.clearStatus()
            model.loadImportPreview(document)
            await { !model.uiState.value.isProcessing && model.uiState.value.statusMessage != null }
        }

        import("""{"version":3,"items":[{"list_page_size":10}]}""")
        // A document with "version" and "items" instead of "sections" gives no preview, a failure
        // status and no change to the store.
        assertNull(model.uiState.value.importPreview)
        assertTrue(model.uiState.value.statusMessage!!.startsWith("操作失败"))
        assertEquals(30, runBlocking { SettingsManager.getListPageSize(context).first() })

        import(
            """{"appVersion":"1","exportedAtIso":"2026-01-01T00:00:00Z","profileName":"p",
               "sections":{"danmaku":{"danmaku_portrait_opacity":0.3,"danmaku_filters":{"level":2}}}}"""
        )
        // The danmaku section gives one category. danmaku_filters is an object, not a single
        // value, so it is listed as skipped.
        val preview = model.uiState.value.importPreview!!
        assertEquals(listOf(SettingsCategory.DANMAKU), preview.categories)
        assertEquals(listOf("danmaku_filters"), preview.skippedKeys)
        model.applyImport()
        // applyImport clears the preview when it finishes, which ends the wait.
        await { model.uiState.value.importPreview == null && !model.uiState.value.isProcessing }
        assertEquals("已导入 1 项设置，已跳过 1 项", model.uiState.value.statusMessage)
        // The JSON number 0.3 is stored under a float key, so it reads back as 0.3f.
        assertEquals(0.3f, runBlocking { store.data.first()[floatPreferencesKey("danmaku_portrait_opacity")] })
    }
}
