package unnamed;

/**
 * Writes an index as a zero-padded six-digit number after a prefix
 * supplied by the subclass.
 */
public abstract class PaddedNumberWriter extends NumberWriter {
    /**
     * Writes the prefix, then the reduced index padded to six digits. For example, 42 becomes
     * "000042": the divisors 100000 down to 100 each give 0, then 42/10 is nonzero.
     */
    public final void appendPaddedIndex(StringBuilder sink, int column, int offset) {
        int raw = CodeFormatReader.computeIndex(column, offset, (CodeFormatState) ((CodeFormatReader) reader).state);

        appendPrefix(raw, sink);

        int value = reduceIndex(raw);
        int divisor = 100000;
        // Five checks pad up to five zeros. With the default reduction the value is below 100000,
        // so at least one zero is always written.
        for (int pad = 0; pad < 5; pad++) {
            if (value / divisor == 0) {
                sink.append('0');
            }
            divisor /= 10;
        }
        sink.append(value);
    }

    /** Appends the prefix for the given index to the sink. */
    public abstract void appendPrefix(int raw, StringBuilder sink);

    /** Reduces the index before padding; by default keeps the last five digits. */
    public int reduceIndex(int value) {
        return value % 100000;
    }

    public PaddedNumberWriter(CodeFormatState state) {
        super(state);
    }
}
