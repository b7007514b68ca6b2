package com.android.purebilibili.feature.audio

import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.settings.SettingsPages
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The bottom bar's 听视频 tab: the account's favourites as playlists, albums and singers, and a song opens as audio with its lyric. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ListenVideoScreenTest {
    private val pages = SettingsPages(RuntimeEnvironment.getApplication())

    @Test
    fun theListenTabListsTheFavouritesAndASongPlaysAsAudio() {
        StandInRule.signIn()
        val shown = pages.open("home")
        pages.await("bottom bar") { pages.hasText(pages.root(shown), "听视频") }
        pages.click(shown, "听视频")
        pages.awaitTag(shown, "listen_video")
        pages.await("playlists") { pages.hasText(pages.root(shown), "1 首 · 播放列表") && pages.hasText(pages.root(shown), "Recipes") }
        // the subscribed collection and the one kept in Recipes are one album
        pages.click(shown, "专辑")
        pages.await("album") { pages.texts(pages.root(shown)).count { it == "Kitchen basics" } == 1 }
        pages.click(shown, "Kitchen basics")
        pages.await("album songs") { pages.hasText(pages.root(shown), "Cooking rice, long version") }
        pages.click(shown, "返回")
        pages.click(shown, "歌手")
        pages.await("singer") { pages.hasText(pages.root(shown), "UpBeta") }
        pages.click(shown, "播放列表")
        pages.await("playlist") { pages.hasText(pages.root(shown), "默认收藏夹") }
        pages.click(shown, "默认收藏夹")
        pages.await("playlist songs") { pages.hasText(pages.root(shown), "Piano cover of a song") }
        pages.click(shown, "Piano cover of a song")
        // the music page plays the song's audio (the stand-in's one-second stream)
        pages.await("audio") { pages.root(shown).let { pages.hasText(it, "上一首") && pages.texts(it).any { t -> t.endsWith(" / 0:01") } } }
        shown.pause().stop().destroy()
    }
}
