/*
 * Turns a decoded bit state into text. A state whose tag isn't 84 is rejected with
 * CodeFormatException, the inherited writers add the number fields, and a 16-bit value from
 * readBits(68, 16) is unpacked into a date. appendPrefix overrides the inherited hook.
 */
package unnamed;

/**
 * Formats the number fields followed, unless the date field holds 38400, by the date written as (label)YYMMDD.
 */
public final class ExpiryCode extends PaddedNumberWriter {

    public final String label;

    public final String prefix;

    public ExpiryCode(CodeFormatState state, String prefix, String label) {
        super(state);
        this.label = label;
        this.prefix = prefix;
    }

    @Override
    public final String format() throws CodeFormatException {
        CodeFormatState state = (CodeFormatState) this.state;
        if (state.tag != 84) {
            throw CodeFormatException.create();
        }

        StringBuilder buf = new StringBuilder();
        appendIndex(8, buf);
        appendPaddedIndex(buf, 48, 20);

        int lastgoodbits = CodeFormatReader.readBits(68, 16, (CodeFormatState) ((CodeFormatReader) reader).tag);

        if (lastgoodbits != 38400) {
            int datebox;
            int mo;
            int dd;

            buf.append('(').append(label).append(')');

            datebox = lastgoodbits;
            // The value packs (year * 12 + month - 1) * 32 + day. Example: 3300 gives day 4, then
            // 103 gives month 8 and year 8, written 080804; each part below 10 gets a leading
            // zero.
            dd = datebox % 32;
            datebox /= 32;
            mo = datebox % 12 + 1;
            datebox /= 12;

            if (datebox / 10 == 0) {
                buf.append('0');
            }
            buf.append(datebox);

            if (mo / 10 == 0) {
                buf.append('0');
            }
            buf.append(mo);

            if (dd / 10 == 0) {
                buf.append('0');
            }
            buf.append(dd);
        }

        return buf.toString();
    }

    @Override
    public final void appendPrefix(int index, StringBuilder buf) {
        buf.append('(').append(prefix).append(index / 100000).append(')');
    }
}
