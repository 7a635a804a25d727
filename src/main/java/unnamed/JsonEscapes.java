/*
 * Writes a string as a quoted JSON literal. A 93-entry table indexed by char code holds the escape
 * for each control character from 0 to 31, the double quote and the backslash, and null for every
 * other code.
 */
package unnamed;

public abstract class JsonEscapes {
    public static final String[] escapeTable;

    static {
        String[] strArr = new String[93];
        for (int i = 0; i < 32; i++) {
            strArr[i] = "\\u" + hexDigit(i >> 12) + hexDigit(i >> 8) + hexDigit(i >> 4) + hexDigit(i);
        }
        strArr[34] = "\\\"";
        strArr[92] = "\\\\";
        strArr[9] = "\\t";
        strArr[8] = "\\b";
        strArr[10] = "\\n";
        strArr[13] = "\\r";
        strArr[12] = "\\f";
        escapeTable = strArr;
        byte[] bArr = new byte[93];
        for (int i2 = 0; i2 < 32; i2++) {
            bArr[i2] = 1;
        }
        bArr[34] = 34;
        bArr[92] = 92;
        bArr[9] = 116;
        bArr[8] = 98;
        bArr[10] = 110;
        bArr[13] = 114;
        bArr[12] = 102;
        escapeFlags = bArr;
    }

    public static final void appendEscaped(StringBuilder sb, String str) {
        sb.append('\"');
        int length = str.length();
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            char charAt = str.charAt(i2);
            String[] strArr = escapeTable;
            // Characters at or above the table length, including every non-ASCII one, are copied
            // unchanged.
            if (charAt < strArr.length) {
                String str2 = strArr[charAt];
                if (str2 != null) {
                    // i marks the start of the pending unescaped run, which is flushed before each
                    // escape and once after the loop. For example, a"b appends a, then the quote
                    // escape, then b after the loop.
                    sb.append((CharSequence) str, i, i2);
                    sb.append(str2);
                    i = i2 + 1;
                }
            }
        }
        // If nothing was escaped, the string is appended whole, so an empty string yields just two
        // quotes.
        if (i != 0) {
            sb.append((CharSequence) str, i, str.length());
        } else {
            sb.append(str);
        }
        sb.append('\"');
    }

    public static final char hexDigit(int i) {
        int i2 = i & 15;
        // 48 is the code of '0' and 87 + 10 is the code of 'a', so the values 0..15 map to 0-9 and
        // a-f.
        return (char) (i2 < 10 ? i2 + 48 : i2 + 87);
    }

    public static final byte[] escapeFlags;
}
