/*
 * Gives Room the schema, open hooks and DAOs of AppDatabase, written by hand. On a new file Room
 * creates both tables through the open delegate, and on later opens it checks the stored identity
 * hash. On each open it starts the invalidation tracker, so writes to the two tables re-run
 * observing queries. SearchDao_Impl runs each statement through performSuspending on the database
 * it is given.
 */
package com.android.purebilibili.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegateMarker
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.android.purebilibili.core.database.dao.BlockedUpDao
import com.android.purebilibili.core.database.dao.SearchDao
import com.android.purebilibili.core.database.entity.SearchHistory
import unnamed.BlockedUpDaoImpl

/**
 * What Room's compiler would generate for [AppDatabase] (the build runs no annotation processor):
 * the schema of `blocked_ups` and `search_history`, and the DAOs: the tree's [BlockedUpDaoImpl] and [SearchDao_Impl].
 */
class AppDatabase_Impl : AppDatabase() {
    /**
     * Each DAO is built once on first use, so every call returns the same instance.
     */
    private val blockedUpDao by lazy { BlockedUpDaoImpl(this) }
    private val searchDao by lazy { SearchDao_Impl(this) }

    override fun blockedUpDao(): BlockedUpDao = blockedUpDao

    override fun searchDao(): SearchDao = searchDao

    /**
     * Version 2 matches the end of the 1 to 2 migration in AppDatabase.MIGRATIONS.
     */
    override fun createOpenDelegate(): RoomOpenDelegateMarker = object : RoomOpenDelegate(2, IDENTITY_HASH, IDENTITY_HASH) {
        override fun createAllTables(connection: SQLiteConnection) {
            connection.execSQL(CREATE_BLOCKED_UPS)
            connection.execSQL(CREATE_SEARCH_HISTORY)
            connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // Room reads this row on later opens and compares the stored hash with IDENTITY_HASH.
            connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
        }

        // Used when Room rebuilds the schema destructively, which AppDatabase allows after a
        // failed migration or a downgrade.
        override fun dropAllTables(connection: SQLiteConnection) {
            connection.execSQL("DROP TABLE IF EXISTS `blocked_ups`")
            connection.execSQL("DROP TABLE IF EXISTS `search_history`")
        }
        override fun onCreate(connection: SQLiteConnection) {}
        override fun onOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
        override fun onPreMigrate(connection: SQLiteConnection) {}
        override fun onPostMigrate(connection: SQLiteConnection) {}
        // Every existing schema is accepted as it is; no columns are checked.
        override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
    }

    /**
     * Only writes to these two tables make observing queries run again.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "blocked_ups", "search_history")

    override fun clearAllTables() = performClear(false, "blocked_ups", "search_history")

    internal companion object {
        const val IDENTITY_HASH = "blocked_ups_search_history_2"
        // AppDatabase's migration runs this same statement, so upgraded files and new files get
        // the same table.
        const val CREATE_SEARCH_HISTORY = "CREATE TABLE IF NOT EXISTS `search_history` (`keyword` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`keyword`))"
        // The nullable fields of BlockedUp (level, follower, archiveCount, lastSyncedAt) are the
        // only columns without NOT NULL. isDeleted is stored as an integer.
        const val CREATE_BLOCKED_UPS = "CREATE TABLE IF NOT EXISTS `blocked_ups` (`mid` INTEGER NOT NULL, `name` TEXT NOT NULL, " +
            "`face` TEXT NOT NULL, `blockedAt` INTEGER NOT NULL, `level` INTEGER, `sign` TEXT NOT NULL, `vipLabel` TEXT NOT NULL, " +
            "`officialTitle` TEXT NOT NULL, `follower` INTEGER, `archiveCount` INTEGER, `isDeleted` INTEGER NOT NULL, " +
            "`lastSyncedAt` INTEGER, PRIMARY KEY(`mid`))"
    }
}

/** The queries of [SearchDao] on `search_history`; a keyword searched again replaces its row (so ties in time keep the order of writing). */
class SearchDao_Impl(private val db: RoomDatabase) : SearchDao {
    override suspend fun insert(history: SearchHistory) = performSuspending(db, false, true) { connection ->
        connection.prepare("INSERT OR REPLACE INTO `search_history` (`keyword`,`timestamp`) VALUES (?,?)").use {
            it.bindText(1, history.keyword)
            it.bindLong(2, history.timestamp)
            it.step()
        }
        // Gives the block a Unit result instead of the Boolean that step() returns.
        Unit
    }

    override suspend fun getRecent(limit: Int): List<SearchHistory> = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT * FROM `search_history` ORDER BY `timestamp` DESC, rowid DESC LIMIT ?").use {
            // A limit of 0 gives an empty list. In SQLite a negative LIMIT has no upper bound.
            it.bindLong(1, limit.toLong())
            val keyword = getColumnIndexOrThrow(it, "keyword")
            val timestamp = getColumnIndexOrThrow(it, "timestamp")
            buildList { while (it.step()) add(SearchHistory(it.getText(keyword), it.getLong(timestamp))) }
        }
    }

    override suspend fun delete(keyword: String) = performSuspending(db, false, true) { connection ->
        connection.prepare("DELETE FROM `search_history` WHERE `keyword` = ?").use {
            it.bindText(1, keyword)
            it.step()
        }
        Unit
    }

    override suspend fun clearAll() = performSuspending(db, false, true) { connection ->
        connection.execSQL("DELETE FROM `search_history`")
    }
}
