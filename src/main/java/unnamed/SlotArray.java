/*
 * A growable array of slots. Reads past the end return null, and writes past the end copy
 * everything into a larger array that is published through the volatile field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SlotArray {
   private volatile AtomicReferenceArray<Object> array;

   public SlotArray(int size) {
      this.array = new AtomicReferenceArray<>(size);
   }

   public final int size() {
      return this.array.length();
   }

   public final Object get(int index) {
      AtomicReferenceArray<Object> current = this.array;
      return index < current.length() ? current.get(index) : null;
   }

   public final void set(int index, Slot value) {
      AtomicReferenceArray<Object> current = this.array;
      int currentSize = current.length();
      if (index < currentSize) {
         current.set(index, value);
      } else {
         // Grows to double the size or to index + 1, whichever is larger. Size 4 with index 5
         // gives 8, and index 20 gives 21; size 0 always gives index + 1.
         int newSize = currentSize * 2;
         AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<>(index + 1 < newSize ? newSize : index + 1);

         for(int i = 0; i < currentSize; ++i) {
            newArray.set(i, current.get(i));
         }

         newArray.set(index, value);
         this.array = newArray;
      }
   }
}
