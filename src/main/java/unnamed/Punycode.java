/*
 * Punycode helpers for bias adaptation, digit-to-character mapping and the "xn--" ACE prefix as
 * encoded UTF-8.
 */
package unnamed;

public abstract class Punycode
{
    public static final EncodedText acePrefix;

    /**
     * Example: n 1000, n2 1 and b true damp to 1 and add 1/1, giving 2, so the result is 36*2/40 =
     * 1; an n2 of 0 throws ArithmeticException.
     */
    public static final int adapt(int n, final int n2, final boolean b) {
        int n4;
        int i;
        int n3;
        for (n4 = (n = (b ? (n / 700) : (n / 2))) + n / n2, i = 0; n4 > 455; n4 /= 35, i += 36) {}
        n3 = 36;
        return i + n3 * n4 / (n4 + 38);
    }

    /**
     * Digits 0 to 25 become 'a' to 'z' and 26 to 35 become '0' to '9'.
     */
    public static final int digitToChar(final int n) {
        if (n < 26) {
            return n + 97;
        }
        if (n < 36) {
            return n + 22;
        }
        ErrorUtils.fail(n, "unexpected digit: ");
        return 0;
    }

    static {
        final EncodedText empty = EncodedText.EMPTY;
        acePrefix = ColorScheme.encodeUtf8("xn--");
    }
}
