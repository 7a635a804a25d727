/*
 * Lookup table from MappedKind ordinals to the case numbers used by switches over that enum,
 * filled once when the class loads.
 */
package unnamed;

public abstract class XpEnumMapping {
    // Maps enum ordinals to switch case labels.
    public static final int[] $SwitchMap$unnamed$MappedKind;

    static {
        // Ordinals with no entry stay 0, which none of the case numbers 1 to 4 match.
        int[] map = new int[MappedKind.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$MappedKind = map;
    }
}
