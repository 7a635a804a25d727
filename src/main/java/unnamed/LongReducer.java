/*
 * Combines two long values into one, guided by a direction argument.
 */
package unnamed;

public interface LongReducer {
    long reduce(long left, long right, Direction direction);
}
