/*
 * Builds FavoriteViewModel directly, which starts loading the folder list and the first folder's
 * contents, and polls uiState with settled until isLoading is false. Folders are opened by their
 * index in the folders list. The move test changes the server's folders and signs back in and
 * moves the video back in a finally, so the folders return to their starting contents.
 */
package com.android.purebilibili.feature.list

import android.os.Looper
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.StandInRule
import kotlinx.coroutines.runBlocking
import standin.ApiStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PagedListUiState

/** The favourite folders load from the stand-in through FavoriteViewModel; the first opens, another can be opened. */
@RunWith(RobolectricTestRunner::class)
class FavoriteViewModelTest {
    /**
     * Idles and sleeps 20 ms up to 250 times, about five seconds, then fails. The error call gives
     * the Nothing ending that the return type needs.
     */
    private fun settled(viewModel: FavoriteViewModel): PagedListUiState {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!viewModel.uiState.value.isLoading) return viewModel.uiState.value
            Thread.sleep(20)
        }
        fail("favourites still loading")
        error("unreachable")
    }

    @Test
    fun firstFolderOpensAndAnotherCanBeOpened() {
        StandInRule.signIn()
        val viewModel = FavoriteViewModel()
        val state = settled(viewModel)
        assertEquals(null, state.error)
        assertEquals(listOf(9001L, 9002L), viewModel.folders.value.map { it.id })
        assertEquals(listOf("BV1Ab411c7A2"), state.items.map { it.bvid })

        // Index 1 of folders is 9002, Recipes.
        viewModel.loadFolder(1)
        val recipes = settled(viewModel)
        assertEquals("Recipes", recipes.title)
        // the collection kept in it: its id and owner, for its own page
        assertEquals(listOf(Triple(true, 7001L, 2001L)), recipes.items.map { Triple(it.isCollectionResource, it.collectionId, it.collectionMid) })
    }

    @Test
    fun aMoveGoesToAnotherFolderWhoseCountsFollowAndFailsWithoutAnAccount() {
        StandInRule.signIn()
        val viewModel = FavoriteViewModel()
        val video = settled(viewModel).items.single()
        assertEquals(listOf("Recipes"), viewModel.moveTargets().map { it.title }) // never the open folder
        try {
            viewModel.moveToFolder(video, viewModel.moveTargets().single())
            // Waits up to 250 rounds for the list to empty. Once it is empty, the remaining rounds
            // do nothing.
            repeat(250) { if (viewModel.uiState.value.items.isNotEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
            assertEquals(emptyList<Any>(), viewModel.uiState.value.items)
            // The counts follow the move: 9001 drops from one to 0, and 9002 rises from its one
            // collection to 2.
            assertEquals(listOf(0, 2), viewModel.folders.value.map { it.media_count })
            viewModel.loadFolder(1)
            // Recipes now holds the collection first, then the moved video.
            assertEquals(listOf("", video.bvid), settled(viewModel).items.map { it.bvid })

            StandInRule.signOut()
            // Signed out, a second move fails with 请先登录 and leaves the open folder's items as they
            // were.
            viewModel.moveToFolder(video, viewModel.moveTargets().single())
            repeat(250) { if (viewModel.uiState.value.error == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
            assertEquals("请先登录", viewModel.uiState.value.error)
            assertEquals(listOf("", video.bvid), viewModel.uiState.value.items.map { it.bvid })
        } finally {
            StandInRule.signIn()
            runBlocking { NetworkModule.api.dealFavorite(video.aid, "9001", "9002", ApiStandIn.CSRF) }
        }
    }
}
