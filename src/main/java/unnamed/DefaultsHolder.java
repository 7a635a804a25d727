/*
 * Builds one composition local at class load, wrapping a DefaultFactory created with kind 5. All
 * users share that single DEFAULT instance.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final ProvidableCompositionLocal DEFAULT;

    static {
        DefaultFactory defaultFactory = new DefaultFactory((byte) 5);
        DEFAULT = new ProvidableCompositionLocal(defaultFactory, (byte) 0);
    }
}
