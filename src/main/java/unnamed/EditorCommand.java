/*
 * Names five editor commands: send, stop, blur, and focus moves in both directions.
 */
package unnamed;

public enum EditorCommand {
    Send,
    Stop,
    Blur,
    FocusNext,
    FocusPrevious
}
