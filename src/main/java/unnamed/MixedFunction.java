/*
 * A one-argument function whose variant picks one of several unrelated jobs that share the single
 * receiver field: scanning a string, cancelling a PendingFuture, comparing Floats, checking a
 * TextPosition against MdConstraints, or building a MeasurementManagerWrapper. receiver must be of
 * the type that the chosen branch casts it to.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class MixedFunction extends BaseLambda implements Function1 {
    public final int variant;
    public final Object receiver;

    public MixedFunction(Object receiver, int variant) {
        super(1);
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // obj is a start index into the receiver string. Up to three spaces are skipped,
                // and then a '>' must follow. The result is the number of spaces skipped plus one:
                // for example, "  >a" from index 0 gives 3, while four spaces or no '>' gives
                // null.
                int intValue = ((Number) obj).intValue();
                String text = (String) this.receiver;
                int i = 0;
                while (i < 3 && intValue < text.length() && text.charAt(intValue) == ' ') {
                    i++;
                    intValue++;
                }
                if (intValue < text.length() && text.charAt(intValue) == '>') {
                    return Integer.valueOf(i + 1);
                }
                return null;
            // Cancels with false and returns Unit, ignoring the argument.
            case 1:
                ((PendingFuture) this.receiver).cancel(false);
                return kotlin.Unit.INSTANCE;
            case 2:
                return AppHelpers.compareNullable((Float) ((ValuePair) obj).first, (Float) this.receiver);
            case 3:
                TextPosition position = (TextPosition) obj;
                position.getClass();
                MdConstraints mdConstraints = (MdConstraints) this.receiver;
                MdConstraints parseBlock = mdConstraints.parseBlock(position);
                String lineText = position.lineText;
                int clampIndex = MediaUtils.clampIndex(parseBlock, lineText);
                // A block that fails matchesRange gives false. Otherwise, if text remains past
                // clampIndex, the position one past it must have no non-blank offset for the
                // result to be true.
                if (!MediaUtils.matchesRange(parseBlock, mdConstraints)) {
                    return Boolean.FALSE;
                }
                if (clampIndex < lineText.length()) {
                    TextPosition advance = position.advance(clampIndex + 1);
                    if ((advance != null ? advance.firstNonBlankOffset() : null) != null) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
            default:
                ((Context) obj).getClass();
                // The argument Context is only null-checked; the receiver's Context is the one
                // used, and a null MeasurementManager fails in requireNonNull.
                Context context = (Context) this.receiver;
                context.getClass();
                MeasurementManager measurementManager = MeasurementManager.get(context);
                return new MeasurementManagerWrapper(Objects.requireNonNull(measurementManager));
        }
    }
}
