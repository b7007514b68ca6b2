package com.android.purebilibili.core.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.android.purebilibili.core.database.dao.BlockedUpDao
import com.android.purebilibili.core.database.dao.SearchDao

/** The app's database `app_database` (Room): the blocked uploaders and the search history. */
abstract class AppDatabase : RoomDatabase() {
    abstract fun blockedUpDao(): BlockedUpDao

    abstract fun searchDao(): SearchDao

    companion object {
        @Volatile
        @JvmField
        var INSTANCE: AppDatabase? = null

        /** The schema's migrations (2 adds the search history); a schema they cannot migrate is built again. */
        @JvmField
        val MIGRATIONS: Array<Migration> = arrayOf(object : Migration(1, 2) {
            override fun migrate(connection: SQLiteConnection) = connection.execSQL(AppDatabase_Impl.CREATE_SEARCH_HISTORY)
        })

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
