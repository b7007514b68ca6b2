/*
 * A single Function4 that stands for several four-argument lambdas, chosen by kind; target is the
 * captured object, and each branch casts the four parameters to the types it expects. Kinds 0, 3
 * and 4 and the default forward straight to library helpers. Kind 1 renders a grid item's content
 * under Compose's skip-and-trace protocol. Kind 2 acts as a cursor factory that binds stored query
 * arguments and then builds a SQLiteCursor. Any kind without its own case runs the default branch,
 * and arguments of the wrong type fail with ClassCastException.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.compose.foundation.gestures.TransformableStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.material3.ScrollFieldColors;
import androidx.compose.material3.ScrollFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;

import java.util.Objects;

public final class ComposeDispatchFunction implements kotlin.jvm.functions.Function4 {
    public final Object target;
    /**
     * Fixed at construction; it selects which branch invoke runs.
     */
    public final int kind;

    public ComposeDispatchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3, Object param4) {
        switch (kind) {
            case 0:
                return AndroidParagraphIntrinsics.a((AndroidParagraphIntrinsics) target, (FontFamily) param1, (FontWeight) param2, (FontStyle) param3, (FontSynthesis) param4);
            case 1:
                FeedSpacing feedSpacing = (FeedSpacing) target;
                ((Integer) param2).intValue();
                Composer composer = (Composer) param3;
                int intValue = ((Integer) param4).intValue();
                ((LazyGridItemScope) param1).getClass();
                // When the composer reports that this group need not run, skipToGroupEnd keeps the
                // previous output instead of recomposing.
                if (composer.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1851971026, intValue, -1, "com.android.purebilibili.feature.list.CommonListContent.<anonymous>.<anonymous>.<anonymous> (CommonListScreen.kt:1651)");
                    }
                    // Trace start and end bracket the content only while a trace is in progress.
                    PressFeedbackHelper.Content(feedSpacing.value, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                ParcelBytesTask parcelBytesTask = (ParcelBytesTask) target;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) param1;
                SQLiteCursorDriver sQLiteCursorDriver = (SQLiteCursorDriver) param2;
                String str = (String) param3;
                SQLiteQuery sQLiteQuery = (SQLiteQuery) param4;
                // requireNonNull fails fast on a null query before any binding is attempted.
                FlatWriter flatWriterCursorWindowStatsCollectorLocked = new CursorFlatWriter(Objects.requireNonNull(sQLiteQuery));
                // bind each stored argument by its type code
                int length = parcelBytesTask.data.types.length;
                for (int i = 1; i < length; i++) {
                    int i2 = parcelBytesTask.data.types[i];
                    if (i2 != 1) {
                        if (i2 != 5) {
                            if (i2 != 2) {
                                if (i2 != 3) {
                                    if (i2 == 4) {
                                        byte[] bArr = parcelBytesTask.data.blobs[i];
                                        // A null blob or string throws here instead of being
                                        // bound.
                                        bArr.getClass();
                                        flatWriterCursorWindowStatsCollectorLocked.writeBytes(i, bArr);
                                    }
                                } else {
                                    String str2 = parcelBytesTask.data.strings[i];
                                    str2.getClass();
                                    flatWriterCursorWindowStatsCollectorLocked.writeString(i, str2);
                                }
                            } else {
                                flatWriterCursorWindowStatsCollectorLocked.writeDouble(parcelBytesTask.data.doubles[i], i);
                            }
                        } else {
                            flatWriterCursorWindowStatsCollectorLocked.writeInt(i);
                        }
                    } else {
                        flatWriterCursorWindowStatsCollectorLocked.writeLong(i, parcelBytesTask.data.longs[i]);
                    }
                }
                // The cursor wraps the same query whose arguments were just bound.
                return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
            case 3:
                return ScrollFieldKt.c((ScrollFieldColors) target, (Integer) param1, (Boolean) param2, (Composer) param3, (Integer) param4);
            case 4:
                return SelectionManager.c((SelectionManager) target, (Boolean) param1, (LayoutCoordinates) param2, (Offset) param3, (SelectionAdjustment) param4);
            default:
                return TransformableStateKt.c((State) target, (Offset) param1, (Float) param2, (Offset) param3, (Float) param4);
        }
    }
}
