/*
 * Three modes, declared in ordinal order: None, Cursor, Selection.
 */
package unnamed;

public enum SelectionMode2 {
    None,
    Cursor,
    Selection
}
