/*
 * One class standing in for three callbacks, fixed by the constructor used: drawing a border into
 * a DrawScope, handling a selected Long, and filling a LazyListScope with end drawer content. Each
 * constructor sets mode and puts its arguments into six Object slots and one long. invoke casts
 * the slots back to the types that constructor stored, so what a slot holds depends entirely on
 * mode.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.internal.ripple.BorderLogic;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.android.purebilibili.feature.video.ui.overlay.LandscapeEndDrawerLayoutPolicy;
import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OverlayDrawAction implements Function1 {
    /**
     * Only the constructors set it: 0 for the border draw, 1 for the selection handler, 2 for the
     * list content.
     */
    public final int mode;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * The one primitive slot, passed on in every mode; in mode 1 it becomes onSeek's third
     * argument.
     */
    public final long value;

    public final Object fifth;

    public final Object sixth;

    public OverlayDrawAction(BorderLogic borderLogic, Outline.Generic generic, Brush brush, Rect rect, long value, Function0 function0, Path path) {
        this.mode = 0;
        this.first = borderLogic;
        this.second = generic;
        this.third = brush;
        this.fourth = rect;
        this.value = value;
        this.fifth = function0;
        this.sixth = path;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return BorderLogic.b((BorderLogic) this.first, (Outline.Generic) this.second, (Brush) this.third, (Rect) this.fourth, this.value, (Function0) this.fifth, (Path) this.sixth, (DrawScope) obj);
            case 1: {
                Function3 onSeek = (Function3) this.first;
                String key = (String) this.second;
                Player player = (ExoPlayer) this.third;
                Function1 onSelected = (Function1) this.fourth;
                MutableState firstState = (MutableState) this.fifth;
                MutableState secondState = (MutableState) this.sixth;
                // In mode 1 the argument must be a non-null Long; getClass forces that check
                // before either state changes.
                Long selected = (Long) obj;
                selected.getClass();
                // Both states are reset before the callbacks run, so any read of them inside
                // onSeek or onSelected already sees false.
                Boolean hidden = Boolean.FALSE;
                firstState.setValue(hidden);
                secondState.setValue(hidden);
                // onSeek gets the key, the player's position in milliseconds read at this moment,
                // and the stored long; for example, at 12000 ms it receives key, 12000, value.
                onSeek.invoke(key, player.getCurrentPosition(), this.value);
                onSelected.invoke(selected);
                return kotlin.Unit.INSTANCE;
            }
            default:
                return VideoPlayerOverlayKt.endDrawerListContent((List) this.first, (LandscapeEndDrawerLayoutPolicy) this.second, (Configuration) this.third, (DrawerPanelState) this.fourth, (String) this.fifth, this.value, (Function2) this.sixth, (LazyListScope) obj);
        }
    }

    public OverlayDrawAction(List list, LandscapeEndDrawerLayoutPolicy policy, Configuration configuration, DrawerPanelState panelState, String text, long value, Function2 function2) {
        this.mode = 2;
        this.first = list;
        this.second = policy;
        this.third = configuration;
        this.fourth = panelState;
        this.fifth = text;
        this.value = value;
        this.sixth = function2;
    }

    /**
     * Argument order and slot names do not line up here: value is the fourth argument, while the
     * fourth slot holds function1.
     */
    public OverlayDrawAction(Function3 function3, String key, ExoPlayer player, long value, Function1 function1, MutableState firstState, MutableState secondState) {
        this.mode = 1;
        this.first = function3;
        this.second = key;
        this.third = player;
        this.value = value;
        this.fourth = function1;
        this.fifth = firstState;
        this.sixth = secondState;
    }
}
