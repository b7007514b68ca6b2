/*
 * Composable content, run inside an animated visibility block, that opens a dialog around the
 * comment input UI. The class only holds the values, callbacks and MutableState holders given to
 * its constructor. Each time it is invoked, it wraps a remembered composable lambda in a Dialog,
 * and that lambda builds a CommentInputDialogContent2 from the same fields and invokes it. The
 * MutableState objects are passed on by reference, so the inner content and the caller read and
 * write the same state.
 */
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
 * As a Function3 it takes the AnimatedVisibilityScope, the Composer and the changed-bit Integer,
 * in that order, and always returns Unit.
 */
public final class CommentInputDialogContent implements Function3 {
   public final Function0 onDismissRequest;
   public final Modifier modifier;
   public final CommentDialogSpec spec;
   public final boolean autoFocus;
   public final Function3 onDraftChange;
   public final boolean enabled;
   public final boolean isSending;
   public final FocusRequester focusRequester;
   public final Function1 onMentionSearch;
   /**
    * These state holders are never replaced here; they are handed on as is, so updates made by the
    * dialog body reach whoever created them.
    */
   public final MutableState textFieldValueState;
   public final MutableState imagesState;
   public final MutableState forwardState;
   public final MutableState showMentionPanelState;
   public final MutableState showEmojiPanelState;
   public final MutableState mentionKeywordState;
   /**
    * Final fields, so showing a different text, hint or title needs a new instance.
    */
   public final String text;
   public final String hint;
   public final String title;
   public final List mentionCandidates;
   public final boolean isMentionLoading;
   public final String mentionMessage;
   public final SoftwareKeyboardController keyboardController;
   public final FocusManager focusManager;
   public final Function3 onSend;
   public final Function0 onEmojiPanelOpen;
   public final androidx.activity.compose.ManagedActivityResultLauncher imagePickerLauncher;
   public final MutableState selectedEmojiTab;
   public final List emojiList;

   /**
    * Stores every argument unchanged and checks none for null. Many neighbouring parameters share
    * a type, such as the six MutableState ones, so callers must keep the exact order.
    */
   public CommentInputDialogContent(
           Function0 onDismissRequest, Modifier modifier, CommentDialogSpec spec,
           boolean autoFocus, Function3 onDraftChange, boolean enabled, boolean isSending,
           FocusRequester focusRequester, Function1 onMentionSearch, MutableState textFieldValueState,
           MutableState imagesState, MutableState forwardState, MutableState showMentionPanelState,
           MutableState showEmojiPanelState, MutableState mentionKeywordState, String text,
           String hint, String title, List mentionCandidates, boolean isMentionLoading,
           String mentionMessage, SoftwareKeyboardController keyboardController, FocusManager focusManager,
           Function3 onSend, Function0 onEmojiPanelOpen, androidx.activity.compose.ManagedActivityResultLauncher imagePickerLauncher,
           MutableState selectedEmojiTab, List emojiList) {
      this.onDismissRequest = onDismissRequest;
      this.modifier = modifier;
      this.spec = spec;
      this.autoFocus = autoFocus;
      this.onDraftChange = onDraftChange;
      this.enabled = enabled;
      this.isSending = isSending;
      this.focusRequester = focusRequester;
      this.onMentionSearch = onMentionSearch;
      this.textFieldValueState = textFieldValueState;
      this.imagesState = imagesState;
      this.forwardState = forwardState;
      this.showMentionPanelState = showMentionPanelState;
      this.showEmojiPanelState = showEmojiPanelState;
      this.mentionKeywordState = mentionKeywordState;
      this.text = text;
      this.hint = hint;
      this.title = title;
      this.mentionCandidates = mentionCandidates;
      this.isMentionLoading = isMentionLoading;
      this.mentionMessage = mentionMessage;
      this.keyboardController = keyboardController;
      this.focusManager = focusManager;
      this.onSend = onSend;
      this.onEmojiPanelOpen = onEmojiPanelOpen;
      this.imagePickerLauncher = imagePickerLauncher;
      this.selectedEmojiTab = selectedEmojiTab;
      this.emojiList = emojiList;
   }

   @Override
   public final Object invoke(Object p, Object p2, Object p3) {
      AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p;
      Composer composer = (Composer) p2;
      int intValue = (Integer) p3;
      // Throws a NullPointerException early if the scope is null; the scope is not used after
      // this.
      scope.getClass();
      // Trace start and trace end sit behind the same check, so tracing stays balanced when it is
      // off.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1721108325, intValue, -1, "com.android.purebilibili.feature.video.ui.components.CommentInputDialog.<anonymous> (CommentInputDialog.kt:258)");
      }
      // The dialog is dismissed by back press and by outside taps through onDismissRequest, and
      // its secure flag follows the parent window. The platform default width is turned off, so
      // the content decides its own width. The inner lambda is remembered under a fixed key, and
      // each run creates a fresh CommentInputDialogContent2 from all 28 fields in constructor
      // order.
      AndroidDialog_androidKt.Dialog(this.onDismissRequest, new DialogProperties(true, true, androidx.compose.ui.window.SecureFlagPolicy.Inherit, false, false, "", 2, null), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(595510396, true, (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (c, changed) -> { new CommentInputDialogContent2(this.onDismissRequest, this.modifier, this.spec, this.autoFocus, this.onDraftChange, this.enabled, this.isSending, this.focusRequester, this.onMentionSearch, this.textFieldValueState, this.imagesState, this.forwardState, this.showMentionPanelState, this.showEmojiPanelState, this.mentionKeywordState, this.text, this.hint, this.title, this.mentionCandidates, this.isMentionLoading, this.mentionMessage, this.keyboardController, this.focusManager, this.onSend, this.onEmojiPanelOpen, this.imagePickerLauncher, this.selectedEmojiTab, this.emojiList).invoke(c, changed); return kotlin.Unit.INSTANCE; }, composer, 54), composer, 432, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
      return kotlin.Unit.INSTANCE;
   }
}
