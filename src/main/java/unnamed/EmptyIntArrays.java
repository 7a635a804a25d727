/*
 * Shares one zero-length int array, EMPTY, built at class load; the MutableIntSet made there is
 * not kept.
 */
package unnamed;
import androidx.collection.MutableIntSet;

public abstract class EmptyIntArrays {
    public static final int[] EMPTY;

    static {
        int[] emptyArray;
        new MutableIntSet(0);
        emptyArray = new int[0];
        EMPTY = emptyArray;
    }
}
