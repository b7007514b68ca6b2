/*
 * Steps through a pg6 by counting `remaining` down from its size and moving `nextIndex` forward
 * modulo `source.m`. Each `a()` call stores one element in `m` and sets `l` to 1, or sets `l` to 2
 * once nothing remains.
 */
package unnamed;

public final class ArrayIterator2 extends i1 {
   public final pg6 source;
   public int remaining;
   public int nextIndex;

   public ArrayIterator2(pg6 source) {
      this.source = source;
      this.remaining = source.size();
      this.nextIndex = source.n;
   }

   // walks the buffer from its start index, wrapping around at its capacity
   @Override
   public final void a() {
      if (this.remaining == 0) {
         this.l = 2;
      } else {
         Object[] buffer = this.source.l;
         int index = this.nextIndex;
         this.m = buffer[index];
         this.l = 1;
         // For example, with `source.m` of 4 and index 3, the next read comes from slot 0.
         this.nextIndex = (index + 1) % this.source.m;
         --this.remaining;
      }

   }
}
