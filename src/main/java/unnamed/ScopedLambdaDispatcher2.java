/*
 * Packs many unrelated two-argument lambdas into one Function2 class, with the index fixed at
 * construction choosing which body invoke runs. The cases cover a full-line grid span,
 * StyleStateKt functions, functions taking a SaverScope, intrinsic-size queries, values read from
 * reply, related-video and dynamic items, three folds over coroutine context elements that pick
 * out ThreadBoundElement, and a composable body that draws an icon centred in a box. The casts of
 * p1 and p2 are unchecked, so a caller must pass the types its index expects or get a
 * ClassCastException.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.foundation.style.StyleState;
import androidx.compose.foundation.style.StyleStateKey;
import androidx.compose.foundation.style.StyleStateKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.material.SwipeableKt;
import androidx.compose.material.SwipeableState;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Dp;

import com.android.purebilibili.data.model.response.DynamicItem;
import com.android.purebilibili.data.model.response.RelatedVideo;
import com.android.purebilibili.data.model.response.ReplyItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScopedLambdaDispatcher2 implements Function2 {
    /**
     * Selects the branch of invoke. Any value outside 0 to 28 falls to the default composable
     * branch.
     */
    public final int index;

    /**
     * The owner argument is ignored. This constructor always selects index 29, which reaches the
     * default branch that draws the icon.
     */
    public ScopedLambdaDispatcher2(TabBarIconHost owner) {
        this.index = 29;
    }

    public ScopedLambdaDispatcher2(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Stays null unless case 23 receives an Integer accumulator.
        Integer num = null;
        switch (this.index) {
            case 0:
                // p2 is ignored. The item's span equals the scope's maximum line span, so it fills
                // the whole line, and it is boxed so it can be returned as an Object.
                return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(((LazyGridItemSpanScope) p1).getMaxLineSpan()));
            case 1:
                return StyleStateKt.i((StyleStateKey) p1, (StyleState) p2);
            case 2:
                return StyleStateKt.g((StyleStateKey) p1, (StyleState) p2);
            case 3:
                return StyleStateKt.h((StyleStateKey) p1, (StyleState) p2);
            case 4:
                return StyleStateKt.c((StyleStateKey) p1, (StyleState) p2);
            case 5:
                return StyleStateKt.b((StyleStateKey) p1, (StyleState) p2);
            case 6:
                return StyleStateKt.d((StyleStateKey) p1, (StyleState) p2);
            case 7:
                return StyleStateKt.f((StyleStateKey) p1, (StyleState) p2);
            case 8:
                return StyleStateKt.e((StyleStateKey) p1, (StyleState) p2);
            case 9:
                return StyleStateKt.a((StyleStateKey) p1, (StyleState) p2);
            case 10:
                // p1 is ignored, and the reply's rpid is the result.
                return ((ReplyItem) p2).getRpid();
            case 11:
                return ((SwipeToDismissBoxState.Companion) null).d((SaverScope) p1, (SwipeToDismissBoxState) p2);
            case 12:
                return ((SwipeToDismissBoxState.Companion) null).b((SaverScope) p1, (SwipeToDismissBoxState) p2);
            case 13:
                return SwipeableKt.d(p1, p2);
            case 14:
                return SwipeableState.b((Float) p1, (Float) p2);
            case 15:
                return ((SwipeableState.Companion) null).a((SaverScope) p1, (SwipeableState) p2);
            case 16: {
                RelatedVideo video = (RelatedVideo) p2;
                String bvid = video.getBvid();
                // Besides the Integer p1, the key depends on the video's aid, cid and bvid, plus
                // the fixed arguments 8 and "cinema_related".
                return ItemKeys.buildItemKey((Integer) p1, 8, video.getAid(), video.getCid(), "cinema_related", bvid);
            }
            case 17:
                // Cases 17 to 20 pass the Integer p2 to the matching min or max intrinsic width or
                // height query on p1 and return the size it reports.
                return ((IntrinsicMeasurable) p1).maxIntrinsicWidth((Integer) p2);
            case 18:
                return ((IntrinsicMeasurable) p1).maxIntrinsicHeight((Integer) p2);
            case 19:
                return ((IntrinsicMeasurable) p1).minIntrinsicWidth((Integer) p2);
            case 20:
                return ((IntrinsicMeasurable) p1).minIntrinsicHeight((Integer) p2);
            case 21:
                return TextFieldScrollerPosition.a((SaverScope) p1, (TextFieldScrollerPosition) p2);
            case 22:
                return TextFieldValue.a((SaverScope) p1, (TextFieldValue) p2);
            case 23:
                // Counts the thread-bound elements of a context
                CoroutineContext.Element element = (CoroutineContext.Element) p2;
                if (!(element instanceof ThreadBoundElement)) {
                    return p1;
                }
                if (p1 instanceof Integer) {
                    num = (Integer) p1;
                }
                // An accumulator that is not an Integer is a single element kept by an earlier
                // step, and it counts as 1.
                Integer numValueOf = num == null ? 1 : num;
                // Folding from 0, the first thread-bound element replaces the count with the
                // element itself. A second one makes it 1 + 1 = 2 and a third makes it 3. The
                // result is therefore 0, the lone element, or the number of such elements.
                if (numValueOf.intValue() != 0) {
                    return Integer.valueOf(numValueOf.intValue() + 1);
                }
                return element;
            case 24: {
                // Keeps the first thread-bound element found
                ThreadBoundElement first = (ThreadBoundElement) p1;
                CoroutineContext.Element candidate = (CoroutineContext.Element) p2;
                // Once an element is held, later candidates are ignored. Until then, candidates
                // that are not thread-bound leave the accumulator null.
                if (first != null) {
                    return first;
                }
                if (candidate instanceof ThreadBoundElement) {
                    return (ThreadBoundElement) candidate;
                }
                return null;
            }
            case 25:
                // Stores each thread-bound element with the value it put in place
                CoroutineContext.Element element2 = (CoroutineContext.Element) p2;
                if (element2 instanceof ThreadBoundElement) {
                    ThreadBoundElement threadContextElement = (ThreadBoundElement) element2;
                    // updateThreadContext runs with the Slots owner, and its return value is
                    // stored at the same slot index as the element, so the values and entries
                    // arrays stay aligned. Both arrays need room for every thread-bound element,
                    // or the write throws ArrayIndexOutOfBoundsException.
                    Object objUpdateThreadContext = threadContextElement.updateThreadContext(((Slots) p1).owner);
                    // count moves forward only after both arrays are written, so it always equals
                    // the number of filled pairs.
                    int i = ((Slots) p1).count;
                    ((Slots) p1).values[i] = objUpdateThreadContext;
                    ((Slots) p1).entries[i] = threadContextElement;
                    ((Slots) p1).count = i + 1;
                }
                // The same Slots object is returned whether or not it changed, so the fold keeps
                // appending to it.
                return p1;
            case 26:
                return TopAppBarState.a((SaverScope) p1, (TopAppBarState) p2);
            case 27:
                // p1 is ignored, and the item's id_str is the result.
                return ((DynamicItem) p2).getId_str();
            case 28:
                // Ignores both arguments and returns Unit.
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                // Two values derived from p2 decide whether the body runs: whether bits 0 and 1
                // differ from 2, and bit 0 itself. For example, p2 = 2 gives (2 & 3) == 2, so the
                // first argument is false and the second is 0.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1660220656, iIntValue, -1, "com.android.purebilibili.feature.video.screen.VideoContentTabBar.<anonymous>.<anonymous>.<anonymous> (VideoContentSection.kt:1588)");
                    }
                    Alignment center = Alignment.Companion.getCenter();
                    Modifier.Companion companion = Modifier.Companion;
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 constructor = nodeCompanion.getConstructor();
                    // A missing applier is reported through invalidApplier before any node is
                    // touched.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // A new layout node is created only while the composer is inserting. On later
                    // passes the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composer updater = Updater.constructor_impl(composer);
                    ComposeNodeSetter.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, localMap);
                    // The updater writes the centred Box measure policy and composition locals
                    // first, then the materialized modifier along with the composite key hash.
                    Updater.set_impl_2(updater, modifier, LayoutNodeKeys.updateKeyHash(nodeCompanion, updater, hashCode, updater));
                    // Box content: the danmaku settings icon
                    BoxScopeInstance instance = BoxScopeInstance.INSTANCE;
                    ImageVector icon = AppIcons.rememberAppSettingsIcon(composer);
                    long tint = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurfaceVariant_0d7_KjU();
                    // The icon is 18 dp and tinted with the theme's onSurfaceVariant colour, and
                    // the string is its content description.
                    IconKt.Icon_ww6aTOc_3(icon, "弹幕设置", SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(18.0F)), tint, composer, 48, 0);
                    // Closes the node opened by startReusableNode, so the two calls must stay
                    // paired on this path.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When shouldExecute returns false, the group is skipped and its earlier
                    // output is kept.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
