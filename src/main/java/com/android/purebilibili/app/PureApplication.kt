package com.android.purebilibili.app

import android.app.Application
import androidx.work.Configuration
import com.android.purebilibili.core.network.NetworkModule
import unnamed.AnalyticsHelper
import unnamed.LogWriter
import unnamed.PluginCacheManager
import unnamed.PluginInstaller

/**
 * The app's Application: sets up the log file (with the crash file an uncaught exception is written to), the
 * network layer and analytics, and gives WorkManager its configuration, so the
 * workers (WebDAV auto backup, SponsorBlock daily summary) start on demand.
 */
class PureApplication : Application(), Configuration.Provider {
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        LogWriter.init(this)
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            LogWriter.recordCrash(thread, throwable)
            previousHandler?.uncaughtException(thread, throwable)
        }
        NetworkModule.init(this)
        AnalyticsHelper.init(this)
        PluginInstaller.init(this)
        PluginCacheManager.init(this)
    }
}
