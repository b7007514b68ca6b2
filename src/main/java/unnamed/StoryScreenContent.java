/*
 * Holds the arguments of a storyScreen call and replays that call when invoked with a Composer.
 * invoke recomputes the two change-flag words through RecomposeScopeImplKt.updateChangedFlags. It
 * passes them, with all eleven captured values unchanged, to StoryScreenKt.storyScreen and then
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.android.purebilibili.feature.story.StoryViewModel;
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class StoryScreenContent implements Function2 {
    public final String bvid;
    public final long duration;
    public final String cover;
    public final String author;
    public final StoryViewModel storyViewModel;
    public final PlayerViewModel playerViewModel;
    public final Function0 onBack;
    public final Function3 content;
    public final Function1 onSelect;
    public final Function0 onRefresh;
    public final Function0 onShare;
    /**
     * Flag words from the earlier call; they never change after construction, so each invoke
     * derives its flags from the same starting values.
     */
    public final int changedFlags;
    public final int changedFlags1;

    public StoryScreenContent(String bvid, long duration, String cover, String author, StoryViewModel storyViewModel, PlayerViewModel playerViewModel, Function0 onBack, Function3 content, Function1 onSelect, Function0 onRefresh, Function0 onShare, int changedFlags, int changedFlags1) {
        this.bvid = bvid;
        this.duration = duration;
        this.cover = cover;
        this.author = author;
        this.storyViewModel = storyViewModel;
        this.playerViewModel = playerViewModel;
        this.onBack = onBack;
        this.content = content;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onShare = onShare;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer, otherwise the casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first word has bit 1 set before updateChangedFlags; the second word is passed
        // in as stored.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // Arguments follow storyScreen's parameter order, with the Composer and the two flag words
        // last.
        StoryScreenKt.storyScreen(this.bvid, this.duration, this.cover, this.author, this.storyViewModel, this.playerViewModel, this.onBack, this.content, this.onSelect, this.onRefresh, this.onShare, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
