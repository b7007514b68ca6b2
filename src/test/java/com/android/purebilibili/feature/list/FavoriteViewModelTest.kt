package com.android.purebilibili.feature.list

import android.os.Looper
import com.android.purebilibili.core.network.StandInRule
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

        viewModel.loadFolder(1)
        val recipes = settled(viewModel)
        assertEquals("Recipes", recipes.title)
        assertEquals(emptyList<Any>(), recipes.items)
    }
}
