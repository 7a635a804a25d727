/*
 * Orders two objects with a list of key selectors. Each selector's key is compared in turn, and
 * the first comparison that is not zero decides, as in a sort over several columns.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import java.util.Comparator;

public final class CompositeComparator implements Comparator {
    public final Function1[] comparators;

    public CompositeComparator(Function1[] comparators) {
        this.comparators = comparators;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        for (Function1 comparible : comparators) {
            // Both keys are cast to Comparable, so each selector must return a Comparable or null
            // for both objects.
            int result = Coroutines.compareNullable((Comparable) comparible.invoke(obj), (Comparable) comparible.invoke(obj2));
            if (result != 0) {
                return result;
            }
        }
        // Every selector tied, or the array was empty, so the two objects rank as equal.
        return 0;
    }
}
