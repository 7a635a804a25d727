/*
 * Iterable over a source sequence with a direction flag and a callback; each iterator() call
 * returns a new PagedSequenceIterator built on this instance.
 */
package unnamed;

import java.util.Iterator;

public final class PagedSequence implements ActionIterable {
  public final SourceSequence source;
  public final boolean reverse;
  public final Callback handler;

  public PagedSequence(SourceSequence source, boolean reverse, Callback handler) {
    // A null handler throws NullPointerException here; source is not checked.
    if (handler == null) {
      handler.getClass();
    }
    this.source = source;
    this.reverse = reverse;
    this.handler = handler;
  }

  @Override
  public final Iterator iterator() {
    return new PagedSequenceIterator(this);
  }
}
