/*
 * A Function1 holding one captured String, where variant picks one of many unrelated operations
 * that each combine that string with the call's argument. Most variants pass the string and a
 * SemanticsPropertyReceiver to a library helper. Others query a SQLite connection, update a
 * DownloadResult, merge the string into a List, update view-model state, or merge text pieces. Any
 * Throwable raised in a branch, checked or not, leaves invoke through sneakyThrow as the same
 * object.
 */
package unnamed;

import kotlin.text.StringsKt;
import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.material.IconKt;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.BottomSheetKt;
import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.android.purebilibili.feature.dynamic.DynamicViewModel;
import com.android.purebilibili.feature.home.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SemanticsLambda implements Function1 {
    public final int variant;
    /**
     * Depending on variant, this is the semantics text, the SQL parameter, the text written into a
     * download result, or the starting text for the merge.
     */
    public final String text;

    public SemanticsLambda(String str, int i) {
        this.variant = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            String text = this.text;
            switch (this.variant) {
                case 0:
                    // Variants 0 to 11 except 5, and 19 to 28 except 20 and 24, only forward the
                    // string and receiver and return whatever the helper returns.
                    return BasicTooltipKt.d(text, (SemanticsPropertyReceiver) obj);
                case 1:
                    return androidx.compose.material3.internal.BasicTooltipKt.b(text, (SemanticsPropertyReceiver) obj);
                case 2:
                    return BottomSheetDefaults.c(text, (SemanticsPropertyReceiver) obj);
                case 3:
                    return BottomSheetKt.v(text, (SemanticsPropertyReceiver) obj);
                case 4:
                    return CanvasKt.b(text, (SemanticsPropertyReceiver) obj);
                case 5:
                    // Appends the string, removes duplicates through a set, and returns a new
                    // List. Kotlin's toSet keeps first-seen order, so [a, b, a] with text c gives
                    // [a, b, c].
                    return kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.toSet(kotlin.collections.CollectionsKt.plus((List) obj, text)));
                case 6:
                    return DatePickerDefaults.b(text, (SemanticsPropertyReceiver) obj);
                case 7:
                    return DatePickerKt.P(text, (SemanticsPropertyReceiver) obj);
                case 8:
                    return DatePickerKt.x0(text, (SemanticsPropertyReceiver) obj);
                case 9:
                    return DatePickerKt.h0(text, (SemanticsPropertyReceiver) obj);
                case 10:
                    return DatePickerKt.f0(text, (SemanticsPropertyReceiver) obj);
                case 11:
                    return DefaultBasicAlertDialogOverride.a(text, (SemanticsPropertyReceiver) obj);
                case 12: {
                    // Returns true only when a row comes back and its column is non-zero. The
                    // statement is closed in finally even if binding or stepping throws.
                    androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    boolean result;
                    try {
                        statement.bindText(1, text);
                        result = statement.step() && (int) statement.getLong(0) != 0;
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                case 13: {
                    // Collects the work_spec_id of every row whose prerequisite_id equals the
                    // string, in the order SQLite returns them. With no match, the result is an
                    // empty list.
                    androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    ArrayList list;
                    try {
                        statement.bindText(1, text);
                        list = new ArrayList<>();
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 14: {
                    // Same shape as variant 12, but the query tests for a zero count. The result
                    // is true when no dependency row for this work_spec_id points at a
                    // prerequisite whose state is not 2.
                    androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    boolean result;
                    try {
                        statement.bindText(1, text);
                        result = statement.step() && (int) statement.getLong(0) != 0;
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                case 15:
                    // Returns a copy of the result with status FAILED and the captured string
                    // written into it.
                    return DownloadResult.copy$default((DownloadResult) obj, null, null, DownloadStatus.FAILED, 0.0f, 0.0f, 0.0f, null, 0L, this.text, null, null, 0L, null, null, null, -33685505, 15);
                case 16: {
                    DownloadResult result = (DownloadResult) obj;
                    // Results whose status ordinal is 4 or 6 are returned as the same instance.
                    // Any other status yields a copy marked PENDING that carries the string.
                    int ordinal = result.status.ordinal();
                    return ordinal != 4 && ordinal != 6
                            ? DownloadResult.copy$default(result, null, null, DownloadStatus.PENDING, 0.0f, 0.0f, 0.0f, null, 0L, this.text, null, null, 0L, null, null, null, -33685505, 15)
                            : result;
                }
                case 17:
                    // Both view-model helpers take the captured string first and the list or state
                    // second.
                    return DynamicViewModel.updateList(text, (List) obj);
                case 18:
                    return HomeViewModel.updateState(text, (HomeState) obj);
                case 19:
                    return IconKt.a(text, (SemanticsPropertyReceiver) obj);
                case 20: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                    // Sets the string as the content description and marks the node with the Image
                    // role directly, returning Unit.
                    SemanticsPropertiesKt.setContentDescription(receiver, text);
                    SemanticsPropertiesKt.setRole_kuIjeqM(receiver, Role.Companion.getImage_o7Vup1c());
                    return kotlin.Unit.INSTANCE;
                }
                case 21:
                    return androidx.compose.material3.IconKt.a(text, (SemanticsPropertyReceiver) obj);
                case 22:
                    return ImageKt.b(text, (SemanticsPropertyReceiver) obj);
                case 23:
                    return NavigationDrawerKt.C(text, (SemanticsPropertyReceiver) obj);
                case 24: {
                    // Returns null when there is no matching key or the stored value is SQL NULL,
                    // and otherwise the value as a boxed Long. The finally block still closes the
                    // statement after the return expression is evaluated.
                    androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT long_value FROM Preference where `key`=?");
                    try {
                        statement.bindText(1, text);
                        return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
                    } finally {
                        statement.close();
                    }
                }
                case 25:
                    return SliderKt.k(text, (SemanticsPropertyReceiver) obj);
                case 26:
                    return SliderKt.d(text, (SemanticsPropertyReceiver) obj);
                case 27:
                    return androidx.compose.material.SliderKt.n(text, (SemanticsPropertyReceiver) obj);
                case 28:
                    return androidx.compose.material.SliderKt.j(text, (SemanticsPropertyReceiver) obj);
                default: {
                    // Merges a text piece into the captured string, changing only the local copy,
                    // so every call starts again from the same field value. A blank piece replaces
                    // the text only when it is at least as long, and a non-blank piece is
                    // appended. With text "ab", "cd" gives "abcd", three spaces give the spaces,
                    // and one space gives "ab".
                    String piece = (String) obj;
                    if (StringsKt.isBlank(piece)) {
                        if (piece.length() >= text.length()) {
                            text = piece;
                        }
                    } else {
                        text = text.concat(piece);
                    }
                    return text;
                }
            }
        } catch (Throwable thrown) {
            // The cast inside sneakyThrow is erased at runtime, so the Throwable leaves unwrapped
            // and without a checked throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from closing a statement) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
