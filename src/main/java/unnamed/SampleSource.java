/*
 * Interface whose methods all have defaults: the two counting methods return 0 and the two
 * subscription methods return a PackedLong of 0.
 */
package unnamed;

public interface SampleSource {

    default long countItems(int index, long data, long data2) {
        return 0L;
    }

    default long getWindowSize(int i, long slot) {
        return 0L;
    }

    default Object createRangeSubscription(long id, long offset, i01 continuation) {
        return new PackedLong(0L);
    }

    default Object createSubscription(long singerId, i01 continuation) {
        return new PackedLong(0L);
    }
}
