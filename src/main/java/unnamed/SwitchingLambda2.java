/*
 * A single Function1 class serving many unrelated callbacks. caseId picks the branch, the two
 * captured values are cast to whatever that branch expects, and the argument p is cast to the
 * branch's receiver or value type. Most branches delegate to an outside helper with the captures
 * and p, and return its result. A few do the work inline and return Unit. A caseId paired with
 * captures of the wrong types fails with a ClassCastException at the first cast.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.view.Window;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.foundation.style.StyleOuterNode;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.material.SwipeableState;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TooltipScopeImpl;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceRequestCache;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import androidx.media3.common.Player;
import androidx.work.impl.model.SystemIdInfo;

import com.android.purebilibili.data.model.response.RelationTagItem;
import com.android.purebilibili.data.model.response.ReplyItem;
import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;
import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt;
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchingLambda2 implements Function1 {
    public final Object firstArg;
    public final Object secondArg;
    public final int caseId;

    /**
     * The argument order is first capture, second capture, then branch id.
     */
    public SwitchingLambda2(Object obj, Object obj2, int i) {
        this.caseId = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override
    public final Object invoke(Object p) {
        // Ids outside 0 to 28 all reach the default branch, which is the player overlay helper.
        int i = this.caseId;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // Inside invoke, obj is the second capture and obj2 the first, so every branch reads obj2
        // as its first helper argument.
        Object obj = this.secondArg;
        Object obj2 = this.firstArg;
        switch (i) {
            case 0:
                TraversableNode it = (TraversableNode) p;
                return StyleOuterNode.a((BitmapHolder) obj2, (StyleOuterNode) obj, it);
            case 1:
                Integer i2 = (Integer) p;
                // Unboxing acts as a null check on the index; the callback then gets the reply's
                // rpid boxed as a Long, plus the original Integer.
                i2.intValue();
                ((Function2) obj2).invoke(Long.valueOf(((ReplyItem) obj).getRpid()), i2);
                return unitValue;
            case 2:
                AnimationScope it2 = (AnimationScope) p;
                return SuspendAnimationKt.c((Function2) obj2, (TwoWayConverter) obj, it2);
            case 3:
                Object obj3 = null;
                return ((SwipeableState.Companion) obj3).b((AnimationSpec) obj2, (Function1) obj, p);
            case 4:
                SqliteConnection _connection = (SqliteConnection) p;
                // A null connection fails here before the DAO's insertion adapter writes the
                // SystemIdInfo through it.
                _connection.getClass();
                ((SystemIdInfoDaoImpl) obj2).insertionAdapter.B(_connection, (SystemIdInfo) obj);
                return unitValue;
            case 5:
                Density it3 = (Density) p;
                it3.getClass();
                // The x offset is the animated value minus the state value, rounded and stored in
                // the high 32 bits, with y fixed at 0. For example, 120.4 minus 20.0 gives 100.4,
                // which rounds to 100 and yields IntOffset(100, 0); a negative difference such as
                // minus 3 still yields x equal to minus 3.
                return IntOffset.box_impl(IntOffset.constructor_impl((((long) kotlin.math.MathKt.roundToInt(((Number) ((Animatable) obj2).getValue()).floatValue() - ((Number) ((State) obj).getValue()).floatValue())) << 32) | (((long) 0) & 4294967295L)));
            case 6:
                VideoNoteEditorDocument it4 = (VideoNoteEditorDocument) p;
                it4.getClass();
                ((Function2) obj2).invoke(it4, ((PlaySuccess) obj).videoNoteState.editorFromAiSummary);
                return unitValue;
            case 7:
                DrawScope onDrawWithCache = (DrawScope) p;
                return TextFieldImplKt.o((Outline) obj2, (ColorProducer) obj, onDrawWithCache);
            case 8:
                CacheDrawScope onDrawWithCache2 = (CacheDrawScope) p;
                return TextFieldImplKt.y((Shape) obj2, (ColorProducer) obj, onDrawWithCache2);
            case 9:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) p;
                return TextLinkScope.d((TextLinkScope) obj2, (AnnotatedString.Range) obj, graphicsLayerScope);
            case 10:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) p;
                return TimePickerKt.W((Function0) obj2, (State) obj, semantics);
            case 11:
                ContentDrawScope onDrawWithContent = (ContentDrawScope) p;
                return TimePickerKt.X((AnalogTimePickerState) obj2, (TimePickerColors) obj, onDrawWithContent);
            case 12:
                CacheDrawScope drawWithCache = (CacheDrawScope) p;
                return TooltipScopeImpl.a((Function2) obj2, (TooltipScopeImpl) obj, drawWithCache);
            case 13:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) p;
                graphicsLayer.getClass();
                State state = (State) obj;
                // The layer's horizontal translation follows the state's current value, and both
                // scale axes come from the captured factors.
                graphicsLayer.setTranslationX(((Number) state.getValue()).floatValue());
                ScaleFactors scaleFactors = (ScaleFactors) obj2;
                graphicsLayer.setScaleX(scaleFactors.scaleX);
                graphicsLayer.setScaleY(scaleFactors.scaleY);
                return unitValue;
            case 14:
                Integer it5 = (Integer) p;
                int iIntValue = it5.intValue();
                ArrayList arrayList = (ArrayList) obj2;
                // Out-of-range indices are dropped silently: with three items, 0 to 2 reach the
                // callback, while minus 1 and 3 do nothing.
                if (iIntValue >= 0 && iIntValue < arrayList.size()) {
                    ((Function1) obj).invoke(it5);
                }
                return unitValue;
            case 15:
                // Branches that receive a DisposableEffectScope return the helper's result
                // unchanged, and that value becomes the effect's result.
                DisposableEffectScope DisposableEffect = (DisposableEffectScope) p;
                return Transition.b((CoroutineScope) obj2, (Transition) obj, DisposableEffect);
            case 16:
                DisposableEffectScope DisposableEffect2 = (DisposableEffectScope) p;
                return TransitionKt.c((SeekableTransitionState) obj2, (CoroutineScope) obj, DisposableEffect2);
            case 17:
                DisposableEffectScope DisposableEffect3 = (DisposableEffectScope) p;
                return TransitionKt.f((Transition) obj2, (Transition) obj, DisposableEffect3);
            case 18:
                DisposableEffectScope DisposableEffect4 = (DisposableEffectScope) p;
                return TransitionKt.i((Transition) obj2, (Transition.DeferredAnimation) obj, DisposableEffect4);
            case 19:
                // Here p itself is a Function0 and the first capture is passed on without a cast.
                return TransitionKt.b(obj2, (CoroutineScope) obj, (Function0) p);
            case 20:
                DisposableEffectScope DisposableEffect6 = (DisposableEffectScope) p;
                return TransitionKt.h((Transition) obj2, (Transition.TransitionAnimationState) obj, DisposableEffect6);
            case 21:
                TypefaceResult typefaceResult = (TypefaceResult) p;
                return TypefaceRequestCache.a((TypefaceRequestCache) obj2, (TypefaceRequest) obj, typefaceResult);
            case 22:
                Long it6 = (Long) p;
                return UpdatableAnimationState.a((UpdatableAnimationState) obj2, (Function1) obj, it6);
            case 23:
                VideoNoteEditorDocument it7 = (VideoNoteEditorDocument) p;
                it7.getClass();
                ((Function2) obj2).invoke(it7, ((VideoNoteUiState) obj).editorFromAiSummary);
                return unitValue;
            case 24:
                Integer index = (Integer) p;
                return VideoDetailScreenKt.h3((PlayerViewModel) obj2, (State) obj, index);
            case 25:
                DisposableEffectScope DisposableEffect7 = (DisposableEffectScope) p;
                return VideoDetailScreenKt.L2((Activity) obj2, (MutableState) obj, DisposableEffect7);
            case 26:
                DisposableEffectScope DisposableEffect8 = (DisposableEffectScope) p;
                return VideoDetailScreenKt.N2((Window) obj2, (State) obj, DisposableEffect8);
            case 27:
                Long l = (Long) p;
                return VideoDetailScreenKt.M3((PlayerStateHolder) obj2, (VideoCommentViewModel) obj, l);
            case 28:
                // In this branch p arrives as a Boolean and is passed along with the view model
                // and the tag item.
                return VideoDetailScreenKt.m3((PlayerViewModel) obj2, (RelationTagItem) obj, (Boolean) p);
            default:
                DisposableEffectScope DisposableEffect9 = (DisposableEffectScope) p;
                return VideoPlayerOverlayKt.B0((Player) obj2, (MutableFloatState) obj, DisposableEffect9);
        }
    }
}
