/*
 * Holds one shared config option key, named as shown and typed to CaptureRequestConfigurator.
 */
package unnamed;

public abstract class CaptureRequestOptions {
    public static final ConfigOption CAPTURE_REQUEST_CONFIGURATOR = new ConfigOption("camerax.core.appConfig.captureRequestConfigurator", CaptureRequestConfigurator.class, null);
}
