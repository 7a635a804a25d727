/*
 * Three constants, Cursor, SelectionStart and SelectionEnd, with no fields or behavior.
 */
package unnamed;

public enum CursorPosition {
	Cursor, SelectionStart, SelectionEnd;

	private CursorPosition() {
	}

}
