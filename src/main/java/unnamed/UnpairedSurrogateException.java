/*
 * An IllegalArgumentException whose message BuilderHelpers.formatPair builds from the index and
 * the given length.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(BuilderHelpers.formatPair(index, length, "Unpaired surrogate at index ", " of "));
    }
}
