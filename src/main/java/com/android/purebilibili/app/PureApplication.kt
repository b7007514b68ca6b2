package com.android.purebilibili.app

import android.app.Application
import androidx.work.Configuration
import com.android.purebilibili.core.network.NetworkModule
import unnamed.LogWriter

/**
 * The app's Application: sets up the log file and the network layer, and gives WorkManager its configuration, so the
 * workers (WebDAV auto backup, SponsorBlock daily summary) start on demand.
 */
class PureApplication : Application(), Configuration.Provider {
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        LogWriter.init(this)
        NetworkModule.init(this)
    }
}
