/*
 * Three selection states: nothing selected, a selection, or only a cursor.
 */
package unnamed;

public enum SelectionMode {
    None,
    Selection,
    Cursor
}
