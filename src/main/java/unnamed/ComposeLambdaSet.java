/*
 * Bundles thirty unrelated two-argument callbacks behind one Function2 class, choosing the
 * behaviour by the kind value fixed at construction. Some kinds derive identifiers from an index
 * and an item. Others compare doubles, answer true for any pair of list entries, or emit small
 * Compose content: a row with a forward icon and label, or a trash icon. The remaining kinds turn
 * UI or text state into saveable values through a SaverScope. The caller must pass arguments of
 * the types the chosen branch casts to, since a mismatch fails with ClassCastException at the
 * cast.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import com.android.purebilibili.data.model.response.FollowBangumiItem;
import com.android.purebilibili.data.model.response.VideoItem;

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons;
import io.github.alexzhirkevich.cupertino.icons.outlined.ForwardKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.TrashKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds no state besides kind, so each distinct behaviour needs its own instance, while one
 * instance can be invoked any number of times.
 */
public final class ComposeLambdaSet implements Function2 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case, and every other value,
     * negatives included, falls to the Shadow saver.
     */
    public final int kind;

    /**
     * Ignores the model argument and fixes kind at 9, the trash-icon content.
     */
    public ComposeLambdaSet(InstalledUiSkinPreviewUiModel model) {
        this.kind = 9;
    }

    /**
     * Each branch casts p1 and p2 to its own types; the getClass() calls on arguments serve only
     * as null checks that throw NullPointerException before any further work.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                int index = (Integer) p1;
                LyricLine item = (LyricLine) p2;
                item.getClass();
                // Joins the line text and its position, so text "Hi" at index 3 gives "Hi:3"; two
                // lines with equal text at different indexes still yield different strings.
                return item.text + ":" + index;
            }
            case 1: {
                int index = (Integer) p1;
                FollowBangumiItem item2 = (FollowBangumiItem) p2;
                item2.getClass();
                // Both the index and the item feed the identifier built by BangumiKeys.
                return BangumiKeys.followItemKey(index, item2);
            }
            case 2: {
                Composer composer = (Composer) p1;
                int i = (Integer) p2;
                // When the low two bits of the change flags equal 2, the composer may skip this
                // group and the else branch calls skipToGroupEnd; otherwise the row is emitted.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace start and end are only called while a trace is active and must
                        // pair up around the content.
                        ComposerKt.traceEventStart(808934997, i, -1, "com.android.purebilibili.feature.download.OfflineVideoPlayerScreen.<anonymous>.<anonymous>.<anonymous> (OfflineVideoPlayerScreen.kt:711)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier paddingVpY3zN4 = PaddingKt.padding_VpY3zN4(modifierCompanion, Dp.constructor_impl(16), Dp.constructor_impl(8));
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // Children are placed from the start edge and centred vertically.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int hash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, paddingVpY3zN4);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 constructor = nodeCompanion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Creates the layout node on first composition and reuses the existing one on
                    // recomposition; startReusableNode must be matched by the endNode call after
                    // the children.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composer constructor_impl = Updater.constructor_impl(composer);
                    // Measure policy, composition locals, key hash and modifier are written into
                    // the node before any child is emitted.
                    NodeSetHelper.setPolicyAndLocals(nodeCompanion, constructor_impl, rowMeasurePolicy, constructor_impl, currentCompositionLocalMap);
                    Updater.set_impl(constructor_impl, materializeModifier, NodeSetHelper.setCompositeKeyHash(nodeCompanion, constructor_impl, hash, constructor_impl));
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    ImageVector forward = ForwardKt.getForward(CupertinoIcons.INSTANCE.getDefault());
                    Color.Companion colorCompanion = Color.Companion;
                    long white = colorCompanion.getWhite_0d7_KjU();
                    // A 20 dp white forward icon, an 8 dp spacer and a bold white fixed label
                    // beginning with 2.0x make up the row.
                    IconKt.Icon_ww6aTOc(forward, null, SizeKt.size_3ABfNKs(modifierCompanion, Dp.constructor_impl(20)), white, composer, 3504, 0);
                    SpacerKt.Spacer(SizeKt.width_3ABfNKs(modifierCompanion, Dp.constructor_impl(8)), composer, 6);
                    TextKt.Text_Nvy7gAk("2.0x \u500d\u901f\u64ad\u653e\u4e2d", null, colorCompanion.getWhite_0d7_KjU(), null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573248, 0, 262074);
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                int index = (Integer) p1;
                VideoItem item3 = (VideoItem) p2;
                item3.getClass();
                String bvid = item3.getBvid();
                // Combines id, aid, cid, bvid, the fixed section tag "partition_feed" and the
                // index into one feed identifier.
                return VideoKeys.feedItemKey(item3.getId(), item3.getAid(), item3.getCid(), "partition_feed", bvid, index);
            }
            case 4: {
                ((Integer) p1).getClass();
                PartitionCategory item4 = (PartitionCategory) p2;
                item4.getClass();
                // The index is only null-checked; the category id alone is the result.
                return item4.id;
            }
            // Kinds 5 to 8 behave identically: after null-checking both entries they answer true
            // for any pair.
            case 5:
                ListEntry item5 = (ListEntry) p1;
                item5.getClass();
                ((ListEntry) p2).getClass();
                return Boolean.TRUE;
            case 6:
                ListEntry item6 = (ListEntry) p1;
                item6.getClass();
                ((ListEntry) p2).getClass();
                return Boolean.TRUE;
            case 7:
                ListEntry item7 = (ListEntry) p1;
                item7.getClass();
                ((ListEntry) p2).getClass();
                return Boolean.TRUE;
            case 8:
                ListEntry item8 = (ListEntry) p1;
                item8.getClass();
                ((ListEntry) p2).getClass();
                return Boolean.TRUE;
            case 9: {
                Composer composer = (Composer) p1;
                int i = (Integer) p2;
                // Same skip rule as the row content: low bits equal to 2 allow skipping the icon
                // entirely.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1099587171, i, -1, "com.android.purebilibili.feature.settings.InstalledUiSkinItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PluginsScreen.kt:1903)");
                    }
                    ImageVector trash = TrashKt.getTrash(CupertinoIcons.INSTANCE.getDefault());
                    // The theme's error colour is read inside its own replace group, so the group
                    // structure around the themed lookup stays fixed.
                    composer.startReplaceGroup(-85635634);
                    long error_0d7_KjU = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getError_0d7_KjU();
                    composer.endReplaceGroup();
                    // An 18 dp trash icon tinted with the theme error colour, carrying a content
                    // description string.
                    IconKt.Icon_ww6aTOc(trash, "\u5220\u9664\u76ae\u80a4", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(18)), error_0d7_KjU, composer, 432, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10:
                // Delegates to the pull-to-refresh state's saver.
                return PullToRefreshStateImpl.a((SaverScope) p1, (PullToRefreshStateImpl) p2);
            case 11:
                return ((RangeSliderState.Companion) null).b((SaverScope) p1, (RangeSliderState) p2);
            case 12: {
                SaverScope scope = (SaverScope) p1;
                GestureViewModel item11 = (GestureViewModel) p2;
                scope.getClass();
                item11.getClass();
                // Saves the text plus the selection start and end as strings, so a selection from
                // 2 to 5 gives [text, "2", "5"]; restoring needs the two numbers parsed back.
                String[] elements = {HtmlTextParser.textOf(item11), String.valueOf(TextRange.getStart_impl(item11.selection())), String.valueOf(TextRange.getEnd_impl(item11.selection()))};
                return kotlin.collections.CollectionsKt.listOf(elements);
            }
            case 13: {
                // Kinds 13 to 16 compare the doubles with <, <=, > and >= and return boxed
                // Booleans; a NaN on either side makes each of the four return false.
                double item15 = ((Double) p1).doubleValue();
                return item15 < ((Double) p2).doubleValue();
            }
            case 14: {
                double item14 = ((Double) p1).doubleValue();
                return item14 <= ((Double) p2).doubleValue();
            }
            case 15: {
                double item13 = ((Double) p1).doubleValue();
                return item13 > ((Double) p2).doubleValue();
            }
            case 16: {
                double item12 = ((Double) p1).doubleValue();
                return item12 >= ((Double) p2).doubleValue();
            }
            case 17: {
                int index = (Integer) p1;
                CoroutineContext.Element coroutineContext = (CoroutineContext.Element) p2;
                // Returns the running count plus one and ignores the element, so folding over a
                // context of three elements from 0 gives 3.
                return index + 1;
            }
            case 18: {
                Canvas canvas = (Canvas) p1;
                IntSize canvasSize = (IntSize) p2;
                // Draws nothing: the canvas is null-checked and the size is ignored.
                canvas.getClass();
                return kotlin.Unit.INSTANCE;
            }
            case 19:
                // From here on, each kind hands the scope and the value to the saver for that
                // value's type and returns its result unchanged.
                return SaverKt.a((SaverScope) p1, p2);
            case 20:
                return SaversKt.s((SaverScope) p1, (TextLinkStyles) p2);
            case 21:
                return SaversKt.p((SaverScope) p1, (TextDecoration) p2);
            case 22:
                return SaversKt.g((SaverScope) p1, (TextGeometricTransform) p2);
            case 23:
                return SaversKt.e((SaverScope) p1, (TextIndent) p2);
            case 24:
                return SaversKt.W((SaverScope) p1, (FontWeight) p2);
            case 25:
                return SaversKt.n((SaverScope) p1, (AnnotatedString) p2);
            case 26:
                return SaversKt.Z((SaverScope) p1, (BaselineShift) p2);
            case 27:
                return SaversKt.g0((SaverScope) p1, (List) p2);
            case 28:
                return SaversKt.X((SaverScope) p1, (TextRange) p2);
            default:
                return SaversKt.v((SaverScope) p1, (Shadow) p2);
        }
    }

    /**
     * Main constructor; the caller picks the kind directly and no range check is done.
     */
    public ComposeLambdaSet(int kind) {
        this.kind = kind;
    }

}
