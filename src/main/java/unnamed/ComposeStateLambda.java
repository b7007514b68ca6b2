/*
 * Implements one Kotlin single-argument callback whose branch is picked by kind. Each branch casts
 * its argument to a different type and writes results into the three MutableState holders captured
 * at construction. The field names do not fit every branch. In the mention branch the states hold
 * a text field value, a flag and a string. In the image branch they hold a flag, an IntSize and a
 * tall-image flag. Every branch but kind 3 returns Unit, and kind 3 returns whatever
 * TimePickerKt.w returns.
 */
package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.IntSize;

import coil.compose.AsyncImagePainter;

import com.android.purebilibili.data.model.response.MentionSearchUser;

import kotlin.jvm.functions.Function1;

public final class ComposeStateLambda implements Function1 {
    public final int kind;
    public final MutableState offsetState;
    public final MutableState sizeState;
    public final MutableState textState;

    public ComposeStateLambda(MutableState text, MutableState size, MutableState offset, int kind) {
        this.kind = kind;
        this.textState = text;
        this.sizeState = size;
        this.offsetState = offset;
    }

    @Override
    public final Object invoke(Object p0) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MutableState textState = this.textState;
        MutableState sizeState = this.sizeState;
        MutableState offsetState = this.offsetState;
        // Any kind other than 0 to 4 takes the default branch, which expects an AsyncImagePainter
        // success state.
        switch (this.kind) {
            case 2: {
                // The measured size is stored first because the following lines read it back from
                // textState rather than from p0.
                textState.setValue(IntSize.box_impl(((IntSize) p0).unbox_impl()));
                long packedSize = ((IntSize) textState.getValue()).unbox_impl();
                // An IntSize packs width in the high 32 bits and height in the low 32. The smaller
                // side times 0.5 is stored as a Float, so 200 by 120 gives 60.0.
                float min = Math.min((int) (packedSize >> 32), (int) (packedSize & 4294967295L));
                sizeState.setValue((float) min * 0.5f);
                long half = OffsetUtils.halve(((IntSize) textState.getValue()).unbox_impl());
                offsetState.setValue(Offset.box_impl(half));
                return unit;
            }
            case 4: {
                Float f = (Float) p0;
                // getClass() acts only as a null check: a null Float throws NullPointerException
                // before any state changes.
                f.getClass();
                // textState holds a Number that acts as a selector. A value of 0 routes the Float
                // to sizeState, and any other value routes it to offsetState.
                if (((Number) textState.getValue()).intValue() == 0) {
                    sizeState.setValue(f);
                } else {
                    offsetState.setValue(f);
                }
                return unit;
            }
            case 0: {
                // The Offset becomes a ScreenshotPoint stored in textState. The same point is
                // passed as both point arguments, with the width and height unpacked from the
                // IntSize in sizeState.
                ScreenshotPoint p = AppScreenshotRegionOverlayKt.unpackOffset(((Offset) p0).unbox_impl());
                textState.setValue(p);
                int w = (int) (((IntSize) sizeState.getValue()).unbox_impl() >> 32);
                int h = (int) (((IntSize) sizeState.getValue()).unbox_impl() & 4294967295L);
                Object region = CollectionArrays.createSpotRect(p, p, w, h);
                offsetState.setValue(region);
                return unit;
            }
            case 3:
                return TimePickerKt.w(textState, sizeState, offsetState, (LayoutCoordinates) p0);
            case 1: {
                String mention = "@";
                MentionSearchUser user = (MentionSearchUser) p0;
                user.getClass();
                TextFieldValue fieldValue = (TextFieldValue) textState.getValue();
                int selectionEnd = TextRange.getEnd_impl(fieldValue.getSelection_d9O1mEE());
                TextFieldValue curValue = (TextFieldValue) textState.getValue();
                String text = curValue.getText();
                String name = user.getName();
                text.getClass();
                name.getClass();
                // The selection end is clamped into 0..text.length, so a selection past the end of
                // shorter text cannot index outside it.
                int waitForUserHop = RangeUtils.clampInt(selectionEnd, 0, text.length());
                // If findMentionAt returns a match, the text from its start up to the cursor is
                // replaced; otherwise the handle is inserted at the cursor. For example, with text
                // "hi @ab", the cursor at 6, a match starting at 3 and user "abc", the result is
                // "hi @abc " with the cursor at 3 + 5 = 8.
                MentionMatch mm = MentionParser.findMentionAt(waitForUserHop, text);
                int replaceStart;
                if (mm != null) {
                    replaceStart = mm.start;
                } else {
                    replaceStart = waitForUserHop;
                }
                String replacement = GeneralHelpers.concatThreeStrings(mention, name, " ");
                String concatenated = TextEdits.replaceRange(text, replaceStart, waitForUserHop, replacement).toString();
                long range = TextRangeKt.TextRange(replacement.length() + replaceStart);
                long rangedVal = TextRange.box_impl(range).unbox_impl();
                // The new value carries the collapsed selection placed just after the inserted
                // handle and its trailing space.
                TextFieldValue updated = new TextFieldValue(concatenated, rangedVal, null, 4, null);
                textState.setValue(updated);
                // After the text is updated, sizeState is set to false and offsetState receives an
                // empty string, in that order.
                CommentInputDialogKt.setBooleanState(sizeState, false);
                String result = "";
                offsetState.setValue(result);
                return unit;
            }
            default: {
                AsyncImagePainter.State.Success state = (AsyncImagePainter.State.Success) p0;
                state.getClass();
                // textState is set to false on every successful load, before the size check, so it
                // changes even when the size is unusable.
                textState.setValue(Boolean.FALSE);
                long size = state.getPainter().getIntrinsicSize_NH_jbRc();
                int widthBits = (int) (size >> 32);
                // The intrinsic size packs two float bit patterns. A zero, negative or NaN
                // dimension fails these comparisons and leaves sizeState and offsetState
                // untouched.
                if (Float.intBitsToFloat(widthBits) > 0.0f) {
                    int heightBits = (int) (size & 4294967295L);
                    if (Float.intBitsToFloat(heightBits) > 0.0f) {
                        // The int casts truncate fractional pixels, so 300.7 becomes 300.
                        int w2 = (int) Float.intBitsToFloat(widthBits);
                        int h2 = (int) Float.intBitsToFloat(heightBits);
                        // width in the high 32 bits, height in the low 32 bits
                        long packed = ((long) w2 << 32) | (h2 & 4294967295L);
                        IntSize boxed = IntSize.box_impl(IntSize.constructor_impl(packed));
                        sizeState.setValue(boxed);
                        // Height over width above 3 counts as tall: 300 by 1200 gives 4 and stores
                        // true, while a ratio of exactly 3 stores false.
                        boolean isWide = Float.intBitsToFloat(heightBits) / Float.intBitsToFloat(widthBits) > 3.0f;
                        offsetState.setValue(isWide);
                    }
                }
                return unit;
            }
        }
    }
}
