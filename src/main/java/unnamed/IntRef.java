/*
 * Holds one mutable int starting at 0; toString adds the hash in hex, so element 5 with hash 255
 * gives IntRef(element = 5)@ff.
 */
package unnamed;

public final class IntRef {
    public int element = 0;

    @Override
    public final String toString() {
        int i = this.element;
        int hashCode = hashCode();
        CountOverflow.checkRadix(16);
        String num = Integer.toString(hashCode, 16);
        num.getClass();
        return "IntRef(element = " + i + ")@" + num;
    }
}
