/*
 * Walks a TreeObject's entries as 2n slots that alternate key and value. nextIndex moves position
 * from -1 up to limit - 1, keyAt halves a slot to find its key, and childAt turns the current slot
 * into a string node for the key or the value stored under it.
 */
package unnamed;

import java.util.List;

public final class MapKeyCursor extends NodeCursor {

  public final TreeObject source;
  public final List keys;
  public final int limit;
  public int position;

  public MapKeyCursor(UnsafeAccess j, TreeObject treeObject) {
    super(j, treeObject, null, 12);
    this.source = treeObject;
    this.keys =
        CollectionUtils.toList(treeObject.content.keySet());
    // With 3 keys, limit is 6 and slots run 0 to 5; slot 4 maps to key index 2 and slot 5 to that
    // key's value.
    this.limit = keys.size() * 2;
    this.position = -1;
  }

  @Override
  public final String keyAt(FieldDescriptor descriptor, int i) {
    return (String) keys.get(i / 2);
  }

  // Even positions yield the key itself, odd positions the value stored under it.
  @Override
  public final TreeValue childAt(String str) {
    return position % 2 == 0
        ? TreeValues.ofString(str)
        : (TreeValue) MapBuilders.getValue(str, source);
  }

  @Override
  public final void visit(FieldDescriptor descriptor) {
  }

  @Override
  public final int nextIndex(FieldDescriptor descriptor) {
    int i = position;
    if (i < limit - 1) {
      position = i + 1;
      return i + 1;
    }
    return -1;
  }

  @Override
  public final TreeObject getSource() {
    return source;
  }

  @Override
  public final TreeValue asNode() {
    return source;
  }
}
