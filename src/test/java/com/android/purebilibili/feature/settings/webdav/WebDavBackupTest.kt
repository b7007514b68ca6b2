package com.android.purebilibili.feature.settings.webdav

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.datastore.preferences.core.edit
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import kotlin.concurrent.thread
import com.android.purebilibili.feature.settings.SettingsPages
import java.io.ByteArrayInputStream
import java.io.File
import java.util.zip.ZipInputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.annotation.GraphicsMode
import standin.WebDavStandIn
import unnamed.WebDavKeys
import unnamed.webDavDataStore

/** The WebDAV backup page and its worker against a WebDAV stand-in that keeps the files it is sent. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebDavBackupTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val pages = SettingsPages(context)
    private val dav = WebDavStandIn("dav", "secret")
    private val port = dav.start(0)
    private val probe get() = File(context.filesDir.parentFile, "shared_prefs/webdav_probe.xml")

    @After
    fun stop() {
        dav.stop()
        runBlocking { context.webDavDataStore.edit { it.clear() } }
    }

    private fun configure(password: String = "secret") = runBlocking {
        context.webDavDataStore.edit {
            it[WebDavKeys.serverUrl] = "http://127.0.0.1:$port/"
            it[WebDavKeys.username] = "dav"
            it[WebDavKeys.password] = password
            it[WebDavKeys.remoteDir] = "BiliPai/backups/"
        }
    }

    private fun setProbe(value: String) =
        context.getSharedPreferences("webdav_probe", Context.MODE_PRIVATE).edit().putString("value", value).commit()

    private fun await(what: String, condition: () -> Boolean) = pages.await(what, 15_000, condition)

    @Test
    fun backupGoesToTheServerAndRestoreBringsTheSettingsBack() {
        configure()
        setProbe("before")
        val shown = pages.open("webdav_backup")
        // The page lists the server's folder when it opens; an operation waits for the one running.
        await("listed") { pages.hasText(pages.root(shown), "远端共有 0 份备份") }
        pages.click(shown, "立即备份")
        await("backup done") { pages.texts(pages.root(shown)).any { it.startsWith("备份完成") } }
        val files = dav.files("/BiliPai/backups/")
        assertEquals(1, files.size)
        val name = files.keys.single().substringAfterLast('/')
        assertTrue(name, name.matches(Regex("bilipai-backup-\\d{8}-\\d{6}\\.zip")))
        val entries = ZipInputStream(ByteArrayInputStream(files.values.single())).use { zip ->
            generateSequence { zip.nextEntry?.name }.toList()
        }
        assertTrue(entries.toString(), "shared_prefs/webdav_probe.xml" in entries)
        // The list shows the server's backup.
        await("backup listed") { pages.hasText(pages.root(shown), name) }

        setProbe("after")
        // 恢复最新备份 asks first; 取消 keeps the settings, 恢复 (the tree's confirm) restores
        pages.click(shown, "恢复最新备份")
        pages.click(checkNotNull(pages.dialog()) { "no restore question" }, "取消")
        pages.idle()
        assertTrue(pages.dialog() == null && probe.readText().contains("after"))
        pages.click(shown, "恢复最新备份")
        pages.click(checkNotNull(pages.dialog()) { "no restore question" }, "恢复")
        await("restored") { pages.texts(pages.root(shown)).contains("恢复完成，重启应用后生效") }
        assertTrue(probe.readText(), probe.readText().contains("before"))
        assertTrue(pages.hasText(pages.root(shown), "需要重启应用"))
    }

    @Test
    fun aSettingsRowOpensItsEditDialogAndStoresTheEdit() {
        configure()
        val shown = pages.open("webdav_backup")
        await("user shown") { pages.hasText(pages.root(shown), "dav") }
        pages.click(shown, "dav")
        fun field(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.SetText in it.config } ?: node.children.firstNotNullOfOrNull(::field)
        val dialog = checkNotNull(pages.dialog()) { "no edit dialog" }
        assertTrue(pages.hasText(dialog, "用户名"))
        field(dialog)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("other"))
        pages.idle()
        pages.click(pages.dialog()!!, "确定")
        pages.awaitStored({ context.webDavDataStore.data.first()[WebDavKeys.username] }, "other")
    }

    @Test
    fun wrongPasswordShowsTheServersRefusalAndStoresNothing() {
        configure(password = "wrong")
        val shown = pages.open("webdav_backup")
        pages.click(shown, "立即备份")
        await("failure shown") { pages.texts(pages.root(shown)).any { it.contains("HTTP 401") } }
        assertTrue(dav.files("/").isEmpty())
    }

    /**
     * WorkManager over this test's application (work-runtime's own factory for a test WorkManager, the one work-testing
     * calls): an instance an earlier test of this graphics mode's sandbox started keeps that test's application, whose
     * network callbacks this test cannot reach (the download tests start one).
     */
    private fun withOwnWorkManager(block: () -> Unit) {
        val configuration = (context as Configuration.Provider).workManagerConfiguration
        val create = Class.forName("androidx.work.impl.WorkManagerImplExtKt")
            .getMethod("createTestWorkManager", Context::class.java, Configuration::class.java, TaskExecutor::class.java)
        WorkManagerImpl.setDelegate(create(null, context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)) as WorkManagerImpl)
        try { block() } finally { WorkManagerImpl.setDelegate(null) }
    }

    @Test
    fun autoBackupSwitchSchedulesTheWorkerWhichBacksUp() = withOwnWorkManager {
        configure()
        // A device gives the app's process its package name; WorkManager runs work at once only in that process.
        context.applicationInfo.processName = context.packageName
        val shown = pages.open("webdav_backup")
        await("listed") { pages.hasText(pages.root(shown), "远端共有 0 份备份") }
        pages.click(shown, "开启后每天自动备份，同时保留手动备份能力")
        val workManager = WorkManager.getInstance(context)
        // The work waits for a connected network: the host tells the network callbacks WorkManager registered that one is up.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        for (capability in listOf(
            NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
            NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED
        )) shadowOf(capabilities).addCapability(capability)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        await("scheduled backup ran") {
            shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities) }
            dav.files("/BiliPai/backups/").isNotEmpty()
        }
        val info = workManager.getWorkInfosForUniqueWork(WEBDAV_AUTO_BACKUP_WORK).get().single()
        // A periodic work goes back to waiting for its next period after each run.
        await("back to enqueued") { workManager.getWorkInfosForUniqueWork(WEBDAV_AUTO_BACKUP_WORK).get().single().state == WorkInfo.State.ENQUEUED }
        assertEquals(24 * 60 * 60 * 1000L, info.periodicityInfo!!.repeatIntervalMillis)

        // The next period, as WorkManager's test driver (work-testing, not served) makes it come: the work's last
        // enqueue time goes back one period and WorkManager schedules its work again, as on a restart.
        val first = dav.files("/BiliPai/backups/").keys.single()
        val connection = java.net.URL("http://127.0.0.1:$port$first").openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "DELETE"
        connection.setRequestProperty("Authorization", okhttp3.Credentials.basic("dav", "secret"))
        assertEquals(204, connection.responseCode)
        val impl = WorkManagerImpl.getInstance(context)
        thread {
            val workSpecs = impl.workDatabase.workSpecDao()
            val id = info.id.toString()
            workSpecs.setLastEnqueueTime(id, workSpecs.getWorkSpec(id)!!.lastEnqueueTime - info.periodicityInfo!!.repeatIntervalMillis)
            impl.rescheduleEligibleWork()
        }.join()
        await("next period's backup ran") {
            shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities) }
            dav.files("/BiliPai/backups/").isNotEmpty()
        }

        pages.click(shown, "开启后每天自动备份，同时保留手动备份能力")
        await("cancelled") { workManager.getWorkInfosForUniqueWork(WEBDAV_AUTO_BACKUP_WORK).get().single().state == WorkInfo.State.CANCELLED }
    }
}
