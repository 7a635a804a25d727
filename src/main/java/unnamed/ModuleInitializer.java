/*
 * Runs Bootstrap.init once, when this class is first loaded.
 */
package unnamed;

public final class ModuleInitializer implements Initializer {
    static {
        Bootstrap.init();
    }
}
