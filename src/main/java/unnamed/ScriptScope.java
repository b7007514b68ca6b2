/*
 * Scope of named script values with get, set and has, plus a static helper that calls a named
 * function on a scope.
 */
package unnamed;

import java.util.ArrayList;

public interface ScriptScope {
    /**
     * A variable holding a ScriptObject is called with the evaluator holder and arguments; a
     * variable of another type, or an unknown name other than hasOwnProperty, reports an error and
     * returns null.
     */
    public static ScriptValue invokeFunction(ScriptScope scriptScope, StringHolder stringHolder, EmojiMetadataHolder emojiMetadataHolder, ArrayList arrayList) {
        String str = stringHolder.value;
        if (scriptScope.hasVariable(str)) {
            ScriptValue variable = scriptScope.getVariable(str);
            if (variable instanceof ScriptObject) {
                return ((ScriptObject) variable).call(emojiMetadataHolder, arrayList);
            }
            ErrorReporter.reportError(GeneralHelpers.concatStrings(str, " is not a function"));
            return null;
        }
        if (!"hasOwnProperty".equals(str)) {
            ErrorReporter.reportError(UiHelpers.concat("Object has no function ", str));
            return null;
        }
        // Requires exactly one argument, evaluates it to a string and answers whether the scope
        // has that variable; a variable named hasOwnProperty takes precedence over this built-in.
        MediaUtils.checkExactSize(1, "hasOwnProperty", arrayList);
        return scriptScope.hasVariable(((FiamEventHandler) emojiMetadataHolder.evaluator).evaluate(emojiMetadataHolder, (ScriptValue) arrayList.get(0)).asString()) ? ScriptValue.TRUE : ScriptValue.FALSE;
    }

    ScriptValue getVariable(String str);

    void setVariable(String str, ScriptValue scriptValue);

    boolean hasVariable(String str);
}
