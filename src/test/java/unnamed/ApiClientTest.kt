package unnamed

import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.data.repository.ActionRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ApiStandIn

/** Follow groups: moving a followed user into a group shows in the group's members; a stranger can't be moved. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    @Test
    fun groupsAUserAndReadsTheGroupBack() = runBlocking {
        StandInRule.signIn()
        assertTrue(ApiClient.fetchFollowGroupTags().getOrThrow().any { it.tagid == 501L && it.name == "Cooking" })
        ApiClient.setGroups("2001", "501", ApiStandIn.CSRF).getOrThrow()
        assertEquals(setOf(2001L), ApiClient.fetchFollowGroupMemberMids(501, emptySet()).getOrThrow())
        assertEquals(emptySet<Long>(), ApiClient.fetchFollowGroupMemberMids(501, setOf(2002L)).getOrThrow())
        assertEquals("未关注该用户", ApiClient.setGroups("1001", "501", ApiStandIn.CSRF).exceptionOrNull()?.message)
    }

    @Test
    fun everyFollowedUserIsGatheredFromTheGroups() = runBlocking {
        // the following list's fallback when its paging stops short: UpAlpha from its group, UpBeta from the default one
        StandInRule.signIn()
        ApiClient.setGroups("2001", "501", ApiStandIn.CSRF).getOrThrow()
        ActionRepository.followUser(2002, follow = true).getOrThrow()
        try {
            assertEquals(setOf(2001L, 2002L), followingGateway.fetchAllFollowGroupFollowings().getOrThrow().map { it.mid }.toSet())
        } finally {
            ActionRepository.followUser(2002, follow = false)
            ApiClient.setGroups("2001", "0", ApiStandIn.CSRF)
        }
    }
}
