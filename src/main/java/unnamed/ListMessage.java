/*
 * Message type holding one repeated items list, with a shared default instance, a lazily built
 * parser and a builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListMessage extends r59 {
   /**
    * volatile, so the double-checked creation in t() publishes a fully built parser to other
    * threads.
    */
   private static volatile MessageParser PARSER;
   private static final ListMessage DEFAULT_INSTANCE = new ListMessage();
   /**
    * Starts as the shared empty list, and addAllItems copies it before the first write.
    */
   private ItemList items;

   static {
      r59.p(ListMessage.class, DEFAULT_INSTANCE);
   }

   public ListMessage() {
      ItemList empty = EmptyIntListHolder.EMPTY;
      this.items = empty;
   }

   public static ListSubmitAction newBuilder() {
      return (ListSubmitAction)DEFAULT_INSTANCE.k();
   }

   public static ListMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * method is 1-based: t(1) returns byte 1, t(3) a c79 over the default instance, t(4) a new
    * message, t(5) a builder, t(6) the default and t(7) the parser, while t(2) and any other value
    * throw.
    */
   @Override
   public final Object t(int method) {
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     if (index != 6) {
                        throw null;
                     }
                     MessageParser parser = PARSER;
                     if (parser == null) {
                        MessageParser created;
                        // Re-read under the class lock, so at most one parser is ever created.
                        synchronized (ListMessage.class) {
                           created = PARSER;
                           if (created == null) {
                              created = new ProtoStreamParser(DEFAULT_INSTANCE);
                              PARSER = created;
                           }
                        }
                        return created;
                     }
                     return parser;
                  }
                  return DEFAULT_INSTANCE;
               }
               return new ListSubmitAction(DEFAULT_INSTANCE);
            }
            return new ListMessage();
         }
         Object[] objects = new Object[]{"", PlayerSettingsMessage.class};
         return new c79(DEFAULT_INSTANCE, "", objects);
      }
      return (byte)1;
   }

   /**
    * Returns the live list, not a copy.
    */
   public final List getItemsList() {
      return this.items;
   }

   public final void addAllItems(ArrayList list) {
      ItemList current = this.items;
      // Replace an immutable list with a mutable copy before adding.
      if (!((ProtoListBase)current).isMutable) {
         this.items = ProtoLists.mutableCopy(current);
      }
      // Runs after the copy step, so writes go to this message's own list rather than the shared
      // empty one.
      MessageLists.addAll(list, this.items);
   }
}
