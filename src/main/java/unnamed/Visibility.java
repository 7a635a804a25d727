/*
 * Three states: Visible, Invisible and Gone.
 */
package unnamed;

public enum Visibility {
   Visible,
   Invisible,
   Gone;
}
