/*
 * Yields a RingBuffer's elements in order, starting at head and wrapping at capacity, for the
 * count captured at construction.
 */
package unnamed;

/**
 * An iterator over a RingBuffer, starting at its head.
 */
public final class ArrayRingIterator extends AbstractIterator {
  public final RingBuffer source;
  public int remaining;
  public int readIndex;

  public ArrayRingIterator(RingBuffer buffer) {
    super();
    this.source = buffer;
    this.remaining = buffer.count;
    this.readIndex = buffer.head;
  }

  @Override
  public final void computeNext() {
    // Once remaining reaches zero, state is set to 2 and no element is read.
    if (this.remaining == 0) {
      state = 2;
      return;
    }
    nextValue = this.source.elements[this.readIndex];
    state = 1;

    int n = this.readIndex;
    int cap = this.source.capacity;
    // Example: with capacity 4 and head 3, reads go to index 3, then wrap to index 0.
    this.readIndex = (n + 1) % cap;
    this.remaining--;
  }
}
