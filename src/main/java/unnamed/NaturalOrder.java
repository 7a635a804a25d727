/*
 * Singleton comparator that orders values by their own compareTo; reversed() returns the shared
 * ReverseNaturalOrder.INSTANCE rather than building a new reversed view.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalOrder implements Comparator {
    public static final NaturalOrder INSTANCE;

    static {
        INSTANCE = new NaturalOrder();
    }

    /**
     * Non-Comparable arguments make the casts throw ClassCastException, and a null first argument
     * throws NullPointerException.
     */
    @Override
    public final int compare(Object a, Object b) {
        Comparable left = (Comparable) a;
        Comparable right = (Comparable) b;
        return left.compareTo(right);
    }

    @Override
    public final Comparator reversed() {
        return ReverseNaturalOrder.INSTANCE;
    }
}
