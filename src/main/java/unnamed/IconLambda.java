/*
 * Compose content lambda that draws one ImageVector icon in a style chosen by variant. Cases 0, 1,
 * 2, 5 and 6 emit the icon inline: each tests the change bits, brackets its work with optional
 * trace events and otherwise skips the group, and case 0 also builds a centered Box node around an
 * 18dp icon. Cases 3, 4 and 7 forward to helpers in LandscapeTopControlBarKt and SearchScreenKt,
 * and any other variant falls through to SearchScreenKt.searchActionIconContent.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import com.android.purebilibili.core.theme.ColorKt;
import com.android.purebilibili.feature.search.SearchScreenKt;
import com.android.purebilibili.feature.video.ui.overlay.LandscapeTopControlBarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    /**
     * Picks the switch branch in invoke; values outside 0 to 7 all reach the final fallback.
     */
    public final int variant;
    public final ImageVector icon;

    public IconLambda(ImageVector icon, int variant) {
        this.variant = variant;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = kotlin.Unit.INSTANCE;
        switch(this.variant) {
            case 0: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                // The first argument is true unless the low two bits of changed equal 2 (for
                // example changed = 6 gives 6 & 3 = 2, leaving the decision to the composer), the
                // second is bit 0; when shouldExecute is false the group is skipped and nothing is
                // drawn.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Start and end are guarded by the same isTraceInProgress check, so a started
                    // trace event is always closed in the same branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(898823791, changed, -1, "com.android.purebilibili.feature.settings.AppearanceUiPresetDescriptionCard.<anonymous>.<anonymous>.<anonymous> (AppearanceSettingsScreen.kt:2165)");
                    }
                    Alignment center = Alignment.Companion.getCenter();
                    Modifier modifier = Modifier.Companion;
                    // Center alignment with propagateMinConstraints false, so the Box does not
                    // push its minimum size onto the icon.
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 constructor = nodeCompanion.getConstructor();
                    // A composer without an applier cannot create UI nodes; invalidApplier reports
                    // this before the node is started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // startReusableNode must be matched by the endNode call below; while
                    // inserting, a new node is built from the ComposeUiNode constructor, otherwise
                    // the existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composer updater = Updater.constructor_impl(composer);
                    // The measure policy, composition locals, composite key hash and materialized
                    // modifier are written into the Box node before its icon child is emitted.
                    ComposeNodeSetter.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, localMap);
                    Updater.set_impl_2(updater, materialized, NodeHashUpdater.updateCompositeKeyHash(nodeCompanion, updater, keyHash, updater));
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // The 18dp size goes on the icon, not on the Box, which keeps the bare
                    // Modifier and wraps its child.
                    modifier = SizeKt.size_3ABfNKs(modifier, Dp.constructor_impl(((float)18)));
                    // Null content description; default mask 8 marks the tint parameter as
                    // defaulted, so the 0L passed is ignored and Icon picks its own tint.
                    IconKt.Icon_ww6aTOc_3(this.icon, null, modifier, 0L, composer, 432, 8);
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2131190052, changed, -1, "com.android.purebilibili.feature.video.ui.components.CollectionRow.<anonymous>.<anonymous>.<anonymous> (CollectionRow.kt:159)");
                    }
                    // Case 1 draws a 16dp icon tinted with the theme's primary color.
                    Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(((float)16)));
                    long primary = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary_0d7_KjU();
                    // Default mask 0: the empty description, the size modifier and the primary
                    // tint are all used as passed.
                    IconKt.Icon_ww6aTOc_3(this.icon, "", modifier, primary, composer, 432, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(152013354, changed, -1, "com.android.purebilibili.feature.video.ui.components.CollectionSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CollectionSheet.kt:117)");
                    }
                    long onSurfaceVariant = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurfaceVariant_0d7_KjU();
                    // Null modifier with default mask 4 leaves the modifier to Icon's default; the
                    // tint is the theme's onSurfaceVariant.
                    IconKt.Icon_ww6aTOc_3(this.icon, "", null, onSurfaceVariant, composer, 48, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // Cases 3 and 4 pass the composer and change flags unchanged and return the
                // helpers' results as the lambda result.
                return LandscapeTopControlBarKt.shareActionIcon(this.icon, ((Composer)arg1), ((Integer)arg2).intValue());
            }
            case 4: {
                return LandscapeTopControlBarKt.moreActionIcon(this.icon, ((Composer)arg1), ((Integer)arg2).intValue());
            }
            case 5: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1137784941, changed, -1, "com.android.purebilibili.core.util.rememberPermissionState.<anonymous> (PermissionHelper.kt:69)");
                    }
                    // The tint comes from the app color getBiliPink rather than the MaterialTheme
                    // color scheme; mask 4 again defaults the modifier.
                    long biliPink = ColorKt.getBiliPink();
                    IconKt.Icon_ww6aTOc_3(this.icon, null, null, biliPink, composer, 3120, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(201872142, changed, -1, "com.android.purebilibili.feature.profile.ProfileDynamicCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileScreen.kt:2037)");
                    }
                    long onSurfaceVariant = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurfaceVariant_0d7_KjU();
                    // Same pattern as case 1, but at 22dp with the onSurfaceVariant tint.
                    IconKt.Icon_ww6aTOc_3(this.icon, "", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(((float)22))), onSurfaceVariant, composer, 432, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                return SearchScreenKt.searchIconContent(this.icon, ((Composer)arg1), ((Integer)arg2).intValue());
            }
        }
        // Reached by any variant other than 0 to 7; there is no explicit case for it.
        return SearchScreenKt.searchActionIconContent(this.icon, ((Composer)arg1), ((Integer)arg2).intValue());
    }
}
