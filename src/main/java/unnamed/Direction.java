/*
 * Two directions, Ltr with ordinal 0 and Rtl with ordinal 1.
 */
package unnamed;

public enum Direction {
    Ltr,
    Rtl;
}
