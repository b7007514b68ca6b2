/*
 * Routes one Function2 call to one of thirteen behaviors chosen by kind, each built on the single
 * captured target. Several cases forward a Composer and changed flags to an outside composable
 * helper. Case 1 looks up a list entry with a fallback, case 2 starts a VideoActivity, cases 3 and
 * 9 emit their own composable UI, and cases 10 onward compute through
 * WrapContentElement.Companion. The runtime types of target, first and second depend entirely on
 * kind, so whoever creates an instance must pair them correctly.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Intent;
import android.os.Bundle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WrapContentElement;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.ToggleableButtonGroupItem;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import com.android.purebilibili.data.model.response.VideoTag;
import com.android.purebilibili.feature.video.VideoActivity;
import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;
import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt;
import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayVisualPolicy;
import com.android.purebilibili.feature.video.ui.section.VideoInfoSectionKt;
import com.android.purebilibili.feature.video.ui.section.VideoNoteSectionKt;

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons;
import io.github.alexzhirkevich.cupertino.icons.outlined.StarKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaDispatcher11 implements Function2 {
    /**
     * Picks the branch in invoke. Values of 12 and above, and negatives, take the default branch.
     */
    public final int kind;
    /**
     * Cast differently per branch, for example to a ToggleableButtonGroupItem, an ArrayList or a
     * VideoActivity, so a value that does not match its kind throws ClassCastException.
     */
    public final Object target;

    public ComposeLambdaDispatcher11(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int i = this.kind;
        // z and z2 stay false and true. Their only use is as constants in the skip tests of cases
        // 3 and 9.
        boolean z = false;
        boolean z2 = true;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Object captured = this.target;
        switch (i) {
            case 0:
                // Delegates the item's composable content to the static helper, passing the
                // Composer and changed flags through.
                return ToggleableButtonGroupItem.d((ToggleableButtonGroupItem) captured, (Composer) first, ((Integer) second).intValue());
            case 1:
                ArrayList arrayList = (ArrayList) captured;
                int intValue = ((Integer) first).intValue();
                String fallback = (String) second;
                // Null-checks the fallback, so a null fallback throws NullPointerException even
                // when the list has an entry at that index.
                fallback.getClass();
                String found = (String) CollectionsKt.getOrNull(arrayList, intValue);
                // getOrNull gives null for an out-of-range index and for a stored null alike, and
                // either case yields the fallback. For a list of "a" and "b", index 1 returns "b"
                // and index 5 returns the fallback.
                return found == null ? fallback : found;
            case 2:
                VideoActivity videoActivity = (VideoActivity) captured;
                String bvid = (String) first;
                Bundle bundle = (Bundle) second;
                int stability = VideoActivity.STABILITY;
                // A null bvid throws NullPointerException here, before any intent is built.
                bvid.getClass();
                // Explicit intent that opens another VideoActivity with only the bvid extra. The
                // bundle goes to startActivity as launch options, not as extras.
                Intent intent = new Intent(videoActivity, (Class<?>) VideoActivity.class);
                intent.putExtra("bvid", bvid);
                videoActivity.startActivity(intent, bundle);
                return unitValue;
            case 3:
                ResizeMode resizeMode = (ResizeMode) captured;
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                // When the two low bits of changed equal 2, the composer may skip the body and
                // jump to the group end. Any other value makes the body run.
                if (composer.shouldExecute((changed & 3) == 2 ? false : z2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Tracing runs only while a trace is recording, and each start is matched
                        // by traceEventEnd after the body.
                        ComposerKt.traceEventStart(1405430846, changed, -1, "com.android.purebilibili.feature.video.ui.components.AspectRatioButton.<anonymous> (VideoAspectRatio.kt:157)");
                    }
                    Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    // The row gets 10dp of padding horizontally and 6dp vertically around the icon
                    // and text.
                    Modifier paddedModifier = PaddingKt.padding_VpY3zN4(companion, Dp.constructor_impl(10), Dp.constructor_impl(6));
                    // Children start at the leading edge and are centered vertically.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                    Function0 constructor = companion2.getConstructor();
                    // A composer without an applier cannot create layout nodes, so this check
                    // fails before any node work.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // The first composition inserts a new node with the layout constructor, and
                    // later passes reuse the existing node. This start must be matched by endNode
                    // after the children.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The updater writes the measure policy, composition locals, key hash and
                    // modifier onto the node, so the node reflects the current pass.
                    Composer updater = Updater.constructor_impl(composer);
                    ComposeNodeSetter.setMeasurePolicyAndLocals(companion2, updater, measurePolicy, updater, currentCompositionLocalMap);
                    Updater.set_impl_2(updater, materialized, NodeSetHelper.updateCompositeKeyHash(companion2, updater, compositeKeyHash, updater));
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    ImageVector star = StarKt.getStar(CupertinoIcons.INSTANCE.getDefault());
                    Color.Companion companion3 = Color.Companion;
                    // A white 16dp star icon with a fixed content description.
                    IconKt.Icon_ww6aTOc_3(star, "画面比例", SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(16)), companion3.getWhite_0d7_KjU(), composer, 3504, 0);
                    VectorPathHelpers.addWidthSpacer(4.0f, 6, composer, companion);
                    // The resize mode's label is drawn in white at 12sp, after the icon and
                    // spacer.
                    TextKt.Text_Nvy7gAk(resizeMode.label, null, companion3.getWhite_0d7_KjU(), null, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
                    // Closes the node opened by startReusableNode, so the icon, spacer and text
                    // emitted in between become its children.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps the output of the previous composition.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 4:
                return VideoDetailScreenKt.screenStateContent((ComposeScreenState) captured, (Composer) first, ((Integer) second).intValue());
            case 5:
                return VideoDetailScreenKt.resumeSuggestionContent((ResumePlaybackSuggestion) captured, (Composer) first, ((Integer) second).intValue());
            case 6:
                return VideoInfoSectionKt.videoTagContent((VideoTag) captured, (Composer) first, ((Integer) second).intValue());
            case 7:
                return VideoNoteSectionKt.timestampContent((Timestamp) captured, (Composer) first, ((Integer) second).intValue());
            case 8:
                return VideoPlayerOverlayKt.visualPolicyContent((VideoPlayerOverlayVisualPolicy) captured, (Composer) first, ((Integer) second).intValue());
            case 9:
                ClearMode clearMode = (ClearMode) captured;
                Composer textComposer = (Composer) first;
                int textChanged = ((Integer) second).intValue();
                if (textComposer.shouldExecute((textChanged & 3) != 2 ? true : z, textChanged & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1693016986, textChanged, -1, "com.android.purebilibili.feature.watchlater.WatchLaterScreen.<anonymous>.<anonymous> (WatchLaterScreen.kt:883)");
                    }
                    int ordinal = clearMode.ordinal();
                    String buttonText = ordinal != 0 ? ordinal != 1 ? null : "清空全部" : "清空已看";
                    // This branch is reached only by a ClearMode ordinal other than 0 and 1. The
                    // error reporter is called and the lambda returns null instead of Unit.
                    if (buttonText == null) {
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                    }
                    // Only the string and the composer are supplied. Every style argument keeps
                    // its default.
                    TextKt.Text_Nvy7gAk(buttonText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textComposer, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    textComposer.skipToGroupEnd();
                }
                return unitValue;
            // The companion methods are called statically through a null receiver.
            case 10:
                // first must be an IntSize and second a LayoutDirection. The helper's result is
                // returned unchanged.
                return ((WrapContentElement.Companion) null).a((Alignment.Horizontal) captured, (IntSize) first, (LayoutDirection) second);
            case 11:
                return ((WrapContentElement.Companion) null).c((Alignment.Vertical) captured, (IntSize) first, (LayoutDirection) second);
            default:
                // Handles kind 12 and any other unmatched value, using the full two-axis
                // Alignment.
                return ((WrapContentElement.Companion) null).b((Alignment) captured, (IntSize) first, (LayoutDirection) second);
        }
    }
}
