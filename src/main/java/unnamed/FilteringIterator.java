/*
 * Lazily filters items from an underlying iterator, in one of two modes chosen by the constructor.
 * Mode 0, built from a PagedSequence, scans forward and yields each item whose handler result
 * equals the sequence's reverse flag. Mode 1, built from a SourceSequence, tests only the next raw
 * item and stops at the first one the handler rejects. hasNext and next share one look-ahead slot:
 * target tells whether state holds a waiting item, and next clears both so the following call
 * looks ahead again.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator implements Iterator, IteratorMarker {

  public Object state;
  public final byte mode;
  public final ElementSource sequence;
  public final Iterator iterator;
  // -1: not yet looked ahead, 0: no more items, 1: an item is waiting in state
  public int target;



  public FilteringIterator(PagedSequence sequence) {

      this.mode = 0;
      this.target = -1;
      this.sequence = sequence;
      SourceSequence base = sequence.source;
      this.iterator = new SequenceIterator(base);
  }

  public void findNext() {

    PagedSequence receiver = (PagedSequence) this.sequence;
    Object item;

    while (iterator.hasNext()) {
        Object next = iterator.next();
        // An item passes when the handler result equals reverse: with reverse false the items
        // mapped to false are kept, with reverse true those mapped to true.
        if (((boolean) receiver.handler.invoke(next)) == receiver.reverse) {
            item = next;
            this.target = 1;
            state = item;

            return;
        }
    }

    // Reached once the source is exhausted; target 0 then sticks, so later hasNext calls return
    // false without touching the iterator.
    this.target = 0;
  }

  public void findNextSingle() {

    final Iterator iter = this.iterator;

    if (iter.hasNext()) {
        Object gate = iter.next();

        boolean result = ((Boolean) ((SourceSequence) this.sequence).handler.invoke(gate));
        // A rejected item ends the iteration for good instead of being skipped, and it has already
        // been consumed from the source.
        if (result) {

            this.target = 1;
            this.state = gate;


            return;
        }
    }

    this.target = 0;
  }

  @Override
  public final boolean hasNext() {

    switch(mode) {
        default:

        if (target == -1) {
        this.findNextSingle();
        }


        if (target == 1) return true;

        return false;

        case 0:

        if (target == -1) {
            this.findNext();
        }
        return target == 1;

    }
  }

  @Override
  public final Object next() {

    switch(mode) {
        default:

        Object item = null;

        if (target == -1) {
            this.findNextSingle();
        }

        if (target != 0) {
            item = state;
            // Clearing state and resetting target to -1 hands the item out once and makes the next
            // call look ahead afresh.
            state = null;
            target = -1;
            return item;
        }

        // No item remains, so this path goes to ErrorUtils.noSuchElement instead of returning an
        // element.
        ErrorUtils.noSuchElement();
        return item;

        case 0:


        Object obj = null;

        if (target == -1) {
        this.findNext();
        }

        if (target != 0) {
        obj = state;


        state = null;



        target = -1;



        return obj;

        }



        ErrorUtils.noSuchElement();
        return obj;

    }
  }

  @Override
  public final void remove() {
    switch(mode) {
        default:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        case 0:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
  }

  public FilteringIterator(SourceSequence sequence) {

    this.mode = 1;
    this.target = -1;
    this.sequence = sequence;

    this.iterator = sequence.values.iterator();
  }
}
