/*
 * Imports a JSON rule plug-in through PluginUrlSuspendLambda and checks its Result against
 * PluginInstaller.pluginsFlow and the recommend feed. Mode 1 installs the plug-in and records the
 * URL without its padding. Mode 2 succeeds but adds no entry. The enabled state saved with
 * saveEnabledState survives a re-import of a newer file and a reload from a cleared flow.
 */
package unnamed

import android.app.Application
import android.os.Looper
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.feature.home.HomeViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PluginInstallerTest {
    /**
     * The lambda is cast to a suspend function with a CoroutineScope receiver and run inside
     * runBlocking, so the call returns only once the import has finished. Its return value is
     * expected to be a Result.
     */
    private fun urlTask(mode: Int, url: String): Result<*> = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val task = PluginUrlSuspendLambda(mode, url, null) as suspend CoroutineScope.() -> Any?
        task(this) as Result<*>
    }

    /**
     * The file holds one feed rule that matches videos whose owner equals UpBeta under the id
     * no-ads. Only the name changes between calls, which lets a re-import be told apart.
     */
    private fun pluginFile(name: String) = File.createTempFile("plugin", ".json").apply {
        writeText("""{"id":"no-ads","name":"$name","type":"feed","rules":[{"field":"owner","op":"eq","value":"UpBeta"}]}""")
    }

    /**
     * Polls up to 250 times, about five seconds, idling the main looper each time so that work
     * posted there runs, then gives up with an error.
     */
    private fun recommendFeed(): List<VideoItem> {
        val state = HomeViewModel(RuntimeEnvironment.getApplication() as Application).getCategoryState(FeedCategory.RECOMMEND)
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!state.value.isLoading) return state.value.items
            Thread.sleep(20)
        }
        error("feed still loading")
    }

    @Test
    fun aFeedPluginImportedFromALinkHidesItsVideosAndKeepsItsState() {
        StandInRule.signOut()
        // This precondition means the later none check proves the plug-in filtered UpBeta's videos
        // out, and not that the feed never had them.
        assertTrue(recommendFeed().any { it.owner.name == "UpBeta" })
        val file = pluginFile("No ads")
        val url = file.toURI().toString()
        // The URL is padded with spaces here, while the entry checked next holds the bare url.
        val first = urlTask(1, "  $url ")
        assertEquals("No ads", (first.getOrThrow() as JsonRulePlugin).name)
        assertEquals(listOf(PluginEntry(first.getOrThrow() as JsonRulePlugin, true, url)), PluginInstaller.pluginsFlow.value)
        val filtered = recommendFeed()
        assertTrue(filtered.isNotEmpty() && filtered.none { it.owner.name == "UpBeta" })

        // Switched off, then imported again in a newer version: one entry, still off, after a restart too.
        PluginInstaller.saveEnabledState("no-ads", false)
        // The flow is also updated in memory, because the check after reload depends on the saved
        // state and not on this copy.
        PluginInstaller.pluginsFlow.value = PluginInstaller.pluginsFlow.value.map { it.copy(enabled = false) }
        file.writeText(pluginFile("No ads 2").readText())
        urlTask(1, url)
        // The flow is emptied so the single entry after reload comes from what reload reads, not
        // from what is left in memory.
        PluginInstaller.pluginsFlow.value = emptyList()
        PluginInstaller.reload()
        // single fails unless the re-import replaced the old no-ads entry instead of adding a
        // second one.
        val entry = PluginInstaller.pluginsFlow.value.single()
        assertEquals("No ads 2", entry.plugin.name)
        assertFalse(entry.enabled)
    }

    @Test
    fun badTextOrMissingFileFailsAndPreviewInstallsNothing() {
        val bad = File.createTempFile("plugin", ".json").apply { writeText("""{"id":"x"}""") }
        // JSON with an id but no name, type or rules is rejected.
        assertTrue(urlTask(1, bad.toURI().toString()).isFailure)
        val missing = urlTask(1, File(bad.parentFile, "none.json").toURI().toString())
        // A file that cannot be read fails with a message beginning with 网络错误.
        assertTrue(missing.exceptionOrNull()!!.message!!.startsWith("网络错误"))
        assertTrue(urlTask(2, pluginFile("Preview").toURI().toString()).isSuccess)
        // Neither the failed imports nor the mode 2 preview added an entry.
        assertEquals(emptyList<PluginEntry>(), PluginInstaller.pluginsFlow.value)
    }
}
