/*
 * Checks that PlaylistManager writes its list, current index, play mode and source as one JSON
 * snapshot in shared preferences. It also checks that playAt leaves that snapshot alone for an
 * index past the end. The helper stored reads the key snapshot_json from the file
 * playlist_manager_state and decodes it with the manager's own json. The manager is reached
 * statically, so its state outlives a test and has to be cleared after each one.
 */
package unnamed

import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A playlist handed to the player is stored as the snapshot the application start decodes. */
@RunWith(RobolectricTestRunner::class)
class PlaylistManagerTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The !! throws if nothing was written under snapshot_json, which fails the test before any
     * field is compared.
     */
    private fun stored(): PlaylistSnapshot = PlaylistManager.json.decodeFromString(
        PlaylistSnapshot.Companion.serializer(),
        context.getSharedPreferences("playlist_manager_state", Context.MODE_PRIVATE).getString("snapshot_json", null)!!
    )

    @After
    fun reset() {
        PlaylistManager.applicationContext = null
        // An empty list with index -1 and source NONE is the reset state handed to the next test.
        PlaylistManager.setPlaylist(emptyList(), -1, PlaylistSource.NONE)
    }

    @Test
    fun watchLaterListIsStoredAndPlayAtKeepsToTheList() {
        PlaylistManager.applicationContext = context
        val items = (1..3).map { PlaylistItem(60L * it, "BV$it", "t$it", "", "up") }
        // The playlist starts at index 1, the second item, with the WATCH_LATER source.
        PlaylistManager.setPlaylist(items, 1, PlaylistSource.WATCH_LATER)
        PlaylistManager.setPlayMode(PlayMode.SHUFFLE)
        var snapshot = stored()
        assertEquals(listOf("BV1", "BV2", "BV3"), snapshot.playlist.map { (it as PlaylistItem).bvid })
        assertEquals(1, snapshot.currentIndex)
        assertEquals(PlayMode.SHUFFLE, snapshot.playMode)
        // For a WATCH_LATER source, both the stored flag and the live isExternalPlaylist flow are
        // true.
        assertTrue(snapshot.isExternalPlaylist && PlaylistManager.isExternalPlaylist.value)
        assertEquals(PlaylistSource.WATCH_LATER, snapshot.externalPlaylistSource)

        // Index 3 is one past the end of three items, so playAt returns null and the stored index
        // stays 1.
        assertNull(PlaylistManager.playAt(3))
        assertEquals(1, stored().currentIndex)
        assertEquals("BV3", PlaylistManager.playAt(2)?.bvid)
        snapshot = stored()
        assertEquals(2, snapshot.currentIndex)
        // 5 against three items gives -1 rather than wrapping around.
        assertEquals(-1, PlaylistManager.resolveIndex(5, items))
    }
}
