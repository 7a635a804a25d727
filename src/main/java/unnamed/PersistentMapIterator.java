/*
 * Iterates the keys of a persistent hash-trie map, adding fail-fast checks and removal. next
 * records the key under the deepest cursor before it advances and allows one remove. remove
 * deletes that key through the map. If entries remain, remove re-walks the trie from the map's
 * current root so the path lands on the entry that was next before the removal. expectedModCount
 * is taken at construction and refreshed after each removal made here, so only changes made by
 * other means throw ConcurrentModificationException.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public class PersistentMapIterator extends MapPathIterator {
   public final PersistentHashMap2 map;
   /**
    * True only between a next and the following remove; a second remove throws
    * IllegalStateException.
    */
   public boolean canRemove;
   public Object lastKey;
   public int expectedModCount;

   public PersistentMapIterator(PersistentHashMap2 map, TrieNodeCursor[] path) {
      super(map.root, path);
      this.map = map;
      this.expectedModCount = map.modCount;
   }

   @Override
   public final Object next() {
      if (this.map.modCount != this.expectedModCount) {
         throw new ConcurrentModificationException();
      } else if (this.hasNext) {
         // path[pathLastIndex] is the cursor at the deepest level, and buffer[index] is the key
         // about to be returned.
         TrieNodeCursor cursor = this.path[this.pathLastIndex];
         this.lastKey = cursor.buffer[cursor.index];
         this.canRemove = true;
         return super.next();
      } else {
         // Calling next with no entries left goes to ErrorUtils.fail instead of returning an
         // element.
         ErrorUtils.fail();
         return null;
      }
   }

   @Override
   public final void remove() {
      if (!this.canRemove) {
         throw new IllegalStateException();
      } else {
         Object currentKey;
         if (this.hasNext) {
            if (!this.hasNext) {
               ErrorUtils.fail();
               return;
            }

            TrieNodeCursor cursor = this.path[this.pathLastIndex];
            // The upcoming key is read before the removal, because the path is afterwards rebuilt
            // from map.root by searching for this key.
            currentKey = cursor.buffer[cursor.index];
            Object element = this.lastKey;
            ComposeRuntime.asMutableMap(this.map).remove(element);
            // A null key is searched with hash 0.
            int hash = currentKey != null ? currentKey.hashCode() : 0;
            // Rebuild the path so iteration continues from the key that was current before removal.
            this.removeFromNode(hash, this.map.root, currentKey, 0);
         } else {
            // At the end of the iteration there is nothing to reposition, so only the removal is
            // needed.
            Object element = this.lastKey;
            ComposeRuntime.asMutableMap(this.map).remove(element);
         }

         this.lastKey = null;
         this.canRemove = false;
         // Refreshing the count keeps this iterator's own removal from failing the next call to
         // next.
         this.expectedModCount = this.map.modCount;
      }
   }

   public final void removeFromNode(int hash, HashTrieNode node, Object element, int currentShift) {
      // Each level consumes 5 hash bits. Level 6 gives shift 30, which still uses the bitmap, and
      // level 7 gives 35, past the 32-bit hash.
      if (currentShift * 5 > 30) {
         // Collision node: scan its key/value pairs for the key.
         TrieNodeCursor cursor = this.path[currentShift];
         Object[] buffer = node.buffer;
         cursor.reset(buffer, buffer.length, 0);

         // Precondition: the key is in this node. The index steps by 2 over key/value pairs, and
         // the scan has no upper bound.
         while (!ObjectUtils.areEqual(this.path[currentShift].buffer[this.path[currentShift].index], element)) {
            this.path[currentShift].index += 2;
         }

         this.pathLastIndex = currentShift;
      } else {
         int shiftIndex = Delimiters.indexSegment(hash, currentShift * 5);
         // One-hot bit for the index at this level; e.g. index 3 gives bitpos 8.
         int bitpos = 1 << shiftIndex;
         if (node.hasEntryAt(bitpos)) {
            int index = node.entryKeyIndex(bitpos);
            // The cursor is bounded to the data entries, which take bitCount(dataMap) * 2 slots;
            // e.g. 3 entries give 6. The walk stops at this level, which becomes the deepest one
            // on the path.
            this.path[currentShift].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, index);
            this.pathLastIndex = currentShift;
         } else {
            int childIndex = node.nodeIndex(bitpos);
            HashTrieNode childNode = node.nodeAtIndex(childIndex);
            // This level's cursor records the child's index, and the search then continues one
            // level deeper.
            this.path[currentShift].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, childIndex);
            this.removeFromNode(hash, childNode, element, currentShift + 1);
         }
      }
   }
}
