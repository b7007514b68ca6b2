/*
 * Draws one selectable chip in a paged episode picker, where each page covers up to 50 episodes of
 * a BangumiDetail. The composable body receives the page index and the composer, works out that
 * page's episode range, and highlights the chip when the shared selectedIndex state equals the
 * page. A tap runs a remembered SelectIndexLambda built from the page and the shared state. An
 * EpisodeRangeLambda draws the label. The variant field picks one of two call sites: variant 0
 * uses a fixed 16 dp rounded shape, and any other value uses the app's Dialog shape role.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

import com.android.purebilibili.data.model.response.BangumiDetail;

import kotlin.jvm.functions.Function0;

/**
 * Implements Function4 so it can serve as composable item content. The first argument is never
 * read; the last two are the composer and the changed mask.
 */
public final class BangumiEpisodeItem implements kotlin.jvm.functions.Function4 {
    public final int variant;
    public final BangumiDetail detail;
    /**
     * This state is read during composition, so each chip recomposes when the selected page
     * changes. The same object goes into every click lambda.
     */
    public final MutableIntState selectedIndex;

    public BangumiEpisodeItem(BangumiDetail bangumiDetail, MutableIntState mutableIntState, int variant) {
        this.variant = variant;
        this.detail = bangumiDetail;
        this.selectedIndex = mutableIntState;
    }

    @Override
    public final Object invoke(Object scope, Object pageArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // Starts at 16 and becomes 32 only when composer.changed reports a new page, so bit 32 in
        // the mask later marks a changed page.
        int pageFlag = 16;
        MutableIntState mutableIntState = this.selectedIndex;
        BangumiDetail bangumiDetail = this.detail;
        // Both lambdas in the first branch receive this value as their variant; the other branch
        // passes 2 instead.
        int detailVariant = 0;
        switch (variant) {
            case 0: {
                int page = ((Integer) pageArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The composer compares the page itself only when the caller left the page bits
                // empty. The result is folded into changed so later checks read a single mask.
                if ((changed & 48) == 0) {
                    if (composer.changed(page)) {
                        pageFlag = 32;
                    }
                    changed |= pageFlag;
                }
                // The body runs unless the mask shows the page unchanged and no forced
                // recomposition. In that case skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(255842392, changed, -1, "com.android.purebilibili.feature.bangumi.MobileBangumiDetailContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BangumiDetailScreen.kt:742)");
                    }
                    // Worked example: page 2 with 130 episodes gives first = 101 and min =
                    // min(150, 130) = 130, so the last page is cut to the list size.
                    int pageOffset = page * 50;
                    int first = pageOffset + 1;
                    int min = Math.min((page + 1) * 50, bangumiDetail.getEpisodes().size());
                    boolean selected = page == mutableIntState.getIntValue();
                    long containerColor;
                    // UiHelpers.primaryColor ends the replace group opened just below, while the
                    // else branch ends its own group. Either way the group stack stays balanced.
                    if (selected) {
                        composer.startReplaceGroup(1051418911);
                        containerColor = UiHelpers.primaryColor(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable);
                    } else {
                        composer.startReplaceGroup(1051420166);
                        containerColor = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getSurfaceVariant_0d7_KjU();
                        composer.endReplaceGroup();
                    }
                    RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(16.0f));
                    // The non-short-circuit | makes composer.changed run on every pass, which
                    // keeps the composer's stored slots in the same order. The click lambda is
                    // rebuilt when either the state object or the page changes.
                    boolean invalid = composer.changed(mutableIntState) | ((changed & 112) == 32);
                    Object rememberedValue = composer.rememberedValue();
                    if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SelectIndexLambda(page, mutableIntState, detailVariant);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    SurfaceKt.Surface_o_FOJdg(function0, null, false, shape, containerColor, 0L, 0.0f, 0.0f, null, null, ComposableLambdaKt.rememberComposableLambda(1036977123, true, new EpisodeRangeLambda(first, min, detailVariant, selected), composer, 54), composer, 0, 6, 998);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                int page = ((Integer) pageArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if ((changed & 48) == 0) {
                    if (composer.changed(page)) {
                        pageFlag = 32;
                    }
                    changed |= pageFlag;
                }
                if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1371187028, changed, -1, "com.android.purebilibili.feature.bangumi.ui.player.BangumiPlayerContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BangumiPlayerContent.kt:240)");
                    }
                    int pageOffset = page * 50;
                    int first = pageOffset + 1;
                    int min = Math.min((page + 1) * 50, bangumiDetail.getEpisodes().size());
                    boolean selected = page == mutableIntState.getIntValue();
                    long containerColor;
                    if (selected) {
                        composer.startReplaceGroup(844240691);
                        containerColor = UiHelpers.primaryColor(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable);
                    } else {
                        composer.startReplaceGroup(844241946);
                        containerColor = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getSurfaceVariant_0d7_KjU();
                        composer.endReplaceGroup();
                    }
                    // Unlike the first branch, the shape comes from the shared shape roles rather
                    // than a fixed 16 dp corner.
                    Shape shapeFor = ShapeRoleKt.appShape(ShapeRole.Dialog, composer, 0);
                    // Here only a page change rebuilds the click lambda; the state object is not
                    // part of the key.
                    boolean invalid = (changed & 112) == 32;
                    Object rememberedValue = composer.rememberedValue();
                    if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SelectIndexLambda(page, mutableIntState, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    SurfaceKt.Surface_o_FOJdg(function0, null, false, shapeFor, containerColor, 0L, 0.0f, 0.0f, null, null, ComposableLambdaKt.rememberComposableLambda(2005797239, true, new EpisodeRangeLambda(first, min, 2, selected), composer, 54), composer, 0, 6, 998);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
