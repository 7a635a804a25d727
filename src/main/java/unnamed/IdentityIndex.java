package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;

/**
 * Holds a source and its entries. An identity-keyed map of the entries is built on construction but not kept.
 */
public final class IdentityIndex {

  public final SourceRef source;
  public final ArrayList entries;

  public IdentityIndex(SourceRef source, ArrayList entries) {
    this.source = source;
    this.entries = entries;

    // Keys are compared by reference, so equal but distinct keys stay separate; for a repeated
    // key, the last entry wins.
    IdentityHashMap map = new IdentityHashMap(entries.size());
    int size = entries.size();
    int i = 0;
    while (i < size) {
      EntryRef event = (EntryRef) entries.get(i);
      i++;
      map.put(event.key, event);
    }
  }
}
