package unnamed;

import com.android.purebilibili.feature.plugin.EyeCareReminder$$serializer;
import com.android.purebilibili.feature.plugin.EyeCareReminder$Companion;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One eye-care reminder: the minutes of use it fires after and the texts it shows. All four fields
 * are required in its JSON, as its serializer's descriptor declares them.
 */
public final class EyeCareReminder {
    public static final EyeCareReminder$Companion Companion = new EyeCareReminder$Companion();
    public final int usageMinutes;
    public final String title;
    public final String message;
    public final String suggestion;

    /** Used by the serializer; bits 1, 2, 4 and 8 of seen mark the four fields read. */
    public EyeCareReminder(int seen, int usageMinutes, String title, String message, String suggestion) {
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, EyeCareReminder$$serializer.INSTANCE.getDescriptor());
        }
        this.usageMinutes = usageMinutes;
        this.title = title;
        this.message = message;
        this.suggestion = suggestion;
    }
}
