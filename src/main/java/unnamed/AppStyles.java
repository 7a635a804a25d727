/*
 * Holds one shared LocalKey whose default comes from StyleDefaults.FACTORY.
 */
package unnamed;

public abstract class AppStyles {
    public static final LocalKey STYLES = new LocalKey(StyleDefaults.FACTORY);
}
