/*
 * Renders one of five Compose bodies, chosen by `branch`, through a single three-argument function
 * object. The untyped `content` and `payload` fields are cast to different types in each branch,
 * and `tintColor` is used by all five branches. Branches 1 to 3 first ask the composer whether
 * they must run; if not, they skip to the group end, and otherwise they emit their UI between
 * optional trace markers. Branch 0 and the default branch hand all their inputs to other functions
 * and return whatever those return.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import coil.compose.SingletonAsyncImageKt;
import coil.request.ImageRequest;

import com.android.purebilibili.core.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProfileComposableLambda implements Function3 {
    /**
     * Selects the body in `invoke`. Cases 0 to 3 are handled explicitly, and any other value, 4
     * included, falls to the default branch.
     */
    private final int branch;
    private final Object content;
    private final Object payload;
    private final long tintColor;

    /**
     * Always builds branch 4, which the default case handles, with the `TextStyle` as `payload`
     * and the `Function2` as `content`.
     */
    public ProfileComposableLambda(long tintColor, TextStyle style, Function2 content) {
        this.branch = 4;
        this.tintColor = tintColor;
        this.payload = style;
        this.content = content;
    }

    /**
     * The caller must pair `branch` with the types that branch casts to. For example, branch 3
     * needs a `Context` and a `String`, and a mismatch throws `ClassCastException` on the first
     * `invoke`.
     */
    public ProfileComposableLambda(int branch, long tintColor, Object content, Object payload) {
        this.branch = branch;
        this.content = content;
        this.payload = payload;
        this.tintColor = tintColor;
    }

    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        switch (this.branch) {
            case 0: {
                Function2 first = (Function2) content;
                Function2 second = (Function2) payload;
                // `arg` is read only here and in the default branch; branches 1 to 3 ignore it.
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) arg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return ChipKt.j(first, second, this.tintColor, scope, composer, changed);
            }
            case 1: {
                Function0 onClick = (Function0) content;
                ImageVector icon = (ImageVector) payload;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The first argument is false only when bits 0x11 equal 16. For example, changed =
                // 16 gives false, so the composer may skip, while changed = 17 gives 17 != 16, so
                // the body runs.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1065587073, changed, -1,
                                "com.android.purebilibili.feature.profile.ProfileAccountActionArea.<anonymous>.<anonymous> (ProfileScreen.kt:3795)");
                    }
                    // Draws one action button with the fixed label literal and the theme's orange.
                    // `onClick` and `icon` come from `content` and `payload`, and `tintColor` is
                    // passed alongside.
                    ProfileActionButtonKt.ProfileActionButton("\u8d26\u53f7\u5207\u6362", onClick, icon,
                            ColorKt.getIOSOrange(), this.tintColor, composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 onClick = (Function0) content;
                MutableState state = (MutableState) payload;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-174082198, changed, -1,
                                "com.android.purebilibili.feature.profile.MobileProfileContent.<anonymous>.<anonymous> (ProfileScreen.kt:2776)");
                    }
                    // The state-updating click handler is created once and remembered across recompositions
                    Object onStateClick = composer.rememberedValue();
                    // The cached lambda keeps the `state` captured on first composition, so a
                    // different `MutableState` passed in later is not picked up while the cached
                    // value is reused.
                    if (onStateClick == Composer.Companion.getEmpty()) {
                        onStateClick = new StateUpdateLambda(state, 25);
                        composer.updateRememberedValue(onStateClick);
                    }
                    // The first button runs the remembered state-updating lambda, and its icon is
                    // built with `tintColor` and selector 9.
                    IconButtonKt.IconButton((Function0) onStateClick, null, false, null, null, null,
                            ComposableLambdaKt.rememberComposableLambda(31463564, true,
                                    new TintedIconLambda(this.tintColor, 9), composer, 54),
                            composer, 1572870, 62);
                    // The second button calls the caller's `onClick`, and its icon uses the same
                    // tint with selector 10.
                    IconButtonKt.IconButton(onClick, null, false, null, null, null,
                            ComposableLambdaKt.rememberComposableLambda(162535157, true,
                                    new TintedIconLambda(this.tintColor, 10), composer, 54),
                            composer, 1572864, 62);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Context context = (Context) content;
                String url = (String) payload;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1661540799, changed, -1,
                                "com.android.purebilibili.feature.video.ui.components.RichCommentText.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ReplyComponents.kt:1943)");
                    }
                    // The URL is passed through `ImageUrlHelper.normalize` before loading, and the
                    // request crossfades in when it completes.
                    ImageRequest request = new ImageRequest.Builder(context)
                            .data(ImageUrlHelper.INSTANCE.normalize(url))
                            .crossfade(true)
                            .build();
                    // A tint filter recolours the loaded image to the single colour `tintColor`.
                    ColorFilter filter = ColorFilter.Companion.tint_xETnrds$default(ColorFilter.Companion,
                            this.tintColor, 0, 2, null);
                    // The image fills the full size its parent allows.
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(request, null,
                            SizeKt.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null), null, null, null, null,
                            0.0F, filter, 0, false, null, composer, 432, 0, 3832);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                TextStyle style = (TextStyle) payload;
                Function2 function = (Function2) content;
                Modifier modifier = (Modifier) arg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return TextFieldImplKt.g(this.tintColor, style, function, modifier, composer, changed);
            }
        }
    }
}
