/*
 * Supplies one of four composable bodies, chosen by kind: two material Buttons and two dialog
 * actions, each with fixed content. Each branch skips its work when the changed bits allow it,
 * brackets the body with trace events while a trace runs, and keeps its click handler in the
 * composer's remembered slot across recompositions. The handler is a StateActionLambda over the
 * same viewModel and state, rebuilt only when the viewModel instance changes. The action variant
 * passed to StateActionLambda does not always equal kind.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeButtonLambda implements Function2 {

        public final int kind;
        public final LauncherHandle viewModel;
        public final MutableState state;

        public ComposeButtonLambda(LauncherHandle viewModel, MutableState state, int kind) {
            this.kind = kind;
this.viewModel = viewModel;
this.state = state;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            Composer composer = (Composer) p1;
            int changed = (Integer) p2;
            switch (kind) {
case 0: {
    // When the two low changed bits equal 2, shouldExecute may report that nothing needs doing,
    // and the else branch skips the whole group.
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
        if (ComposerKt.isTraceInProgress()) {
            // traceEventStart runs only while tracing is active, and the matching traceEventEnd
            // sits behind the same check so starts and ends stay paired.
            ComposerKt.traceEventStart(659753373, changed, -1,
                    "com.android.purebilibili.feature.profile.MobileProfileContent.<anonymous> (ProfileScreen.kt:2636)");
        }
        // The remembered handler is replaced only when the viewModel differs from the last
        // composition or nothing was remembered yet; a different state object alone keeps the old
        // handler.
        boolean changedInstance = composer.changedInstance(viewModel);
        Object onClick = composer.rememberedValue();
        if (changedInstance || onClick == Composer.Companion.getEmpty()) {
            onClick = new StateActionLambda(viewModel, state, 0);
            composer.updateRememberedValue(onClick);
        }
        ButtonKt.Button((Function0) onClick, null, false, null, null, null, null, null, null,
                ProfileComposables.mobileProfileButtonContent, composer, 805306368, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    } else {
        // Skipping keeps the previously composed output and still returns Unit.
        composer.skipToGroupEnd();
    }
    return kotlin.Unit.INSTANCE;
}
case 1: {
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1002209172, changed, -1,
                    "com.android.purebilibili.feature.profile.ProfileSpaceContent.<anonymous> (ProfileScreen.kt:821)");
        }
        boolean changedInstance = composer.changedInstance(viewModel);
        Object onClick = composer.rememberedValue();
        if (changedInstance || onClick == Composer.Companion.getEmpty()) {
            // This branch builds action variant 1, matching kind 1.
            onClick = new StateActionLambda(viewModel, state, 1);
            composer.updateRememberedValue(onClick);
        }
        ButtonKt.Button((Function0) onClick, null, false, null, null, null, null, null, null,
                ProfileComposables.profileSpaceButtonContent, composer, 805306368, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    } else {
        composer.skipToGroupEnd();
    }
    return kotlin.Unit.INSTANCE;
}
case 2: {
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(132878814, changed, -1,
                    "com.android.purebilibili.feature.settings.SettingsScreen.<anonymous> (SettingsScreen.kt:531)");
        }
        boolean changedInstance = composer.changedInstance(viewModel);
        Object onClick = composer.rememberedValue();
        if (changedInstance || onClick == Composer.Companion.getEmpty()) {
            // kind 2 builds action variant 3, not 2; the default branch below is the one that uses
            // variant 2.
            onClick = new StateActionLambda(viewModel, state, 3);
            composer.updateRememberedValue(onClick);
        }
        IosDialogComponentsKt.IOSDialogAction((Function0) onClick, null, SettingsComposables.firstDialogActionContent,
                composer, 384);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    } else {
        composer.skipToGroupEnd();
    }
    return kotlin.Unit.INSTANCE;
}
default: {
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(580994399, changed, -1,
                    "com.android.purebilibili.feature.settings.SettingsScreen.<anonymous> (SettingsScreen.kt:576)");
        }
        boolean changedInstance = composer.changedInstance(viewModel);
        Object onClick = composer.rememberedValue();
        if (changedInstance || onClick == Composer.Companion.getEmpty()) {
            // Every kind other than 0, 1 and 2 lands here and builds action variant 2.
            onClick = new StateActionLambda(viewModel, state, 2);
            composer.updateRememberedValue(onClick);
        }
        IosDialogComponentsKt.IOSDialogAction((Function0) onClick, null, SettingsComposables.secondDialogActionContent,
                composer, 384);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    } else {
        composer.skipToGroupEnd();
    }
    return kotlin.Unit.INSTANCE;
}
            }
        }
    }
