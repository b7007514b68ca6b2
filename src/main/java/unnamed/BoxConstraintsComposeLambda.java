/*
 * Packs the arguments of one of two composable calls into a single Function3, invoked with a
 * BoxWithConstraintsScope, a Composer and an int. The constructor chosen sets kind. The slider
 * constructor stores 0 and forwards to SliderKt.r, and the string constructor stores 1 and
 * forwards to VideoCardKt.cardContent. The Object fields are slots shared by both cases, so each
 * case casts them back to the types its own constructor stored.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.material.SliderColors;
import androidx.compose.material.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.android.purebilibili.feature.home.components.cards.HomeVideoGlassBadgeStylePolicy;
import com.android.purebilibili.feature.home.components.cards.VideoCardKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class BoxConstraintsComposeLambda implements Function3 {
    public final int kind;
    /**
     * Holds the SliderStateHolder when kind is 0 and the first string when kind is 1.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    /**
     * enabled and value are used by both cases and are read without casting.
     */
    public final boolean enabled;
    public final float value;
    /**
     * Holds the SliderColors for kind 0 or the badge style policy for kind 1.
     */
    public final Object style;
    /**
     * Holds the State for kind 0 or the SurfaceColors for kind 1.
     */
    public final Object extra;

    public BoxConstraintsComposeLambda(SliderStateHolder sliderState, float f, List list, Function0 function0,
            MutableInteractionSource mutableInteractionSource, boolean z, SliderColors sliderColors, State state) {
        this.kind = 0;
        this.primary = sliderState;
        this.value = f;
        this.secondary = list;
        this.tertiary = function0;
        this.quaternary = mutableInteractionSource;
        this.enabled = z;
        this.style = sliderColors;
        this.extra = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The default branch serves every kind other than 0. Only the string constructor produces
        // another kind, and it always stores 1.
        switch (this.kind) {
            case 0: {
                SliderStateHolder sliderState = (SliderStateHolder) this.primary;
                List list = (List) this.secondary;
                Function0 function0 = (Function0) this.tertiary;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.quaternary;
                SliderColors sliderColors = (SliderColors) this.style;
                State state = (State) this.extra;
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                // Unboxing throws NullPointerException if the third argument is null; the int is
                // forwarded unchanged.
                int intValue = (Integer) obj3;
                return SliderKt.r(sliderState, this.value, list, function0, interactionSource, this.enabled,
                        sliderColors, state, scope, composer, intValue);
            }
            default: {
                String str = (String) this.primary;
                String str2 = (String) this.secondary;
                String str3 = (String) this.tertiary;
                String str4 = (String) this.quaternary;
                HomeVideoGlassBadgeStylePolicy policy = (HomeVideoGlassBadgeStylePolicy) this.style;
                SurfaceColors surfaceColors = (SurfaceColors) this.extra;
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                return VideoCardKt.cardContent(str, str2, str3, this.enabled, this.value, str4, policy, surfaceColors,
                        scope, composer, intValue);
            }
        }
    }

    /**
     * str4 is stored in quaternary even though it is passed after z and f, and the kind 1 branch
     * hands it to cardContent after value, so the slot order differs from the parameter order.
     */
    public BoxConstraintsComposeLambda(String str, String str2, String str3, boolean z, float f, String str4,
            HomeVideoGlassBadgeStylePolicy homeVideoGlassBadgeStylePolicy, SurfaceColors surfaceColors) {
        this.kind = 1;
        this.primary = str;
        this.secondary = str2;
        this.tertiary = str3;
        this.enabled = z;
        this.value = f;
        this.quaternary = str4;
        this.style = homeVideoGlassBadgeStylePolicy;
        this.extra = surfaceColors;
    }
}
