/*
 * Three states: Open, ClosedAfterMerge and Gone.
 */
package unnamed;

public enum SheetState {
    Open,
    ClosedAfterMerge,
    Gone;

    SheetState() {
    }
}
