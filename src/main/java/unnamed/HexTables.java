package unnamed;

/**
 * Lookup tables for converting between bytes and hexadecimal characters.
 */
public abstract class HexTables {

    /**
     * Lookup table from byte value to its two lowercase hexadecimal characters: the high digit in bits 8-15, the low
     * digit in bits 0-7.
     */
    public static final int[] HEX;

    /**
     * Lookup table from hexadecimal character (either case) to its digit value, -1 for any other character.
     */
    public static final long[] HEX_VALUE_PRESHIFTED_LOW_64;

    /**
     * Lowercase hexadecimal characters.
     */
    private static final String HEX_CHARS = "0123456789abcdef";

    /**
     * Uppercase hexadecimal characters.
     */
    private static final String HEX_CHARS_UPPER = "0123456789ABCDEF";

    static {

        // Initialize lookup tables.
        HEX = new int[256];
        for (int i = 0; i < HEX.length; i++) {
            // Each entry packs two characters: 0xAB gives 'a' << 8 | 'b'.
            HEX[i] = HEX_CHARS.charAt(i >> 4) << 8 | HEX_CHARS.charAt(i & 0x0F);
        }

        // The uppercase and int value tables are built but not kept.
        int[] hexUpper = new int[256];
        for (int i = 0; i < hexUpper.length; i++) {
            hexUpper[i] = HEX_CHARS_UPPER.charAt(i >> 4) << 8 | HEX_CHARS_UPPER.charAt(i & 0x0F);
        }

        int[] hexValue = new int[256];
        for (int i = 0; i < hexValue.length; i++) {
            hexValue[i] = -1;
        }
        // Every slot starts as -1, so only the 22 hex characters map to digits.
        for (int i = 0; i < HEX_CHARS.length(); i++) {
            hexValue[HEX_CHARS.charAt(i)] = i;
        }
        // The uppercase pass runs after the lowercase one; the two sets differ only in letters, so
        // the digits 0-9 keep the same values.
        for (int i = 0; i < HEX_CHARS_UPPER.length(); i++) {
            hexValue[HEX_CHARS_UPPER.charAt(i)] = i;
        }

        // The same digit mapping as the temporary table above, held as longs; all other characters
        // are -1.
        HEX_VALUE_PRESHIFTED_LOW_64 = new long[256];
        for (int i = 0; i < HEX_VALUE_PRESHIFTED_LOW_64.length; i++) {
            HEX_VALUE_PRESHIFTED_LOW_64[i] = -1;
        }
        for (int i = 0; i < HEX_CHARS.length(); i++) {
            HEX_VALUE_PRESHIFTED_LOW_64[HEX_CHARS.charAt(i)] = i;
        }
        for (int i = 0; i < HEX_CHARS_UPPER.length(); i++) {
            HEX_VALUE_PRESHIFTED_LOW_64[HEX_CHARS_UPPER.charAt(i)] = i;
        }
    }
}
