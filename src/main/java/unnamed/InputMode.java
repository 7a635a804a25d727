/*
 * Three input modes, None, Add and Commands, declared in that ordinal order.
 */
package unnamed;

public enum InputMode {
    None,
    Add,
    Commands
}
