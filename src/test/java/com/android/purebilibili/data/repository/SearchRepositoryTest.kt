package com.android.purebilibili.data.repository

import com.android.purebilibili.core.network.StandInRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Search through nav (WBI keys), WBI signing and the signed search call; the stand-in rejects a bad signature. */
@RunWith(RobolectricTestRunner::class)
class SearchRepositoryTest {
    @Test
    fun signedSearchFindsVideosAndUsers() = runBlocking {
        StandInRule.signOut()
        val videos = SearchRepository.search("cooking").getOrThrow()
        assertEquals(listOf(101L, 103L), videos.map { it.aid })
        assertEquals("Cooking noodles at home", videos.first().title)
        val ups = SearchRepository.searchUp("up").getOrThrow()
        assertEquals(listOf("UpAlpha", "UpBeta"), ups.map { it.uname })
    }
}
