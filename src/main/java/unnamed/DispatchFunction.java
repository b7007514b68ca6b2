/*
 * A single Function1 that routes its argument to one of thirty branches by id. Most branches pass
 * the argument to Compose text field, text, time picker, toggle button and floating action button
 * functions. Ids 24 and 27 configure a JSON builder to ignore unknown keys and encode defaults. Id
 * 25 tests whether a VideoItem has a non-blank bvid and title, and id 26 returns that bvid. Each
 * branch casts the argument to the type it needs, so the id and the argument type must match.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.TextFieldKeyInputKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerStateImpl;
import androidx.compose.material3.ToggleButtonKt;
import androidx.compose.material3.ToggleFloatingActionButtonDefaults;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TextFieldValue;

import com.android.purebilibili.data.model.response.VideoItem;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonBuilder;

public final class DispatchFunction implements Function1 {

    /**
     * Fixed at construction; any value other than 0 to 28 reaches the default branch.
     */
    public final int id;

    public DispatchFunction(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Used as the result of case 25 when neither field is blank.
        boolean z = true;
        // Returned by the builder-configuring branches, which have no other result.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.id) {
            case 0:
                return TextFieldKeyInput.h((TextFieldPreparedSelection) obj);
            case 1:
                return TextFieldKeyInput.d((TextFieldValue) obj);
            case 2:
                return TextFieldKeyInputKt.b((TextFieldValue) obj);
            case 3:
                return TextFieldScrollerPosition.b((List) obj);
            case 4:
                return TextFieldSelectionManager.a((TextFieldValue) obj);
            case 5:
                return TextFieldSelectionState.d((Rect) obj);
            case 6:
                return TextFieldValue.b(obj);
            case 7:
                return TextKt.c((TextLayoutResult) obj);
            case 8:
                return TextKt.b((TextLayoutResult) obj);
            case 9:
                return TextKt.j((TextLayoutResult) obj);
            case 10:
                // This and cases 12 and 14 call the androidx.compose.material TextKt, not the
                // material3 one imported above.
                return androidx.compose.material.TextKt.h((TextLayoutResult) obj);
            case 11:
                return TextKt.i((TextLayoutResult) obj);
            case 12:
                return androidx.compose.material.TextKt.e((TextLayoutResult) obj);
            case 13:
                return TextKt.m((TextLayoutResult) obj);
            case 14:
                return androidx.compose.material.TextKt.j((TextLayoutResult) obj);
            case 15:
                return TextLinkScope.i((AnnotatedString.Range) obj);
            case 16:
                return TextLinkScope.a((SemanticsPropertyReceiver) obj);
            case 17:
                return TimePickerKt.P((SemanticsPropertyReceiver) obj);
            case 18:
                return TimePickerKt.T((SemanticsPropertyReceiver) obj);
            case 19:
                return TimePickerKt.e0((SemanticsPropertyReceiver) obj);
            case 20:
                return TimePickerKt.k((SemanticsPropertyReceiver) obj);
            case 21:
                return TimePickerKt.r((SemanticsPropertyReceiver) obj);
            case 22:
                return TimePickerKt.u((SemanticsPropertyReceiver) obj);
            case 23:
                return ((TimePickerStateImpl.Companion) null).b((List) obj);
            case 24:
                JsonBuilder builder = (JsonBuilder) obj;
                // Null check on the builder before it is configured.
                builder.getClass();
                // Lenient decoding: keys missing from the target type are skipped, and values
                // equal to their defaults are still written when encoding.
                builder.setIgnoreUnknownKeys(true);
                builder.setEncodeDefaults(true);
                return unit;
            case 25:
                VideoItem video = (VideoItem) obj;
                video.getClass();
                // true only when both bvid and title contain non-whitespace characters; an empty
                // title or a title of spaces gives false.
                return Boolean.valueOf((StringsKt.isBlank(video.getBvid()) || StringsKt.isBlank(video.getTitle())) ? false : z);
            case 26:
                VideoItem it = (VideoItem) obj;
                it.getClass();
                // Returns the bvid unchanged, after the null check on the item.
                return it.getBvid();
            case 27:
                JsonBuilder json = (JsonBuilder) obj;
                json.getClass();
                // Same configuration as case 24, reached under a separate id.
                json.setIgnoreUnknownKeys(true);
                json.setEncodeDefaults(true);
                return unit;
            case 28:
                return ToggleButtonKt.a((SemanticsPropertyReceiver) obj);
            default:
                // Reached by id 29 and by any id outside 0 to 28; the argument must be a
                // ContentDrawScope.
                return ToggleFloatingActionButtonDefaults.a((ContentDrawScope) obj);
        }
    }
}
