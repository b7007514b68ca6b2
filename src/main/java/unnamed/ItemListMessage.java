/*
 * Message type with one repeated item field. A single default instance is registered with the base
 * class when the class loads, and t answers the base class's numbered requests with that instance,
 * a new instance, a schema object, a builder or a lazily created parser.
 */
package unnamed;

import java.util.List;

public final class ItemListMessage extends r59 {
   /**
    * Volatile so that a parser published inside the synchronized block is seen fully built by
    * threads that read it without the lock.
    */
   private static volatile MessageParser parser;
   private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
   /**
    * Starts as the shared empty list, so getItemCount returns 0 until items are set.
    */
   private ItemList items = EmptyIntListHolder.EMPTY;

   static {
      r59.p(ItemListMessage.class, DEFAULT_INSTANCE);
   }

   public static ItemListMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object t(int methodToInvoke) {
      // Requests are numbered from 1, so subtracting 1 lines them up with the cases. For example,
      // request 7 reaches case 6 and returns the parser.
      switch(methodToInvoke - 1) {
      case 0:
         return (byte)1;
      case 2:
         Object[] objects = new Object[]{"", ItemMessage.class};
         ItemListMessage defaultInstance = DEFAULT_INSTANCE;
         return new c79(defaultInstance, "", objects);
      case 3:
         return new ItemListMessage();
      case 4:
         return new CommentSheetSaver(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         MessageParser parser = ItemListMessage.parser;
         // Double-checked locking: the field is read once without the lock and again inside it.
         // Only one parser is created even when threads race here.
         if (parser == null) {
            synchronized(ItemListMessage.class) {
               parser = ItemListMessage.parser;
               if (parser == null) {
                  parser = new ProtoStreamParser(DEFAULT_INSTANCE);
                  ItemListMessage.parser = parser;
               }
            }
         }

         return parser;
      default:
         throw null;
      }
   }

   public final List getItems() {
      return this.items;
   }

   public final int getItemCount() {
      return this.items.size();
   }
}
