/*
 * Contract for values in a scripting runtime: named calls with arguments, deref, iteration, and
 * boolean, number and string conversion. Shared constants cover null, undefined, the
 * continue/break/return signals, both booleans and the empty string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public interface ScriptValue {
   UndefinedValue NULL_VALUE = new UndefinedValue();
   UndefinedMarker UNDEFINED = new UndefinedMarker();
   /**
    * The three control-flow signals differ only by their label string.
    */
   ControlFlowSignal CONTINUE = new ControlFlowSignal("continue");
   ControlFlowSignal BREAK = new ControlFlowSignal("break");
   ControlFlowSignal RETURN = new ControlFlowSignal("return");
   BooleanValue TRUE = new BooleanValue(Boolean.TRUE);
   BooleanValue FALSE = new BooleanValue(Boolean.FALSE);
   StringHolder EMPTY_STRING = new StringHolder("");

   ScriptValue call(String name, EmojiMetadataHolder context, ArrayList args);

   ScriptValue deref();

   Iterator valueIterator();

   Boolean asBoolean();

   Double asNumber();

   String asString();
}
