package com.android.purebilibili.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.android.purebilibili.core.database.dao.BlockedUpDao
import unnamed.BlockedUpDaoImpl

/**
 * What Room's compiler would generate for [AppDatabase] (the build runs no annotation processor):
 * the schema of `blocked_ups` and the DAO, which is the tree's [BlockedUpDaoImpl].
 */
class AppDatabase_Impl : AppDatabase() {
    private val blockedUpDao by lazy { BlockedUpDaoImpl(this) }

    override fun blockedUpDao(): BlockedUpDao = blockedUpDao

    override fun createOpenDelegate(): RoomOpenDelegateMarker = object : RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
        override fun createAllTables(connection: SQLiteConnection) {
            connection.execSQL(CREATE_BLOCKED_UPS)
            connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
        }

        override fun dropAllTables(connection: SQLiteConnection) = connection.execSQL("DROP TABLE IF EXISTS `blocked_ups`")
        override fun onCreate(connection: SQLiteConnection) {}
        override fun onOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
        override fun onPreMigrate(connection: SQLiteConnection) {}
        override fun onPostMigrate(connection: SQLiteConnection) {}
        override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
    }

    override fun createInvalidationTracker() = InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "blocked_ups")

    override fun clearAllTables() = performClear(false, "blocked_ups")

    private companion object {
        const val IDENTITY_HASH = "blocked_ups_1"
        const val CREATE_BLOCKED_UPS = "CREATE TABLE IF NOT EXISTS `blocked_ups` (`mid` INTEGER NOT NULL, `name` TEXT NOT NULL, " +
            "`face` TEXT NOT NULL, `blockedAt` INTEGER NOT NULL, `level` INTEGER, `sign` TEXT NOT NULL, `vipLabel` TEXT NOT NULL, " +
            "`officialTitle` TEXT NOT NULL, `follower` INTEGER, `archiveCount` INTEGER, `isDeleted` INTEGER NOT NULL, " +
            "`lastSyncedAt` INTEGER, PRIMARY KEY(`mid`))"
    }
}
