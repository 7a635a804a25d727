/*
 * Builds the default analysis configuration once, at class load. It puts a 640x480 default
 * resolution, surface priority 1, aspect ratio 0, a resolution selector and SDR dynamic range into
 * a mutable options map, then wraps that map via OptionsBundle.from into an AnalysisConfig.
 */
package unnamed;

import android.util.Size;

public final class ImageAnalysisDefaults {
    public static final AnalysisConfig DEFAULT_CONFIG;

    static {
        Size defaultResolution = new Size(640, 480);
        AspectRatioStrategy aspectRatio = AspectRatioStrategy.DEFAULT;
        Size fallbackResolution = ResolutionSizes.FALLBACK;
        // The selector bounds sizes by ResolutionSizes.FALLBACK with fallback enabled, and pairs
        // that with the default aspect-ratio strategy.
        ResolutionStrategy resolutionBuilder = new ResolutionStrategy();
        resolutionBuilder.boundSize = fallbackResolution;
        resolutionBuilder.fallbackEnabled = true;
        ResolutionSelector selector = new ResolutionSelector(aspectRatio, resolutionBuilder);

        ConfigBuilder customizable = new ConfigBuilder((byte) 3);
        customizable.options.put(ImageOutputKeys.DEFAULT_RESOLUTION, defaultResolution);
        customizable.options.put(UseCaseKeys.SURFACE_PRIORITY, 1);
        customizable.options.put(ImageOutputKeys.ASPECT_RATIO, 0);
        customizable.options.put(ImageOutputKeys.RESOLUTION_SELECTOR, selector);

        DynamicRange dynamicRange = DynamicRange.SDR;
        if (!dynamicRange.equals(dynamicRange)) {
            throw new UnsupportedOperationException("ImageAnalysis currently only supports SDR");
        }
        customizable.options.put(ImageInputKeys.DYNAMIC_RANGE, dynamicRange);
        DEFAULT_CONFIG = new AnalysisConfig(OptionsBundle.from(customizable.options));
    }
}
