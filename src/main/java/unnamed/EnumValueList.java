/*
 * Presents a list of int numbers as a read-only list of EnumValue, decoding each element when it
 * is read rather than copying the list.
 */
package unnamed;

import java.util.AbstractList;

public final class EnumValueList extends AbstractList {
   public final IntList source;
   public final EnumConverter converter;

   public EnumValueList(IntList source, EnumConverter converter) {
      this.source = source;
      this.converter = converter;
   }

   @Override
   public final Object get(int index) {
      int number = ((ProtoReader) this.source).getInt(index);
      EnumValue value = EnumValue.forNumber(number);
      // Numbers that forNumber does not recognize come back as UNKNOWN, so get never returns null.
      return value == null ? EnumValue.UNKNOWN : value;
   }

   @Override
   public final int size() {
      return ((ProtoReader) this.source).size;
   }
}
