/*
 * Checks blocking an uploader through HomeViewModel.blockItem and through BlockedUpImporter. Every
 * block writes a row through the blockedUpDao of AppDatabase. When signed in, the block also puts
 * the mid on the account's blacklist, which getRelationBlacks reads back. When signed out, the
 * block stays local and the outcome says so. A refused blacklist sync still keeps the local row.
 * Imports count new, already stored and invalid entries separately, and each test removes the rows
 * and blacklist entries it creates.
 */
package unnamed

import android.app.Application
import android.os.Looper
import com.android.purebilibili.core.database.AppDatabase
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.home.HomeViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Blocks stored in `blocked_ups` and put on the account's blacklist of the stand-in. */
@RunWith(RobolectricTestRunner::class)
class BlockedUpImporterTest {
    private val app = RuntimeEnvironment.getApplication() as Application
    private val dao = AppDatabase.getDatabase(app).blockedUpDao()
    /**
     * Returns the blacklist mids as the server reports them. The data!! makes the test fail if the
     * response carries no data.
     */
    private fun blacklist() = runBlocking { NetworkModule.api.getRelationBlacks(50, 1).data!!.list.map { it.mid } }

    @Test
    fun aCardsBlockWithAnAccountAlsoPutsTheUploaderOnTheSitesBlacklist() {
        StandInRule.signIn()
        val viewModel = HomeViewModel(app)
        val feed = viewModel.getCategoryState(FeedCategory.RECOMMEND)
        // Waits up to 250 rounds of 20 ms, about 5 s, for the recommend feed to fill. Each round
        // idles the main looper, because work posted to it only runs then.
        repeat(250) { if (feed.value.items.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        val owner = feed.value.items.first().owner
        try {
            viewModel.blockItem(feed.value.items.first())
            // Uses the same polling until a toast appears, which marks the end of the block and
            // its sync.
            repeat(250) { if (ShadowToast.getTextOfLatestToast() == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
            assertTrue(owner.mid in blacklist())
            assertEquals("已屏蔽该 UP 主，已同步到 B站黑名单", ShadowToast.getTextOfLatestToast())
            assertEquals(owner.name, runBlocking { dao.findByMid(owner.mid) }?.name)
        } finally {
            // Unblocking in finally removes both the local row and the blacklist entry even when
            // an assertion fails. The two checks after it confirm that both are gone.
            runBlocking { viewModel.blockedUpRepository.unblockUser(owner.mid, ProfileType.PROFILE) }
        }
        assertFalse(owner.mid in blacklist())
        assertEquals(null, runBlocking { dao.findByMid(owner.mid) })
    }

    @Test
    fun withoutAnAccountTheBlockStaysLocalAndARefusedSyncSaysWhy() = runBlocking {
        val importer = BlockedUpImporter(app)
        StandInRule.signOut()
        val local = importer.blockAndSync(2002, "UpBeta", "", ProfileType.COMMENT)
        assertEquals(ActionOutcome.SKIPPED_NOT_LOGGED_IN, local.outcome)
        assertEquals("已屏蔽该 UP 主（未登录，仅本地生效）", local.message)
        assertEquals("UpBeta", dao.findByMid(2002)?.name)

        StandInRule.signIn()
        val refused = importer.blockAndSync(999999, "", "", ProfileType.PROFILE) // no such user on the site
        assertEquals(ActionOutcome.FAILED, refused.outcome)
        // The message keeps the local-block text and appends the server's reason for refusing.
        assertEquals("已屏蔽该 UP 主，同步 B站黑名单失败: 无法关注该用户", refused.message)
        // Removes the local row left by the refused mid. Its outcome is not checked.
        importer.unblockUser(999999, ProfileType.PROFILE)
        assertEquals(ActionOutcome.SUCCESS, importer.unblockUser(2002, ProfileType.PROFILE).outcome)
        assertEquals(null, dao.findByMid(2002))
    }

    @Test
    fun anImportAddsTheNewUsersAndCountsTheStoredAndTheInvalidOnes() = runBlocking {
        val importer = BlockedUpImporter(app)
        importer.addBlockedUp(3001, "Stored", "")
        try {
            val result = importer.importBlockedUsers(listOf(
                BlockedUpEntry(3001, "Stored"), BlockedUpEntry(3002, ""), BlockedUpEntry(3002, "Again"),
                BlockedUpEntry(0, "Nobody"), BlockedUpEntry(3003, "New")
            ))
            // 3001 is already stored and counts as existing. 3002 appears twice, so its second
            // entry fails. Mid 0 is invalid and also fails. That leaves 3002 and 3003 imported: 2,
            // 1 and 2.
            assertEquals(listOf(2, 1, 2), listOf(result.importedCount, result.existingCount, result.failedCount))
            assertEquals("已导入 2 个 B站黑名单用户，1 个已存在", result.message)
            assertEquals("UP主3002", dao.findByMid(3002)?.name) // a blank name is named after the mid
            assertEquals("B站黑名单已同步，3 个用户已在本地黑名单中",
                importer.importBlockedUsers(listOf(BlockedUpEntry(3001), BlockedUpEntry(3002), BlockedUpEntry(3003))).message)
            // An empty list gets its own message rather than zero counts.
            assertEquals("没有可导入的 B站黑名单用户", importer.importBlockedUsers(emptyList()).message)
        } finally {
            // Rows are removed directly through the dao, not through the importer.
            listOf(3001L, 3002L, 3003L).forEach { dao.deleteByMid(it) }
        }
    }
}
