/*
 * Drives DynamicRepostAction, the callback used by the repost dialog on the detail page, with a
 * DynamicViewModel. It reads the results back through NetworkModule.dynamicApi. The repost helper
 * returns the flag passed to the completion callback together with the dialog state afterwards. A
 * success clears that state to null and shows a toast. A refusal leaves the state open and shows
 * the server's reason. The reposts are deleted so that the account's space ends empty.
 */
package unnamed

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import com.android.purebilibili.core.network.DynamicDeleteRequest
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.dynamic.DynamicViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.ApiStandIn

/** Reposting a dynamic from its detail page: it shows up in the account's feed; a repost of a missing dynamic is refused. */
@RunWith(RobolectricTestRunner::class)
class DynamicRepostActionTest {
    private fun repost(vm: DynamicViewModel, dynamicId: String, text: String): Pair<Boolean?, Any?> {
        // The state starts as "open" so the test can see whether the action clears it.
        val state = mutableStateOf<Any?>("open")
        var done: Boolean? = null
        DynamicRepostAction(vm, dynamicId, RuntimeEnvironment.getApplication(), state, 0).invoke(text, { ok: Boolean -> done = ok })
        // Runs up to 250 rounds of idling the main looper and sleeping 20 ms, checking for the
        // answer after each idle. If no answer arrives, the call fails with an error.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done != null) return done to state.value
            Thread.sleep(20)
        }
        error("no answer")
    }

    @Test
    fun repostAppearsInTheFeedAndAMissingDynamicIsRefused() = runBlocking {
        StandInRule.signIn()
        val api = NetworkModule.dynamicApi
        // Any dynamic of user 2001 serves as the one to repost.
        val original = api.getSpaceDynamic(2001).data!!.items.first().id_str
        val vm = DynamicViewModel()

        assertEquals(true to null, repost(vm, original, "worth a look"))
        assertEquals("转发成功", ShadowToast.getTextOfLatestToast())
        val mine = api.getSpaceDynamic(ApiStandIn.ME).data!!.items
        try {
            assertEquals(listOf("worth a look"), mine.map { it.modules.module_dynamic?.desc?.text })
        } finally {
            // Deletes every item in the account's space, not just the repost. This runs in
            // finally, so the space is empty for the last assertion even when the check fails.
            mine.forEach { api.deleteDynamic(ApiStandIn.CSRF, DynamicDeleteRequest(it.id_str)) }
        }

        // Id 1 names no dynamic, so the action reports false and leaves the state "open".
        assertEquals(false to "open", repost(vm, "1", "lost"))
        assertEquals("源动态不存在", ShadowToast.getTextOfLatestToast())
        // The refused repost created nothing.
        assertEquals(emptyList<Any>(), api.getSpaceDynamic(ApiStandIn.ME).data!!.items)
    }
}
