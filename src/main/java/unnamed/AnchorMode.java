/*
 * Enumerates four anchor modes; the constants carry no fields or behavior.
 */
package unnamed;

public enum AnchorMode {
    Start(),
    End(),
    Inner(),
    NotByUser();
}
