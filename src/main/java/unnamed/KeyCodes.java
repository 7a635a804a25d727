/*
 * Translates characters, meta states and directions into numeric key codes. lookup turns an ASCII
 * code into a CharKey: letters and digits by arithmetic, punctuation through keyMap, and shifted
 * symbols through shiftKeyMap with the shift flag set. modifiers packs meta bits into a six-bit
 * mask, and toKeyCode maps ScrollDirection ordinals.
 */
package unnamed;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public abstract class KeyCodes {
    
    /**
     * Holds unshifted punctuation, space and tab; letters and digits are left out because lookup
     * computes them.
     */
    public static final Map keyMap = MapsKt.mapOf(
        new Pair('`', 68),
        new Pair('-', 69),
        new Pair('=', 70),
        new Pair('[', 71),
        new Pair(']', 72),
        new Pair('\\', 73),
        new Pair(';', 74),
        new Pair('\'', 75),
        new Pair(',', 55),
        new Pair('.', 56),
        new Pair('/', 76),
        new Pair(' ', 62),
        new Pair('\t', 61)
    );
    
    public static final Map shiftKeyMap;
    
    static {
        // Maps each shifted symbol to the unshifted character on the same key.
        Map map = MapsKt.mapOf(
            new Pair('~', '`'),
            new Pair('!', '1'),
            new Pair('@', '2'),
            new Pair('#', '3'),
            new Pair('$', '4'),
            new Pair('%', '5'),
            new Pair('^', '6'),
            new Pair('&', '7'),
            new Pair('*', '8'),
            new Pair('(', '9'),
            new Pair(')', '0'),
            new Pair('_', '-'),
            new Pair('+', '='),
            new Pair('{', '['),
            new Pair('}', ']'),
            new Pair('|', '\\'),
            new Pair(':', ';'),
            new Pair('\"', '\''),
            new Pair('<', ','),
            new Pair('>', '.'),
            new Pair('?', '/')
        );
        shiftKeyMap = map;
    }
    
    public static boolean isSpecial(final int keyCode) {
        switch (keyCode) {
            case 57:
            case 58:
            case 59:
            case 60:
            case 113:
            case 114:
            case 115:
            case 117:
            case 118:
            case 119:
            case 63:
            case 143:
                return true;
            default:
                return false;
        }
    }
    
    /**
     * Each tested bit sets one output bit, so the result is between 0 and 63, and untested bits
     * are dropped. For example, metaState 4097 gives 0x1 | 0x2 = 3.
     */
    public static int modifiers(final int metaState) {
        int result = 0;
        if ((metaState & 1) != 0) {
            result = (0x0 | 0x1);
        }
        if ((metaState & 4096) != 0) {
            result |= 0x2;
        }
        if ((metaState & 2) != 0) {
            result |= 0x4;
        }
        if ((65536 & metaState) != 0) {
            result |= 0x8;
        }
        if ((1048576 & metaState) != 0) {
            result |= 0x10;
        }
        if ((metaState & 2097152) != 0) {
            result |= 0x20;
        }
        return result;
    }
    
    public static CharKey lookup(final int keyCode) {
        // Returns null for codes above 127, so only ASCII is handled.
        if (keyCode > 127) {
            return null;
        }
        final int unicode = (char) keyCode;
        if ((97 <= unicode && unicode < 123)) {
            // Example: 'c' (99) gives 99 - 97 + 29 = 31, with shift false.
            return new CharKey(unicode - 97 + 29, keyCode, false);
        }
        if ((65 <= unicode && unicode < 91)) {
            // Uppercase shares the lowercase code, so 'C' gives 31, and it carries the lowercase
            // character with shift true.
            return new CharKey(unicode - 65 + 29, (char)Character.toLowerCase((char)unicode), true);
        }
        if ((48 <= unicode && unicode < 58)) {
            // Example: '5' (53) gives 53 - 48 + 7 = 12.
            return new CharKey(unicode - 48 + 7, keyCode, false);
        }
        final char c = (char) unicode;
        if (keyMap.containsKey(c)) {
            return new CharKey(((Number)MapsKt.getValue(keyMap, (char)unicode)).intValue(), keyCode, false);
        }
        final char c2 = (char)unicode;
        if (shiftKeyMap.containsKey(c2)) {
            final char unshifted = ((Character)MapsKt.getValue(shiftKeyMap, (char)unicode));
            // Example: '@' maps to '2', which gives code 9, so the result is code 9 with '2' and
            // shift true. The recursion goes only one level because no unshifted value is also a
            // key of shiftKeyMap.
            final CharKey base = lookup(unshifted);
            if (base != null) {
                return new CharKey(base.keyCode, unshifted , true);
            }
        }
        return null;
    }
    
    public static int toKeyCode(ScrollDirection direction) {
        return switch (direction.ordinal()) {
            case 0 -> 111;
            case 1 -> 61;
            case 2 -> 66;
            
            case 3 -> 67;
            case 4 -> 19;
            case 5 -> 20;
            case 6 -> 21;
            case 7 -> 22;
            case 8 -> 122;
            case 9 -> 123;
            case 10 -> 92;
            case 11 -> 93;
            case 12 -> 124;
            case 13 -> 112;
    
            case 14 -> 131;
            case 15 -> 132;
            case 16 -> 133;
            case 17 -> 134;
            case 18 -> 135;
            case 19 -> 136;
            case 20 -> 137;
            case 21 -> 138;
            case 22 -> 139;
            case 23 -> 140;
            case 24 -> 141;
            case 25 -> 142;
            
            // Ordinals past 25 reach unreachable; the yield of 0 only gives the switch expression
            // a value.
            default -> {
                ErrorUtils.unreachable();
                yield 0;
            }
        };
    }
}
