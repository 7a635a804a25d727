/*
 * Builds a fixed lookup table sized by HashHelpers.ordinals(8). It assigns the values 1 to 8 to
 * indices 0 to 7 in the order written.
 */
package unnamed;

public abstract class IndexTable {
    public static final int[] mappingTable;

    static {
        int[] table = new int[HashHelpers.ordinals(8).length];
        table[0] = 1;
        table[1] = 2;
        table[6] = 3;
        table[2] = 4;
        table[3] = 5;
        table[4] = 6;
        table[5] = 7;
        table[7] = 8;
        mappingTable = table;
    }
}
