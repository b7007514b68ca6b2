/*
 * Turns settings-style callbacks into background work. By kind, the argument is cast to a String,
 * Boolean, Integer, Uri or one of three option types. It is then captured with the held context in
 * a continuation launched on the held scope. Kind and continuation tag are independent numbers,
 * and the same tag appears with different continuation classes. The pairing in each case is
 * therefore the only record of which task runs.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import kotlin.jvm.functions.Function1;

/**
 * Function1 whose behaviour is fixed by kind at construction. Each invoke builds one continuation
 * for the held context, passes it with the held scope to launch, and returns kotlin.Unit.INSTANCE. Apart from
 * building the continuation, only kinds 19 and 21 do work inline: the permission grant and the
 * toast.
 */
public final class ScopedActionInvoker implements Function1 {
    /**
     * Chooses the branch; any value outside 0 to 28 falls to the default, which expects a Boolean.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final Context context;

    /**
     * Context and scope are kept as given and reused by every invoke; the kind never changes after
     * construction.
     */
    public ScopedActionInvoker(CoroutineScope coroutineScope, Context context, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.context = context;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Context context = this.context;
        CoroutineScope scope = this.scope;
        switch (kind) {
            case 0: {
                String string = (String) object;
                // A null string throws NullPointerException here, so nothing reaches launch.
                string.getClass();
                CoroutineBuilders.launch(scope, null, null, new ContextActionContinuation(context, string, null, 0), 3);
                return unit;
            }
            case 1: {
                String string = (String) object;
                // Same String check as kind 0; the two kinds differ only in the continuation's
                // tag, 0 versus 1.
                string.getClass();
                CoroutineBuilders.launch(scope, null, null, new ContextActionContinuation(context, string, null, 1), 3);
                return unit;
            }
            case 2: {
                // Unboxing throws NullPointerException for null, and the cast throws
                // ClassCastException for a non-Boolean, in both cases before launch.
                boolean booleanValue = (Boolean) object;
                CoroutineBuilders.launch(scope, null, null, new ContextFlagContinuation(context, booleanValue, null, 5), 3);
                return unit;
            }
            case 3: {
                // The Integer argument is unboxed the same way, so a null fails before any work is
                // launched.
                int intValue = (Integer) object;
                CoroutineBuilders.launch(scope, null, null, new ContextIntContinuation(context, intValue, null, 6), 3);
                return unit;
            }
            case 4: {
                boolean booleanValue = (Boolean) object;
                CoroutineBuilders.launch(scope, null, null, new ContextFlagContinuation(context, booleanValue, null, 7), 3);
                return unit;
            }
            case 5: {
                boolean booleanValue = (Boolean) object;
                CoroutineBuilders.launch(scope, null, null, new ContextFlagContinuation(context, booleanValue, null, 8), 3);
                return unit;
            }
            case 6: {
                boolean booleanValue = (Boolean) object;
                CoroutineBuilders.launch(scope, null, null, new ContextFlagContinuation(context, booleanValue, null, 9), 3);
                return unit;
            }
            case 7: {
                boolean booleanValue = (Boolean) object;
                CoroutineBuilders.launch(scope, null, null, new ContextFlagContinuation(context, booleanValue, null, 10), 3);
                return unit;
            }
            case 8: {
                boolean booleanValue = (Boolean) object;
                CoroutineBuilders.launch(scope, null, null, new ContextFlagContinuation(context, booleanValue, null, 11), 3);
                return unit;
            }
            case 9: {
                boolean booleanValue = (Boolean) object;
                CoroutineBuilders.launch(scope, null, null, new ContextFlagContinuation(context, booleanValue, null, 12), 3);
                return unit;
            }
            case 10: {
                OptionValue option = (OptionValue) object;
                // Null check on the option, so a null fails here rather than inside the
                // continuation.
                option.getClass();
                CoroutineBuilders.launch(scope, null, null, new ContextValueContinuation(context, option, null, 24), 3);
                return unit;
            }
            case 11: {
                ModeValue mode = (ModeValue) object;
                mode.getClass();
                // Kinds 10 and 11 share ContextValueContinuation and differ in tag, 24 versus 25.
                CoroutineBuilders.launch(scope, null, null, new ContextValueContinuation(context, mode, null, 25), 3);
                return unit;
            }
            case 12: {
                boolean booleanValue = (Boolean) object;
                CoroutineBuilders.launch(scope, null, null, new ContextFlagContinuation(context, booleanValue, null, 13), 3);
                return unit;
            }
            case 13: {
                boolean booleanValue = (Boolean) object;
                CoroutineBuilders.launch(scope, null, null, new ContextFlagContinuation(context, booleanValue, null, 14), 3);
                return unit;
            }
            case 14: {
                boolean booleanValue = (Boolean) object;
                CoroutineBuilders.launch(scope, null, null, new ContextFlagContinuation(context, booleanValue, null, 15), 3);
                return unit;
            }
            case 15: {
                boolean booleanValue = (Boolean) object;
                // Kind 15 uses tag 6, not 15. Tags do not follow kind numbers, so renumbering
                // cases needs each tag carried across one by one.
                CoroutineBuilders.launch(scope, null, null, new ContextFlagContinuation(context, booleanValue, null, 6), 3);
                return unit;
            }
            case 16: {
                boolean booleanValue = (Boolean) object;
                CoroutineBuilders.launch(scope, null, null, new ContextFlagContinuation(context, booleanValue, null, 22), 3);
                return unit;
            }
            case 17: {
                boolean booleanValue = (Boolean) object;
                CoroutineBuilders.launch(scope, null, null, new ContextFlagContinuation(context, booleanValue, null, 23), 3);
                return unit;
            }
            case 18: {
                boolean booleanValue = (Boolean) object;
                // Tag 24 here belongs to ContextFlagContinuation and is unrelated to tag 24 of
                // ContextValueContinuation in kind 10.
                CoroutineBuilders.launch(scope, null, null, new ContextFlagContinuation(context, booleanValue, null, 24), 3);
                return unit;
            }
            case 19: {
                Uri uri = (Uri) object;
                // A null Uri returns Unit with no grant, no launch and no toast.
                if (uri != null) {
                    try {
                        // Mode 3 asks for both the read and the write grant flags.
                        context.getContentResolver().takePersistableUriPermission(uri, 3);
                    } catch (Throwable e) {
                        // The grant may not be persistable; the directory is still stored
                    }
                    // Kind 19 launches with tag 0; kind 21 below uses tag 1 of the same
                    // continuation class.
                    CoroutineBuilders.launch(scope, null, null, new ContextUriContinuation(context, uri, null, 0), 3);
                    // The toast shows right after launch on the calling thread, before the
                    // launched work has finished; duration 0 is the short toast length.
                    Toast.makeText(context, "\u5df2\u8bbe\u7f6e\u5bfc\u51fa\u76ee\u5f55", 0).show();
                }
                return unit;
            }
            case 20: {
                boolean booleanValue = (Boolean) object;
                CoroutineBuilders.launch(scope, null, null, new ContextToggleContinuation(context, booleanValue, null, 6), 3);
                return unit;
            }
            case 21: {
                Uri uri = (Uri) object;
                if (uri != null) {
                    try {
                        context.getContentResolver().takePersistableUriPermission(uri, 3);
                    } catch (Throwable e) {
                        // The grant may not be persistable; the directory is still stored
                    }
                    // Same flow as kind 19; the two differ only in tag and toast text.
                    CoroutineBuilders.launch(scope, null, null, new ContextUriContinuation(context, uri, null, 1), 3);
                    Toast.makeText(context, "\u5df2\u8bbe\u7f6e\u56fe\u7247\u4fdd\u5b58\u76ee\u5f55", 0).show();
                }
                return unit;
            }
            case 22: {
                ChoiceValue choice = (ChoiceValue) object;
                choice.getClass();
                // The choice argument is null-checked first, then sent with tag 12.
                CoroutineBuilders.launch(scope, null, null, new ContextChoiceContinuation(context, choice, null, 12), 3);
                return unit;
            }
            case 23: {
                boolean booleanValue = (Boolean) object;
                CoroutineBuilders.launch(scope, null, null, new ContextToggleContinuation(context, booleanValue, null, 1), 3);
                return unit;
            }
            case 24: {
                boolean booleanValue = (Boolean) object;
                CoroutineBuilders.launch(scope, null, null, new ContextToggleContinuation(context, booleanValue, null, 2), 3);
                return unit;
            }
            case 25: {
                boolean booleanValue = (Boolean) object;
                // Across kinds, the ContextToggleContinuation tags are 1, 2, 3, 4, 6, 9 and 10, so
                // kind 25 with tag 10 and kind 20 with tag 6 are not sequential.
                CoroutineBuilders.launch(scope, null, null, new ContextToggleContinuation(context, booleanValue, null, 10), 3);
                return unit;
            }
            case 26: {
                boolean booleanValue = (Boolean) object;
                CoroutineBuilders.launch(scope, null, null, new ContextToggleContinuation(context, booleanValue, null, 3), 3);
                return unit;
            }
            case 27: {
                boolean booleanValue = (Boolean) object;
                CoroutineBuilders.launch(scope, null, null, new ContextToggleContinuation(context, booleanValue, null, 4), 3);
                return unit;
            }
            case 28: {
                int intValue = (Integer) object;
                // Kind 28 shares ContextIntContinuation with kind 3, using tag 9 instead of 6.
                CoroutineBuilders.launch(scope, null, null, new ContextIntContinuation(context, intValue, null, 9), 3);
                return unit;
            }
            default: {
                // Catch-all for kind 29 and any other unlisted value, including negatives; all of
                // them launch tag 9.
                boolean booleanValue = (Boolean) object;
                CoroutineBuilders.launch(scope, null, null, new ContextToggleContinuation(context, booleanValue, null, 9), 3);
                return unit;
            }
        }
    }
}
