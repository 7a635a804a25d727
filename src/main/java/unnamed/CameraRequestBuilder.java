/*
 * Fills a capture builder from an options config. It first copies the template, callbacks,
 * options, tags and surfaces of any stored capture config. Then it lets the config's own template
 * type and capture callback override or add to those values. Last, it adds the options gathered
 * from the config as a further options bundle. The class keeps no state, and INSTANCE is the
 * shared entry point.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CameraRequestBuilder {
    public static final CameraRequestBuilder INSTANCE;

    static {
        INSTANCE = new CameraRequestBuilder();
    }

    public void applyCaptureRequest(OptionsConfig config, CaptureBuilder builder) {
        // A missing capture config yields null. The builder then keeps its own callbacks, tags and
        // surfaces, and the template falls back to -1.
        CaptureConfig captureConfig = (CaptureConfig)config.retrieveOption(UseCaseConfigKeys.CAPTURE_CONFIG, null);
        ImmutableOptions options = ImmutableOptions.EMPTY;
        options.getClass();
        OptionKey defaultKey = CaptureConfig.DEFAULT_KEY;
        HashSet surfaceSet = new HashSet();
        MutableOptions mutableOptions = MutableOptions.create();
        ArrayList callbackList = new ArrayList();
        TagBundle tagBundle = MutableTagBundle.create();
        ArrayList surfaces = new ArrayList(surfaceSet);
        ImmutableOptions immutableOptions = ImmutableOptions.from(mutableOptions);
        ArrayList callbacks = new ArrayList(callbackList);
        TagBundle emptyBundle = TagBundle.EMPTY;
        ArrayMap tagMap = new ArrayMap();
        ArrayMap sourceTags = tagBundle.tags;
        for(String tagKey: (Set<String>)sourceTags.keySet()) {
            tagMap.put(tagKey, sourceTags.get(tagKey));
        }
        TagBundle copiedBundle = new TagBundle(tagMap);
        new CaptureConfig(surfaces, immutableOptions, -1, callbacks, copiedBundle);
        // -1 is the template type used when neither the capture config nor the config holds one.
        int templateType = -1;
        if(captureConfig != null) {
            templateType = captureConfig.templateType;
            builder.addCameraCallbacks(captureConfig.callbacks);
            options = captureConfig.options;
            TagBundle configTags = captureConfig.tagBundle;
            ((MutableTagBundle)builder.tagBundle).tags.putAll(((Map)configTags.tags));
            // Surfaces go into the builder's HashSet, so a surface already present is not added
            // twice.
            Iterable configSurfaces = Collections.unmodifiableList(captureConfig.surfaces);
            configSurfaces.getClass();
            for(Object surface: configSurfaces) {
                ((HashSet)builder.surfaces).add(((SurfaceEntry)surface));
            }
        }
        // The builder's options are replaced outright: by the capture config's options when there
        // is one, or by the empty set otherwise.
        builder.options = MutableOptions.from(options);
        Object templateKey = CameraOptionKeys.TEMPLATE_TYPE;
        // A template type stored directly in the config wins. The capture config's value, or -1,
        // is only the default passed to retrieveOption.
        Object templateValue = config.retrieveOption(CameraOptionKeys.TEMPLATE_TYPE, templateType);
        templateValue.getClass();
        builder.templateType = ((Number)templateValue).intValue();
        CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback)config.retrieveOption(CameraOptionKeys.CAPTURE_CALLBACK, null);
        if(captureCallback != null) {
            // The platform callback is wrapped in an adapter so it can be added through the
            // builder's addCallback alongside its other callbacks.
            builder.addCallback(new CaptureCallbackAdapter(captureCallback));
        }
        OptionsCollector collector = new OptionsCollector((byte)2);
        // The OptionCopier is given the collector and the config, so the options that findOptions
        // reports are gathered into collector.options before the next line freezes them.
        config.findOptions(new OptionCopier(collector, config, (byte)0));
        // The collected options are frozen into an immutable set and added on top of the options
        // set earlier from the capture config.
        builder.addOptions(new HostContext(ImmutableOptions.from(collector.options), (byte)10));
    }
}
