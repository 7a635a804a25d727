/*
 * Computes where each child starts along one axis, writing packed, gap-free offsets into positions
 * in the same index order as sizes. Mode 0 aligns the block to the end and any other mode to the
 * start. The only constructor sets mode 1, so every instance aligns to the start, and toString
 * names the alignment.
 */
package unnamed;

public final class Arrangement2 implements ArrangementStrategy {
    public final byte mode;

    public Arrangement2() {
        this.mode = 1;
    }

    @Override
    public final void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] positions) {
        switch (this.mode) {
            case 0:
                if (layoutDirection == LayoutDirection.Ltr) {
                    int length = sizes.length;
                    int index = 0;
                    int occupied = 0;
                    for (int k = 0; k < length; k++) {
                        occupied += sizes[k];
                    }
                    int length2 = sizes.length;
                    int outIndex = 0;
                    // End alignment, left to right: with totalSize 100 and sizes [10, 20],
                    // occupied is 30 and positions become [70, 80].
                    int position = totalSize - occupied;
                    for (; index < length2; index++) {
                        int size = sizes[index];
                        positions[outIndex] = position;
                        position += size;
                        outIndex++;
                    }
                    return;
                }
                // End alignment, right to left: walking back from the last child starting at
                // offset 0 gives [20, 0] for sizes [10, 20].
                int rev = sizes.length - 1;
                int offset = 0;
                while (-1 < rev) {
                    int size = sizes[rev];
                    positions[rev] = offset;
                    offset += size;
                    rev--;
                }
                return;
            default:
                LayoutDirection ltr = LayoutDirection.Ltr;
                int writeIndex = 0;
                if (layoutDirection == ltr) {
                    int length3 = sizes.length;
                    int position = 0;
                    for (int k = 0; k < length3; k++) {
                        int size = sizes[k];
                        positions[writeIndex] = position;
                        position += size;
                        writeIndex++;
                    }
                    return;
                }
                int length4 = sizes.length;
                int occupied2 = 0;
                for (int k = 0; k < length4; k++) {
                    occupied2 += sizes[k];
                }
                // Start alignment, right to left: the block is pushed to the far end and filled
                // from the last child, so sizes [10, 20] in 100 give [90, 70].
                int position2 = totalSize - occupied2;
                for (int rev2 = sizes.length - 1; -1 < rev2; rev2--) {
                    int size = sizes[rev2];
                    positions[rev2] = position2;
                    position2 += size;
                }
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return "Arrangement#End";
            default:
                return "Arrangement#Start";
        }
    }
}
