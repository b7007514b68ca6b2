/*
 * The uncaught-exception handler that PureApplication installs writes a crash record. The next
 * LogWriter.init, which stands in for the following start, offers that record as the crash file,
 * and LogWriter.flush deletes it. The second test presets the welcome flags, starts MainActivity
 * and waits for the crash notice dialog. Closing that dialog must leave no crash file. Each test
 * calls the handler first and init second, because getCrashFile is only read after init.
 */
package com.android.purebilibili.app

import android.content.Context
import android.content.Intent
import com.android.purebilibili.MainActivity
import com.android.purebilibili.feature.settings.SettingsPages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.LogWriter

@RunWith(RobolectricTestRunner::class)
class CrashLogTest {
    @Test
    fun aCrashIsOfferedOnTheNextStartUntilFlushed() {
        val app = RuntimeEnvironment.getApplication()
        // The handler called below must be the one this application class installs, so the test
        // first checks that Robolectric built PureApplication.
        assertTrue(app is PureApplication)
        // No crash file is expected at the start; a leftover one would let the later checks pass
        // without the handler doing anything.
        assertNull(LogWriter.getCrashFile())
        // The handler the Application installs records the crash before the process ends.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        LogWriter.init(app)
        val crash = LogWriter.getCrashFile()!!
        assertTrue(crash.readText().contains("IllegalStateException: boom"))
        // Flush followed by a fresh init must drop the record from disk as well as from memory,
        // which the exists check confirms.
        LogWriter.flush()
        LogWriter.init(app)
        assertNull(LogWriter.getCrashFile())
        assertEquals(false, crash.exists())
    }

    @Test
    fun theNextStartShowsTheCrashNoticeAndClosingItFlushesTheLog() {
        val app = RuntimeEnvironment.getApplication()
        val pages = SettingsPages(app)
        // Both welcome flags are set so that neither the first-launch screen nor the disclaimer
        // takes the dialog before the crash notice. commit writes them at once, before the
        // activity reads them.
        app.getSharedPreferences("app_welcome", Context.MODE_PRIVATE).edit()
            .putBoolean("first_launch_shown", true).putBoolean("release_disclaimer_ack_v1", true).commit()
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        LogWriter.init(app)
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        // The notice appears after setup returns, so the test polls for a dialog carrying the
        // notice text instead of checking it once.
        pages.await("the crash notice") { pages.dialog()?.let { pages.hasText(it, "检测到上次闪退日志") } == true }
        pages.click(pages.dialog()!!, "关闭")
        pages.await("the notice closed") { pages.dialog() == null }
        assertNull(LogWriter.getCrashFile())
        controller.pause().stop().destroy()
    }
}
