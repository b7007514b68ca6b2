package com.android.purebilibili.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.LogWriter

@RunWith(RobolectricTestRunner::class)
class CrashLogTest {
    @Test
    fun aCrashIsOfferedOnTheNextStartUntilFlushed() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is PureApplication)
        assertNull(LogWriter.getCrashFile())
        // The handler the Application installs records the crash before the process ends.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        LogWriter.init(app)
        val crash = LogWriter.getCrashFile()!!
        assertTrue(crash.readText().contains("IllegalStateException: boom"))
        LogWriter.flush()
        LogWriter.init(app)
        assertNull(LogWriter.getCrashFile())
        assertEquals(false, crash.exists())
    }
}
