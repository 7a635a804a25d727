/*
 * Computes vertical positions for children laid end to end with no gaps, writing one offset per
 * child into outPositions. Side 0 packs them against the bottom edge. Every other value packs them
 * from the top.
 */
package unnamed;

public final class EdgeArrangement implements VerticalArrangement {

  public final byte side;

  public EdgeArrangement(byte b) {
    this.side = b;
  }

  @Override
  public final void arrange(DensityScope density, int totalSize, int[] sizes, int[] outPositions) {
    switch (side) {
      case 0: {
        // Packed against the bottom edge.
        int sizeTotal = 0;
        for (int size : sizes) {
          sizeTotal += size;
        }

        // The first child starts after the unused space. Example: totalSize 100 and sizes [20, 30]
        // give a start of 50 and positions 50 and 70. Children larger than totalSize produce a
        // negative start.
        int current = totalSize - sizeTotal;
        int index = 0;

        for (int count = sizes.length; index < count; ++index) {
          int childSize = sizes[index];
          outPositions[index] = current;
          current = current + childSize;

        }
        return;
      }
      default: {
        // Packed against the top edge.
        int position = 0;

        for (int index = 0; index < sizes.length; ++index) {
          int childSize = sizes[index];
          outPositions[index] = position;
          position = position + childSize;
        }
        return;
      }
    }
  }

  @Override
  public final String toString() {
    // Any side other than 0 reports Top, matching arrange's default branch.
    switch (side) {
      case 0:
        return "Arrangement#Bottom";
      case 1:
      default:
        return "Arrangement#Top";
    }
  }
}
