/*
 * Function1 that captures up to three objects and a long. Depending on classId, it either forwards
 * them, together with the call argument, to a drawing or layout helper, or it runs a small UI
 * action. Id 2 launches a coroutine for the season at the given index. Id 3 opens a live room and
 * records crash-report session keys. Id 5 turns a tap position into a seek time. The
 * list/scope/context constructor fixes id 2, and the float-array constructor fixes id 4.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;

import dev.chrisbanes.haze.BlurEffectKt;
import dev.chrisbanes.haze.HazeTint;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ScopedLambda implements Function1 {
    public final long value;
    public final Object second;
    public final Object third;
    public final Object first;
    public final int classId;

    /**
     * Fills the same fields as the next constructor. The two differ only in whether the long or
     * the second object comes first in the parameter list.
     */
    public ScopedLambda(Object first, long value, Object second, Object third, int classId) {
        this.classId = classId;
        this.first = first;
        this.value = value;
        this.second = second;
        this.third = third;
    }

    public ScopedLambda(Object first, Object second, long value, Object third, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.value = value;
        this.third = third;
    }

    public ScopedLambda(List list, CoroutineScope coroutineScope, Context context, long value) {
        this.classId = 2;
        this.first = list;
        this.second = coroutineScope;
        this.third = context;
        this.value = value;
    }

    public ScopedLambda(long value, float[] array, kotlin.jvm.internal.Ref.IntRef intRef, kotlin.jvm.internal.Ref.FloatRef floatRef) {
        this.classId = 4;
        this.value = value;
        this.first = array;
        this.second = intRef;
        this.third = floatRef;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                // Cases 0, 1, 4 and 6 and the default pass the captured values plus the argument
                // to the helper named in the call and return its result.
                return BlurEffectKt.c((DrawScope) this.first, this.value, (HazeTint) this.second, (Brush) this.third, (GraphicsLayer) obj);
            case 1:
                return BorderModifierNode.c((Rect) this.first, (kotlin.jvm.internal.Ref.ObjectRef) this.second, this.value, (ColorFilter) this.third, (ContentDrawScope) obj);
            case 2:
                Context context = (Context) this.third;
                List list = (List) this.first;
                long id = this.value;
                // The argument is a list index. For an index outside the list, getOrNull yields
                // null, so nothing is launched, but Unit is still returned.
                SeasonUiState seasonUiState = (SeasonUiState) kotlin.collections.CollectionsKt.getOrNull(list, (Integer) obj);
                if (seasonUiState != null) {
                    CoroutineBuilders.launch((CoroutineScope) this.second, null, null, new VideoNoteSearchRequest(context, id, seasonUiState, null, 2), 3);
                }
                return unit;
            case 3:
                MiniPlayerState state = (MiniPlayerState) this.first;
                long roomId = this.value;
                String roomTitle = (String) this.second;
                String anchorName = (String) this.third;
                // The mini player is hidden and the screen name is set before any session keys are
                // written. "screen_enter" is logged even when reporting is off or roomId is 0 or
                // negative.
                state.setVisible(false);
                CrashReporter.setCurrentScreen("live_player");
                if (CrashReporter.enabled && roomId > 0L) {
                    // Re-entering the room that is already tracked keeps the running session
                    boolean sameSession = CrashReporter.liveSessionActive && CrashReporter.liveRoomId == roomId;
                    // The flag and room id are updated before the keys are written, so they stay
                    // set even if a key write throws.
                    CrashReporter.liveSessionActive = true;
                    CrashReporter.liveRoomId = roomId;
                    // Only a new session resets the start time and the last action. For example,
                    // reopening room 42 while 42 is active keeps its start time, whereas switching
                    // to room 43 restarts it.
                    if (!sameSession) {
                        CrashReporter.liveSessionStartMs = SystemClock.elapsedRealtime();
                        CrashReporter.liveLastAction = "";
                    }
                    try {
                        CrashReporter.setBooleanKey("live_session_active", true);
                        CrashReporter.setLongKey(roomId, "live_room_id");
                        // The title is cut to its first 120 characters and the anchor name to 80.
                        // A failure in any key write is logged and swallowed.
                        CrashReporter.setStringKey("live_room_title", kotlin.text.StringsKt.take(roomTitle, 120));
                        CrashReporter.setStringKey("live_anchor_name", kotlin.text.StringsKt.take(anchorName, 80));
                        CrashReporter.logBreadcrumb("session_start");
                    } catch (Exception e) {
                        Log.e("CrashReporter", "Failed to mark live session start", e);
                    }
                }
                CrashReporter.logBreadcrumb("screen_enter");
                return new CompletedResult(4);
            case 4:
                return MultiParagraph.b(this.value, (float[]) this.first, (kotlin.jvm.internal.Ref.IntRef) this.second, (kotlin.jvm.internal.Ref.FloatRef) this.third, (ParagraphInfo) obj);
            case 5:
                PointerInputScope pointerInputScope = (PointerInputScope) this.first;
                long durationMs = this.value;
                Function1 function1 = (Function1) this.second;
                MutableFloatState mutableFloatState = (MutableFloatState) this.third;
                // The high 32 bits of the packed offset hold x as float bits, while the high 32
                // bits of the size hold the width as an int.
                float x = Float.intBitsToFloat((int) (((Offset) obj).unbox_impl() >> 32));
                float width = (int) (pointerInputScope.getSize_YbymL2g() >> 32);
                long safeDuration = durationMs > 0 ? durationMs : 0L;
                // For example, a duration of 60000 ms and a fraction of 0.25 give positionMs 15000
                // and progress 0.25. The cast drops any fractional millisecond.
                long positionMs = (long) (SeekBarMath.fraction(x, width) * safeDuration);
                if (durationMs > 0) {
                    float position = (float) positionMs;
                    float duration = (float) durationMs;
                    mutableFloatState.setFloatValue(position / duration);
                } else {
                    mutableFloatState.setFloatValue(0.0f);
                }
                // The callback receives the absolute position in milliseconds, and only after the
                // progress state has been updated.
                function1.invoke(Long.valueOf(positionMs));
                return unit;
            case 6:
                return PullRefreshIndicatorKt.c((PullRefreshState) this.first, (State) this.second, this.value, (Path) this.third, (DrawScope) obj);
            default:
                return PullToRefreshKt.i((FloatProducer) this.first, (State) this.second, this.value, (Path) this.third, (DrawScope) obj);
        }
    }
}
