/*
 * An immutable range of list items, made of a start index and a size, paired with a
 * KeyedDefaultProvider. The constructor assigns the fields first, then rejects a negative start or
 * a size of zero or less.
 */
package unnamed;

public final class ListSlice {

    public final int startIndex;

    public final int size;

    public final KeyedDefaultProvider provider;

    public ListSlice(int i, int j, KeyedDefaultProvider KeyedDefaultProvider) {
        startIndex = i;
        size = j;
        provider = KeyedDefaultProvider;
        if (i < 0) {
            ArgumentChecks.fail("startIndex should be >= 0");
        }
        if (j <= 0) {
            ArgumentChecks.fail("size should be > 0");
        }
    }
}
