/*
 * Turns an int and a layout direction into another int index.
 */
package unnamed;

public interface Measurer {
    int computeIndex(int i, LayoutDirection layoutDirection);
}
