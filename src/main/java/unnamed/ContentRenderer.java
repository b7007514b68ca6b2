/*
 * Holds every argument of a CommentInputDialog call so the dialog can be composed again from the
 * same values. Compose invokes it with a Composer and a boxed Integer. invoke recomputes the two
 * change-flag words and passes everything, in the original order, to
 * CommentInputDialogKt.CommentInputDialog, then returns Unit. Its fields are final, so each
 * invocation passes the same captured references.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentRenderer implements Function2 {
    public final boolean visible;
    public final Function0 onDismiss;
    public final Function3 onSend;
    public final boolean sending;
    public final String hint;
    public final String placeholder;
    public final boolean showEmoji;
    public final boolean showImages;
    public final Modifier modifier;
    public final Function0 onAddImage;
    public final List images;
    public final boolean uploading;
    public final String error;
    public final Function1 onTextChange;
    public final String query;
    public final List suggestions;
    public final boolean loading;
    public final Function3 itemContent;
    public final List extras;
    /**
     * invoke sets bit 0 of changed before running it through updateChangedFlags, while changed1
     * goes through updateChangedFlags without that bit.
     */
    public final int changed;
    public final int changed1;

    public ContentRenderer(boolean visible, Function0 onDismiss, Function3 onSend, boolean sending, String hint, String placeholder, boolean showEmoji, boolean showImages, Modifier modifier, Function0 onAddImage, List images, boolean uploading, String error, Function1 onTextChange, String query, List suggestions, boolean loading, Function3 itemContent, List extras, int changed, int changed1) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.onSend = onSend;
        this.sending = sending;
        this.hint = hint;
        this.placeholder = placeholder;
        this.showEmoji = showEmoji;
        this.showImages = showImages;
        this.modifier = modifier;
        this.onAddImage = onAddImage;
        this.images = images;
        this.uploading = uploading;
        this.error = error;
        this.onTextChange = onTextChange;
        this.query = query;
        this.suggestions = suggestions;
        this.loading = loading;
        this.itemContent = itemContent;
        this.extras = extras;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The argument order must match the CommentInputDialog signature, with the composer and
        // both flag words last. Swapping two same-typed values, such as hint and placeholder or
        // the two lists, would still compile but pass the wrong data.
        CommentInputDialogKt.CommentInputDialog(this.visible, this.onDismiss, this.onSend, this.sending, this.hint, this.placeholder, this.showEmoji, this.showImages, this.modifier, this.onAddImage, this.images, this.uploading, this.error, this.onTextChange, this.query, this.suggestions, this.loading, this.itemContent, this.extras, composer, updateChangedFlags, updateChangedFlags1);
        return kotlin.Unit.INSTANCE;
    }
}
