/*
 * Read-only List over a LazyStringList: size, get and the iterators read through to the delegate,
 * and get casts each element to String. getRaw and getUnmodifiableView expose the delegate's
 * elements list without that cast, and asReadOnly returns the view itself.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class StringListView extends AbstractList implements UnmodifiableStringList, RandomAccess {
   public final LazyStringList delegate;

   public StringListView(LazyStringList delegate) {
      this.delegate = delegate;
   }

   @Override
   public final UnmodifiableStringList asReadOnly() {
      return this;
   }

   @Override
   public final int size() {
      return this.delegate.size();
   }

   @Override
   public final Object get(int index) {
      return (String)this.delegate.get(index);
   }

   @Override
   public final Iterator iterator() {
      StringIterator2 iterator = new StringIterator2();
      iterator.inner = this.delegate.iterator();
      return iterator;
   }

   @Override
   public final ListIterator listIterator(int index) {
      StringListIterator iterator = new StringListIterator();
      iterator.inner = this.delegate.listIterator(index);
      return iterator;
   }

   @Override
   public final List getUnmodifiableView() {
      return Collections.unmodifiableList(this.delegate.elements);
   }

   @Override
   public final Object getRaw(int index) {
      return this.delegate.elements.get(index);
   }

   /**
    * Always throws UnsupportedOperationException, whatever value it gets; AbstractList's own add
    * and set also throw unless overridden, and this class overrides neither.
    */
   @Override
   public final void rejectMutation(ByteData value) {
      throw new UnsupportedOperationException();
   }
}
