/*
 * Wraps a SharingConfig so it can serve as the stream sharing configuration, and declares the
 * option key for a list of capture types.
 */
package unnamed;

import java.util.List;

public final class StreamSharingConfig implements ConfigProvider, CaptureConfig, ConfigSupplier {

    public static final ConfigOption CAPTURE_TYPES = new ConfigOption("camerax.core.streamSharing.captureTypes", List.class, null);
    public final SharingConfig config;

    public StreamSharingConfig(final SharingConfig config) {
        super();
        this.config = config;
    }

    @Override
    public final ConfigBase getConfig() {
        return config;
    }
}
