/*
 * Places a row's children: arrange fills outPositions from totalSize and sizes, with zero default
 * spacing.
 */
package unnamed;

public interface HorizontalArrangement {

   default float spacing() {
      return 0.0f;
   }

   void arrange(DensityScope density, int totalSize, int[] sizes, int[] outPositions);
}
