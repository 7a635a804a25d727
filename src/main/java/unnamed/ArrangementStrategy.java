package unnamed;

/**
 * Lays out children: arrange fills outPositions from sizes, totalSize and layout direction.
 */
public interface ArrangementStrategy {
    default float spacing() {
        return 0.0f;
    }

    void arrange(DensityScope density, int totalSize, int[] sizes, pz2 layoutDirection, int[] outPositions);
}
