/*
 * Declares one function that maps a double fraction to a double result.
 */
package unnamed;

public interface DoubleEasing {

    double apply(double fraction);
}
