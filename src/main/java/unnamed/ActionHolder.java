/*
 * Holds a two-argument function in a public, mutable action field.
 */
package unnamed;

public final class ActionHolder extends ActionBase implements ActionListener {
    public BinaryFunction action;
}
