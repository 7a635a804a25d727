/*
 * Exposes a Config as a Spec through a single public final field.
 */
package unnamed;

public final class ConfigHolder implements Spec {
    public final Config config;

    public ConfigHolder(Config config) {
        this.config = config;
    }
}
