/*
 * A growable stack of ints over a public array, where size counts the used slots and data may be
 * longer. Values are pushed one at a time, or in groups of three or four. Triples can then be
 * sorted in place by a recursive quicksort that compares the first and then the second element of
 * each triple. The quicksort moves all three values together through swapTriples.
 */
package unnamed;

import java.util.Arrays;

public final class IntStack {
    /**
     * Backing array, replaced by a copy of twice the length when full, so a reference taken before
     * a push may point to the old array.
     */
    public int[] data;
    public int size;

    public IntStack(int i) {
        this.data = new int[i];
    }

    public final int peekOrDefault(int defaultValue) {
        // On an empty stack this index is -1, so the default is returned instead of reading the
        // array.
        int peekIndex = size - 1;
        return peekIndex >= 0 ? data[peekIndex] : defaultValue;
    }

    /**
     * Precondition: size > 0. On an empty stack the read at index -1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int pop() {
        int[] iArr = data;
        int i = size - 1;
        size = i;
        return iArr[i];
    }

    public final void push(int element) {
        int[] iArr = data;
        int i = size;
        // Grows only when the next slot is past the end. For example, length 10 and size 10
        // doubles to 20 before the write.
        if (i >= iArr.length) {
            int[] copyOf = Arrays.copyOf(iArr, iArr.length * 2);
            data = copyOf;
            iArr = copyOf;
        }
        iArr[i] = element;
        size = i + 1;
    }

    public final void pushQuad(int first, int second, int third, int fourth) {
        int[] iArr = data;
        int i = size;
        // Grows when size + 4 reaches the length. For example, size 6 and length 10 doubles to 20
        // even though four slots were still free.
        if (i + 4 >= iArr.length) {
            iArr = Arrays.copyOf(iArr, iArr.length * 2);
            data = iArr;
        }
        iArr[i] = first;
        int i2 = i + 1;
        iArr[i2] = second;
        int i3 = i + 2;
        iArr[i3] = third;
        int i4 = i + 3;
        iArr[i4] = fourth;
        size = i + 4;
    }

    public IntStack() {
        this(10);
    }

    public final void pushTriple(int block0, int block1, int block2) {
        int[] iArr = data;
        int i = size;
        if (i + 3 >= iArr.length) {
            iArr = Arrays.copyOf(iArr, iArr.length * 2);
            data = iArr;
        }
        // Stores block0 and block1 offset by block2, then block2 itself, so pushTriple(5, 7, 2)
        // appends 7, 9, 2.
        iArr[i] = block0 + block2;
        int i2 = i + 1;
        iArr[i2] = block1 + block2;
        int i3 = i + 2;
        iArr[i3] = block2;
        size = i + 3;
    }

    /**
     * left and right are start indexes of triples, and the triple at right is the pivot. Each
     * triple with a smaller first value, or an equal first value and a second value not larger, is
     * moved to the front.
     */
    public final void sortTriples(int left, int right) {
        if (left < right) {
            int i = left - 3;
            for (int j = left; j < right; j += 3) {
                int[] iArr = data;
                if (iArr[j] < iArr[right] || (iArr[j] == iArr[right] && iArr[j + 1] <= iArr[right + 1])) {
                    i += 3;
                    swapTriples(i, j);
                }
            }
            // Puts the pivot right after the last smaller triple, at i + 3, so the halves left..i
            // and i + 6..right exclude it. For example, first values 5, 2, 3 at indexes 0, 3, 6
            // give i = 0 and end as 2, 3, 5.
            swapTriples(i + 3, right);
            int i2 = i + 6;
            sortTriples(left, i);
            sortTriples(i2, right);
        }
    }

    /**
     * Exchanges the three consecutive ints starting at first with the three starting at second.
     */
    public final void swapTriples(int first, int second) {
        int[] iArr = data;
        int temp = iArr[first];
        iArr[first] = iArr[second];
        iArr[second] = temp;
        int temp2 = iArr[first + 1];
        iArr[first + 1] = iArr[second + 1];
        iArr[second + 1] = temp2;
        int temp3 = iArr[first + 2];
        iArr[first + 2] = iArr[second + 2];
        iArr[second + 2] = temp3;
    }
}
