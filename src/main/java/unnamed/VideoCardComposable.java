/*
 * Binds one VideoItem so that a video card body can be composed later through a Function2 taking a
 * Composer and a boxed Integer of change flags. kind picks the composable: 0 is the cinematic
 * card, 1 the glass card's owner avatar, 2 and 3 the search screen result and item, 4 the story
 * card, and any other value the default video card.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.android.purebilibili.data.model.response.VideoItem;
import com.android.purebilibili.feature.home.components.cards.CinematicVideoCardKt;
import com.android.purebilibili.feature.home.components.cards.GlassVideoCardKt;
import com.android.purebilibili.feature.home.components.cards.StoryVideoCardKt;
import com.android.purebilibili.feature.home.components.cards.VideoCardKt;
import com.android.purebilibili.feature.search.SearchScreenKt;

import kotlin.jvm.functions.Function2;

public final class VideoCardComposable implements Function2 {
    public final int kind;
    public final VideoItem video;

    public VideoCardComposable(int kind, VideoItem video) {
        this.kind = kind;
        this.video = video;
    }

    @Override
    public Object invoke(Object vararg0, Object vararg1) {
        VideoItem video = this.video;
        Composer composer = (Composer) vararg0;
        // Both casts run before the switch, so every kind needs a Composer and an Integer. A wrong
        // type throws ClassCastException before any composable is called.
        int changed = ((Integer) vararg1).intValue();
        switch (kind) {
            case 0:
                return CinematicVideoCardKt.cinematicCardContent(video, composer, changed);
            case 1:
                return GlassVideoCardKt.drawOwnerAvatar(video, composer, changed);
            case 2:
                return SearchScreenKt.searchVideoResult(video, composer, changed);
            case 3:
                return SearchScreenKt.searchVideoItem(video, composer, changed);
            case 4:
                return StoryVideoCardKt.storyCardContent(video, composer, changed);
            default:
                return VideoCardKt.videoCardContent(video, composer, changed);
        }
    }
}
