package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content lambda for an animated-visibility scope. It opens a dialog whose body is
 * CommentInputDialogBody and passes every captured value on unchanged.
 */
public final class CommentInputDialogContent implements Function3 {
   public final Function0 onDismissRequest;
   public final Modifier modifier;
   public final CommentDialogSpec spec;
   public final boolean primaryFlag;
   public final Function3 leadingContent;
   public final boolean secondaryFlag;
   public final boolean tertiaryFlag;
   public final FocusRequester focusRequester;
   public final Function1 onValueChange;
   public final MutableState firstState;
   public final MutableState secondState;
   public final MutableState thirdState;
   public final MutableState fourthState;
   public final MutableState fifthState;
   public final MutableState sixthState;
   public final String firstText;
   public final String secondText;
   public final String thirdText;
   public final List firstList;
   public final boolean extraFlag;
   public final String fourthText;
   public final SoftwareKeyboardController keyboardController;
   public final FocusManager focusManager;
   public final Function3 trailingContent;
   public final Function0 onSecondaryAction;
   public final androidx.activity.compose.ManagedActivityResultLauncher launcherHandle;
   public final MutableState seventhState;
   public final List secondList;

   /**
    * Fields go to CommentInputDialogBody by position, in this same order. Many share a type: seven
    * MutableStates, four Strings, four booleans and two Lists. A swap among them still compiles
    * but wires the wrong value.
    */
   public CommentInputDialogContent(
           Function0 onDismissRequest, Modifier modifier, CommentDialogSpec spec,
           boolean primaryFlag, Function3 leadingContent, boolean secondaryFlag, boolean tertiaryFlag,
           FocusRequester focusRequester, Function1 onValueChange, MutableState firstState,
           MutableState secondState, MutableState thirdState, MutableState fourthState,
           MutableState fifthState, MutableState sixthState, String firstText,
           String secondText, String thirdText, List firstList, boolean extraFlag,
           String fourthText, SoftwareKeyboardController keyboardController, FocusManager focusManager,
           Function3 trailingContent, Function0 onSecondaryAction, androidx.activity.compose.ManagedActivityResultLauncher launcherHandle,
           MutableState seventhState, List secondList) {
      this.onDismissRequest = onDismissRequest;
      this.modifier = modifier;
      this.spec = spec;
      this.primaryFlag = primaryFlag;
      this.leadingContent = leadingContent;
      this.secondaryFlag = secondaryFlag;
      this.tertiaryFlag = tertiaryFlag;
      this.focusRequester = focusRequester;
      this.onValueChange = onValueChange;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
      this.fourthState = fourthState;
      this.fifthState = fifthState;
      this.sixthState = sixthState;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.firstList = firstList;
      this.extraFlag = extraFlag;
      this.fourthText = fourthText;
      this.keyboardController = keyboardController;
      this.focusManager = focusManager;
      this.trailingContent = trailingContent;
      this.onSecondaryAction = onSecondaryAction;
      this.launcherHandle = launcherHandle;
      this.seventhState = seventhState;
      this.secondList = secondList;
   }

   @Override
   public final Object invoke(Object p, Object p2, Object p3) {
      // Arguments arrive in this order: the scope, the composer, then the changed flags.
      AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p;
      Composer composer = (Composer) p2;
      int intValue = (Integer) p3;
      // Throws NullPointerException when no scope is passed.
      scope.getClass();
      // Trace start and end sit under the same check and must stay paired.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1721108325, intValue, -1, "com.android.purebilibili.feature.video.ui.components.CommentInputDialog.<anonymous> (CommentInputDialog.kt:258)");
      }
      // The same onDismissRequest goes to both the dialog and its body, so closing from outside
      // and from inside runs one callback. The body is wrapped in a remembered composable lambda
      // so recomposition reuses it instead of rebuilding it.
      AndroidDialog_androidKt.Dialog(this.onDismissRequest, new DialogProperties(true, true, androidx.compose.ui.window.SecureFlagPolicy.Inherit, false, false, "", 2, null), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(595510396, true, (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (c, changed) -> { new CommentInputDialogContent2(this.onDismissRequest, this.modifier, this.spec, this.primaryFlag, this.leadingContent, this.secondaryFlag, this.tertiaryFlag, this.focusRequester, this.onValueChange, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.firstText, this.secondText, this.thirdText, this.firstList, this.extraFlag, this.fourthText, this.keyboardController, this.focusManager, this.trailingContent, this.onSecondaryAction, this.launcherHandle, this.seventhState, this.secondList).invoke(c, changed); return kotlin.Unit.INSTANCE; }, composer, 54), composer, 432, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
      // Always returns Unit.
      return kotlin.Unit.INSTANCE;
   }
}
