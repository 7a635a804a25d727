/*
 * Three-valued state with the constants On, Off and Indeterminate, declared in that order so their
 * ordinals are 0, 1 and 2.
 */
package unnamed;

public enum TriState {
    On,
    Off,
    Indeterminate;

    TriState() {
    }
}
