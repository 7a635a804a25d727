/*
 * Int iterator that walks an IndexedSource by position, re-reading its size on every hasNext.
 */
package unnamed;

public final class IndexedIntIterator extends IntIterator {
    public final IndexedSource source;
    public int index;

    public IndexedIntIterator(IndexedSource indexedSource) {
        this.source = indexedSource;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.source.size();
    }

    @Override
    public final int nextInt() {
        IndexedSource indexedSource = this.source;
        int i = this.index;
        this.index = i + 1;
        return indexedSource.get(i);
    }
}
