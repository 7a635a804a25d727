/*
 * A concrete StartupInitializer that adds no behaviour of its own, built either with defaults or
 * from a given StartupConfig.
 */
package unnamed;

public final class DefaultStartupInitializer extends StartupInitializer {

    public DefaultStartupInitializer() {
    }

    public DefaultStartupInitializer(StartupConfig config) {
        super(config);
    }
}
