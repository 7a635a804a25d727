/*
 * Three phases, whose ordinals run Initial 0, Main 1, Final 2.
 */
package unnamed;

public enum Phase {
    Initial,
    Main,
    Final;

    private Phase() {
    }
}
