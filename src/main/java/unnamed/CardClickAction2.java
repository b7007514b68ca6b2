/*
 * A no-argument callback that hands a stored Function1 and a nullable Long id to one of two card
 * helpers, chosen by kind, and returns that helper's result.
 */
package unnamed;

import com.android.purebilibili.feature.home.components.cards.StoryVideoCardKt;
import com.android.purebilibili.feature.home.components.cards.VideoCardKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardClickAction2 implements Function0 {

    public final int kind;

    public final Function1 modifier;

    public final Long deviceId;

    public CardClickAction2(Function1 function1, Long l, int kind) {
        this.kind = kind;
        this.modifier = function1;
        this.deviceId = l;
    }

    @Override
    public final Object invoke() {
        // Kind 0 goes to the story card helper; every other value goes to the video card helper.
        switch (this.kind) {
            case 0:
                return StoryVideoCardKt.invokeWithId(this.modifier, this.deviceId);
            default:
                return VideoCardKt.invokeWithId(this.modifier, this.deviceId);
        }
    }
}
