package com.android.purebilibili.feature.video

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.settings.SettingsPages
import com.android.purebilibili.feature.video.screen.VideoDetailScreen
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ApiStandIn
import unnamed.LoadState
import unnamed.PlayerUiState
import unnamed.SubtitleCue
import unnamed.SubtitleTrackMeta
import unnamed.cueAt
import unnamed.TokenManager

/** The video page's sections below the player: the AI summary, the background music sheet and the note. */
@RunWith(RobolectricTestRunner::class)
class VideoSectionsTest {
    private fun loaded(bvid: String): PlayerViewModel = PlayerViewModel().also { vm ->
        vm.loadVideo(bvid)
        await<PlayerUiState.Success> { vm.uiState.value as? PlayerUiState.Success }
    }

    private val PlayerViewModel.state get() = uiState.value as PlayerUiState.Success

    /** The page's "AI 总结" asks for the summary and shows it with its outline. */
    @Test
    fun theAiSummaryShowsOnThePageAndIsDismissed() {
        SettingsPages(RuntimeEnvironment.getApplication())
        StandInRule.signOut()
        val vm = PlayerViewModel()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { VideoDetailScreen("BV1Ab411c7A1", viewModel = vm) }
        clickText(activity.window.decorView, "AI 总结")
        val summary = await { vm.state.aiSummary }
        assertEquals("About: " + vm.state.info.desc, summary.modelResult?.summary)
        await { shownTexts(activity.window.decorView).takeIf { "About: " + vm.state.info.desc in it && "00:00 " + vm.state.info.title in it } }
        vm.dismissAiSummary()
        assertEquals(null, vm.state.aiSummary)
    }

    /** The page shows how many watch the part now (x/player/online/total, asked by the tree's content as it shows). */
    @Test
    fun thePageShowsHowManyWatchThePart() {
        SettingsPages(RuntimeEnvironment.getApplication())
        StandInRule.signOut()
        val vm = PlayerViewModel()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { VideoDetailScreen("BV1Ab411c7A1", viewModel = vm) }
        val count = await { (vm.uiState.value as? PlayerUiState.Success)?.onlineCount?.takeIf { it.isNotBlank() } }
        assertTrue(count, Regex("[1-9][0-9]*人正在看").matches(count))
        await { shownTexts(activity.window.decorView).takeIf { count in it } }
    }

    /** The page's "背景音乐" lists the music the video uses; one opens the BGM sheet, whose videos open on the page. */
    @Test
    fun theBgmSheetListsTheMusicOfTheVideoAndOpensAVideoFoundFromIt() {
        SettingsPages(RuntimeEnvironment.getApplication())
        StandInRule.signOut()
        val vm = PlayerViewModel()
        var opened: String? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { VideoDetailScreen("BV1Ab411c7A2", viewModel = vm, onVideoClick = { opened = it }) }
        val root = activity.window.decorView
        clickText(root, "背景音乐")
        val music = await { vm.state.bgmInfoList.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Theme of Piano cover of a song"), music.map { it.musicTitle })
        // Without a link of its own, an entry opens the music page of its id for this video.
        assertTrue(music[0].jumpUrl.contains("music_id=MA102&cid=${vm.state.info.cid}&aid=102"))
        clickText(root, "♪ Theme of Piano cover of a song - UpBeta")
        // the sheet, in its own window: the music, then the other videos, most played first, two a row
        val sheet = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        val shown = await { shownTexts(sheet).takeIf { "相关视频" in it && "Esports final highlights" in it } }
        assertEquals(listOf("Cooking noodles at home", "Esports final highlights"), shown.filter { it.startsWith("Cooking") || it.startsWith("Esports") })
        clickText(sheet, "Esports final highlights")
        await { opened?.takeIf { it == "BV1Ab411c7A4" } }
    }

    /** The page's "字幕" lists the tracks and shows the first over the player; a track chip and "关闭字幕" choose. */
    @Test
    fun subtitleTracksAreListedAndOneIsShownAtItsTime() {
        SettingsPages(RuntimeEnvironment.getApplication())
        StandInRule.signOut()
        val vm = PlayerViewModel()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { VideoDetailScreen("BV1Ab411c7A1", viewModel = vm) }
        val root = activity.window.decorView
        clickText(root, "字幕")
        val shown = await { vm.state.takeIf { it.subtitleEnabled } }
        await { shownTexts(root).takeIf { "先烧水" in it } }
        // A track made by people comes before an AI one and is shown first.
        val tracks = shown.subtitleTracks.map { it as SubtitleTrackMeta }
        assertEquals(listOf("zh-CN", "ai-en"), tracks.map { it.language })
        @Suppress("UNCHECKED_CAST") val cues = { vm.state.subtitlePrimaryCues as List<SubtitleCue> }
        assertEquals("先烧水", cues().cueAt(1000)?.content)
        assertEquals(null, cues().cueAt(1700))
        clickText(root, tracks[1].name)
        val ai = await { vm.state.takeIf { it.subtitlePrimaryLanguage == "ai-en" } }
        assertTrue(ai.subtitlePrimaryLikelyAi)
        assertEquals("Add the noodles", cues().cueAt(2500)?.content)
        clickText(root, "关闭字幕")
        await { Unit.takeIf { !vm.state.subtitleEnabled && "先烧水" !in shownTexts(root) } }
    }

    /** The page's "笔记" opens the note section with the notes published on the video; one opens its article. */
    @Test
    fun theNoteSectionListsThePublishedNotesAndOneOpensItsArticle() {
        SettingsPages(RuntimeEnvironment.getApplication())
        StandInRule.signOut()
        val vm = PlayerViewModel()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { VideoDetailScreen("BV1Ab411c7A1", viewModel = vm) }
        val root = activity.window.decorView
        clickText(root, "笔记")
        await { shownTexts(root).takeIf { "公开笔记 1" in it && "UpAlpha · 5 赞" in it && "还没有笔记" in it } }
        clickText(root, "Noodle notes")
        val intent = await { shadowOf(activity).nextStartedActivity }
        assertEquals("https://www.bilibili.com/read/cv3001", intent.dataString)
        clickText(root, "收起")
        await { shownTexts(root).takeIf { "笔记" in it && "公开笔记 1" !in it } }
    }

    /** The page's "笔记" opens the account's note, empty at first; its editor refuses an empty note and saves one. */
    @Test
    fun theNoteIsOpenedEditedAndSavedOnThePage() {
        SettingsPages(RuntimeEnvironment.getApplication())
        StandInRule.signIn()
        TokenManager.accessTokenCache = ApiStandIn.ACCESS_KEY
        try {
            val vm = PlayerViewModel()
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent { VideoDetailScreen("BV1Ab411c7A3", viewModel = vm) }
            val root = activity.window.decorView
            clickText(root, "笔记")
            assertEquals("", await { vm.state.videoNoteState.takeIf { it.status == LoadState.READY } }.privateNoteTitle)
            clickText(root, "编辑笔记")
            clickText(root, "保存")
            await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "笔记内容不能为空" } }
            val fields = await { semanticsRoot(root)?.let(::semanticsNodes)?.filter { it.config.getOrNull(SemanticsActions.SetText) != null }?.takeIf { it.size == 2 } }
            fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Steps"))
            fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("boil, then stir"))
            clickText(root, "保存")
            val note = await { vm.state.videoNoteState.takeIf { it.status == LoadState.READY && it.privateNoteTitle.isNotEmpty() && !it.editorVisible } }
            assertEquals("Steps" to "boil, then stir", note.privateNoteTitle to note.privateNoteSummary)
            await { shownTexts(root).takeIf { "boil, then stir" in it } }
        } finally {
            StandInRule.signOut()
        }
    }
}
