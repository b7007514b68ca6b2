/*
 * Script-callable log function that evaluates its arguments and hands a level, a message and a
 * list of extra strings to the environment's log sink, along with the two flags given at
 * construction. With one argument that value is the message; with more, the first is a numeric
 * level and the second is the message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends ScriptObject {
    public final ScriptEnvironment environment;
    public final boolean isErrorLevel;
    public final boolean isVerbose;

    public LogFunction(ScriptEnvironment scriptEnvironment, boolean z, boolean z2) {
        super("log");
        this.environment = scriptEnvironment;
        this.isErrorLevel = z;
        this.isVerbose = z2;
    }

    @Override
    public final ScriptValue call(EmojiMetadataHolder emojiMetadataHolder, List list) {
        // The size check runs before any argument is evaluated.
        MediaUtils.checkMinSize(1, "log", list);
        List list2;
        int i = 3;
        // With a single argument the level is fixed at 3 and no extra strings are passed.
        if (list.size() == 1) {
            list2 = Collections.EMPTY_LIST;
            ((LogSink) this.environment.sink).log(3, ((FiamEventHandler) emojiMetadataHolder.handler).evaluate(emojiMetadataHolder, (ScriptValue) list.get(0)).asString(), list2, this.isErrorLevel, this.isVerbose);
        } else {
            // Maps the script's level argument to the sink's level; unknown values keep the default.
            int i2 = MediaUtils.toInt32(((FiamEventHandler) emojiMetadataHolder.handler).evaluate(emojiMetadataHolder, (ScriptValue) list.get(0)).asNumber());
            // For example, 2 becomes 4, 3 becomes 1, 5 stays 5 and 6 becomes 2, while 4 or 7 keep
            // 3.
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 5) {
                        if (i2 == 6) {
                            i = 2;
                        }
                    } else {
                        i = 5;
                    }
                } else {
                    i = 1;
                }
            } else {
                i = 4;
            }
            String asString = ((FiamEventHandler) emojiMetadataHolder.handler).evaluate(emojiMetadataHolder, (ScriptValue) list.get(1)).asString();
            if (list.size() == 2) {
                LogSink logSink = (LogSink) this.environment.sink;
                list2 = Collections.EMPTY_LIST;
                logSink.log(i, asString, list2, this.isErrorLevel, this.isVerbose);
            } else {
                ArrayList arrayList = new ArrayList();
                // Only the arguments at indices 2 to 4 become extras, so a call with seven
                // arguments forwards three and never evaluates the last two.
                int min = Math.min(list.size(), 5);
                for (int i3 = 2; i3 < min; i3++) {
                    arrayList.add(((FiamEventHandler) emojiMetadataHolder.handler).evaluate(emojiMetadataHolder, (ScriptValue) list.get(i3)).asString());
                }
                ((LogSink) this.environment.sink).log(i, asString, arrayList, this.isErrorLevel, this.isVerbose);
            }
        }
        // The script always gets the null value back, whatever was logged.
        return ScriptValue.NULL_VALUE;
    }
}
