/*
 * Holds one shared ju value, built once from 0 by Surface2.i when the class loads.
 */
package unnamed;

public abstract class Constants {
    public static final ju zero = Surface2.i(0);
}
