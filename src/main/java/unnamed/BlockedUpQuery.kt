package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.android.purebilibili.core.database.entity.BlockedUp

/**
 * The statements of `blocked_ups` that [BlockedUpDaoImpl] runs on a connection, picked by kind
 * (moved here from the shrinker-merged DatabaseMapLambda (2 to 4) and DispatchLambda7 (28)):
 * 2 whether [mid] is blocked, 3 its row deleted, 4 its row, 19 and 20 every row newest first,
 * 28 [blockedUp] inserted through the DAO's adapter.
 */
class BlockedUpQuery(
    val mid: Long,
    val kind: Int,
    val dao: BlockedUpDaoImpl? = null,
    val blockedUp: BlockedUp? = null
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            2 -> {
                val connection = value as SQLiteConnection
                // COUNT(*) always yields exactly one row. The step() guard still makes the result
                // false rather than throwing if no row comes back. The result is true when at
                // least one row matches.
                val statement = connection.prepare("SELECT COUNT(*) FROM blocked_ups WHERE mid = ?")
                try {
                    statement.bindLong(1, mid)
                    statement.step() && statement.getLong(0).toInt() != 0
                } finally {
                    // Closing in finally releases the statement even when bind or step throws.
                    statement.close()
                }
            }

            3 -> {
                val connection = value as SQLiteConnection
                // Deleting a mid that is not stored changes nothing and raises no error. The
                // step() result is ignored because a DELETE returns no rows.
                val statement = connection.prepare("DELETE FROM blocked_ups WHERE mid = ?")
                try {
                    statement.bindLong(1, mid)
                    statement.step()
                } finally {
                    statement.close()
                }
                // Yields Unit whether or not a row was removed, so callers cannot tell the two
                // cases apart.
                Unit
            }

            4 -> {
                val connection = value as SQLiteConnection
                // LIMIT 1 means at most one row is read. The column indices are resolved before
                // stepping, and each lookup throws if the table lacks that column. Renaming a
                // column therefore needs a matching change here.
                val statement = connection.prepare("SELECT * FROM blocked_ups WHERE mid = ? LIMIT 1")
                try {
                    statement.bindLong(1, mid)
                    val midIndex = androidx.room.util.getColumnIndexOrThrow(statement, "mid")
                    val nameIndex = androidx.room.util.getColumnIndexOrThrow(statement, "name")
                    val faceIndex = androidx.room.util.getColumnIndexOrThrow(statement, "face")
                    val blockedAtIndex = androidx.room.util.getColumnIndexOrThrow(statement, "blockedAt")
                    val levelIndex = androidx.room.util.getColumnIndexOrThrow(statement, "level")
                    val signIndex = androidx.room.util.getColumnIndexOrThrow(statement, "sign")
                    val vipLabelIndex = androidx.room.util.getColumnIndexOrThrow(statement, "vipLabel")
                    val officialTitleIndex = androidx.room.util.getColumnIndexOrThrow(statement, "officialTitle")
                    val followerIndex = androidx.room.util.getColumnIndexOrThrow(statement, "follower")
                    val archiveCountIndex = androidx.room.util.getColumnIndexOrThrow(statement, "archiveCount")
                    val isDeletedIndex = androidx.room.util.getColumnIndexOrThrow(statement, "isDeleted")
                    val lastSyncedAtIndex = androidx.room.util.getColumnIndexOrThrow(statement, "lastSyncedAt")
                    // No matching row yields null instead of an exception.
                    if (statement.step()) {
                        // Only level, follower, archiveCount and lastSyncedAt are checked with
                        // isNull, so a stored NULL stays null for them. isDeleted is stored as an
                        // integer, and any non-zero value reads as true.
                        BlockedUp(
                            mid = statement.getLong(midIndex),
                            name = statement.getText(nameIndex),
                            face = statement.getText(faceIndex),
                            blockedAt = statement.getLong(blockedAtIndex),
                            level = if (statement.isNull(levelIndex)) null else statement.getLong(levelIndex).toInt(),
                            sign = statement.getText(signIndex),
                            vipLabel = statement.getText(vipLabelIndex),
                            officialTitle = statement.getText(officialTitleIndex),
                            follower = if (statement.isNull(followerIndex)) null else statement.getLong(followerIndex),
                            archiveCount = if (statement.isNull(archiveCountIndex)) null else statement.getLong(archiveCountIndex).toInt(),
                            isDeleted = statement.getLong(isDeletedIndex).toInt() != 0,
                            lastSyncedAt = if (statement.isNull(lastSyncedAtIndex)) null else statement.getLong(lastSyncedAtIndex),
                        )
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }

            19, 20 -> {
                val connection = value as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM blocked_ups ORDER BY blockedAt DESC")
                try {
                    val rows = ArrayList<BlockedUp>()
                    while (statement.step()) rows += readBlockedUp(statement)
                    rows
                } finally {
                    statement.close()
                }
            }

            28 -> {
                val entry = dao as BlockedUpDaoImpl
                val routeUrl = blockedUp as BlockedUp
                val clazz = value as SQLiteConnection
                entry.blockedUpAdapter.insert(clazz, routeUrl)
                Unit
            }
            else -> throw IllegalArgumentException("no blocked_ups statement of kind $kind")
        }
    }
}

/** The row the statement stands on, read by column name. */
fun readBlockedUp(statement: SQLiteStatement): BlockedUp {
    fun column(name: String) = androidx.room.util.getColumnIndexOrThrow(statement, name)
    fun longOrNull(name: String) = column(name).let { if (statement.isNull(it)) null else statement.getLong(it) }
    return BlockedUp(
        mid = statement.getLong(column("mid")),
        name = statement.getText(column("name")),
        face = statement.getText(column("face")),
        blockedAt = statement.getLong(column("blockedAt")),
        level = longOrNull("level")?.toInt(),
        sign = statement.getText(column("sign")),
        vipLabel = statement.getText(column("vipLabel")),
        officialTitle = statement.getText(column("officialTitle")),
        follower = longOrNull("follower"),
        archiveCount = longOrNull("archiveCount")?.toInt(),
        isDeleted = statement.getLong(column("isDeleted")).toInt() != 0,
        lastSyncedAt = longOrNull("lastSyncedAt"),
    )
}

/** Writes a [BlockedUp] as a row of `blocked_ups`, replacing the row of its mid. */
class BlockedUpAdapter(val kind: Int) : EntityInsertAdapter<BlockedUp>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `blocked_ups` (`mid`,`name`,`face`,`blockedAt`,`level`,`sign`,`vipLabel`,`officialTitle`," +
            "`follower`,`archiveCount`,`isDeleted`,`lastSyncedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: BlockedUp) {
        statement.bindLong(1, entity.mid)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.face)
        statement.bindLong(4, entity.blockedAt)
        entity.level?.let { statement.bindLong(5, it.toLong()) } ?: statement.bindNull(5)
        statement.bindText(6, entity.sign)
        statement.bindText(7, entity.vipLabel)
        statement.bindText(8, entity.officialTitle)
        entity.follower?.let { statement.bindLong(9, it) } ?: statement.bindNull(9)
        entity.archiveCount?.let { statement.bindLong(10, it.toLong()) } ?: statement.bindNull(10)
        statement.bindLong(11, if (entity.isDeleted) 1L else 0L)
        entity.lastSyncedAt?.let { statement.bindLong(12, it) } ?: statement.bindNull(12)
    }
}
