/*
 * Enum with exactly two constants, Ltr and Rtl, and an empty constructor.
 */
package unnamed;

public enum LayoutDirection {
    Ltr,
    Rtl;

    LayoutDirection() {}
}
