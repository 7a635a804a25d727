package unnamed;

public abstract class GtinBarcodeWriter extends OneDCodeWriter {
    /**
     * Appends "(01)", the digit 9 and then the twelve digits read at {@code offset} with their check digit.
     *
     * @param offset position to read the digits from
     * @param buf {@link StringBuilder} to append to
     */
    public final void appendGtin(int offset, StringBuilder buf) {
        buf.append("(01)");
        // The position is taken before the '9', so the check digit covers the 9 plus twelve
        // digits, thirteen in all.
        int initialAppendPosition = buf.length();
        buf.append('9');
        appendCheckDigit(buf, offset, initialAppendPosition);
    }

    /**
     * Appends four three-digit blocks read at {@code offset}, then the check digit of the thirteen
     * digits starting at {@code initialAppendPosition}.
     */
    public final void appendCheckDigit(StringBuilder buf, int offset, int initialAppendPosition) {
        for (int i = 0; i < 4; i++) {
            int digit = CodeFormatReader.encodeDigit(10 * i + offset, 10, (CodeFormatState) ((CodeFormatReader) this.reader).state);
            // Pads each block to three digits: 7 becomes "007", 42 becomes "042".
            if (digit / 100 == 0) {
                buf.append('0');
            }
            if (digit / 10 == 0) {
                buf.append('0');
            }
            buf.append(digit);
        }
        int weightedSum = 0;
        for (int i = 0; i < 13; i++) {
            int digit = buf.charAt(i + initialAppendPosition) - '0';
            // Even positions weigh 3 and odd ones 1, counting from the '9'.
            weightedSum += (i & 0x01) == 0 ? 3 * digit : digit;
        }
        // A sum of 87 gives 10 - 7 = 3; a sum of 90 gives 10, which is turned into 0.
        weightedSum = 10 - (weightedSum % 10);
        if (weightedSum == 10) {
            weightedSum = 0;
        }
        buf.append(weightedSum);
    }

    public GtinBarcodeWriter(CodeFormatState state) {
        super(state);
    }
}
