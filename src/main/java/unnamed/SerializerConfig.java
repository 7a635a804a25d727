/*
 * Holds one shared ConfigValue constant, created once when the class loads.
 */
package unnamed;

public final class SerializerConfig {
    public static final ConfigValue CONFIG = new ConfigValue((byte) 15);
}
