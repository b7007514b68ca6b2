package com.android.purebilibili.core.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import com.android.purebilibili.core.database.dao.BlockedUpDao

/** The app's database `app_database` (Room): the blocked uploaders. */
abstract class AppDatabase : RoomDatabase() {
    abstract fun blockedUpDao(): BlockedUpDao

    companion object {
        @Volatile
        @JvmField
        var INSTANCE: AppDatabase? = null

        /** The schema's migrations; none yet, and a schema it cannot migrate is built again. */
        @JvmField
        val MIGRATIONS: Array<Migration> = emptyArray()

        /** The one database of the process, opened on the application context. */
        fun getDatabase(context: Context): AppDatabase = INSTANCE ?: synchronized(this) {
            INSTANCE ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app_database")
                .addMigrations(*MIGRATIONS)
                .fallbackToDestructiveMigration(true)
                .fallbackToDestructiveMigrationOnDowngrade(true)
                .build()
                .also { INSTANCE = it }
        }
    }
}
