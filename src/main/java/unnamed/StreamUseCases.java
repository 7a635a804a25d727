/*
 * Maps camera stream use case ids to the UseCaseType sets they allow and checks use cases against
 * those sets. The static block fills supportedUseCaseSets and sharedUseCaseSets only on API 33 and
 * above. Below that both maps are empty, and isStreamSharingSupported always returns false.
 * withStreamUseCase writes an id into a copy of a config only when the value differs.
 * isVideoCaptureOnLegacy tests a config's enabled flag and hardware level.
 */
package unnamed;

import android.os.Build;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class StreamUseCases {
    /**
     * Long-typed config key under which the stream use case id is stored.
     */
    public static final ConfigOption streamUseCaseOption;
    /**
     * Ids whose set must match an entire group of types that share a stream.
     */
    public static final IconMapBuilder sharedUseCaseSets;
    /**
     * Ids and the individual use cases each one allows.
     */
    public static final IconMapBuilder supportedUseCaseSets;

    static {
        Class<Long> clazz = long.class;
        streamUseCaseOption = new ConfigOption("camera2.streamSpec.streamUseCase", clazz, null);
        IconMapBuilder builder = new IconMapBuilder();
        if (Build.VERSION.SDK_INT >= 33) {
            UseCaseType preview = UseCaseType.PREVIEW;
            UseCaseType metering = UseCaseType.METERING_REPEATING;
            UseCaseType analysis = UseCaseType.IMAGE_ANALYSIS;
            // Ids 4 and 1 accept preview, metering and image analysis; 2 accepts only image
            // capture and 3 only video capture.
            builder.put(4L, CollectionFactory.setOf(new UseCaseType[]{preview, metering, analysis}));
            builder.put(1L, CollectionFactory.setOf(new UseCaseType[]{preview, metering, analysis}));
            builder.put(2L, Delimiters.singleton(UseCaseType.IMAGE_CAPTURE));
            builder.put(3L, Delimiters.singleton(UseCaseType.VIDEO_CAPTURE));
        }
        supportedUseCaseSets = builder.build();
        IconMapBuilder legacy = new IconMapBuilder();
        if (Build.VERSION.SDK_INT >= 33) {
            UseCaseType preview = UseCaseType.PREVIEW;
            UseCaseType imageCapture = UseCaseType.IMAGE_CAPTURE;
            UseCaseType videoCapture = UseCaseType.VIDEO_CAPTURE;
            // For sharing, id 4 takes preview, image capture and video capture together, and id 3
            // takes preview with video capture.
            legacy.put(4L, CollectionFactory.setOf(new UseCaseType[]{preview, imageCapture, videoCapture}));
            legacy.put(3L, CollectionFactory.setOf(new UseCaseType[]{preview, videoCapture}));
        }
        sharedUseCaseSets = legacy.build();
    }

    public static ConfigPatch withStreamUseCase(ReadableConfig config, Long streamUseCase) {
        ConfigOption option = streamUseCaseOption;
        // A patch is built when the key is absent or holds a different value; an equal value
        // already present returns null.
        if (!config.contains(option) || !Intrinsics.areEqual(config.get(option), streamUseCase)) {
            MutableConfigBuilder builder = MutableConfigBuilder.from(config);
            builder.put(option, streamUseCase);
            return new ConfigPatch(builder, (byte) 10);
        }
        return null;
    }

    public static boolean isStreamSharingSupported(UseCaseType useCase, long streamUseCaseId, List types) {
        if (Build.VERSION.SDK_INT >= 33) {
            if (useCase == UseCaseType.STREAM_SHARING) {
                Long key = Long.valueOf(streamUseCaseId);
                IconMapBuilder mapBuilder = sharedUseCaseSets;
                // Sharing needs the id's shared set to be the same size as types and to contain
                // every type. With id 3, [PREVIEW, VIDEO_CAPTURE] passes, while with id 4 it fails
                // on size. Only size and membership are checked, so a list that repeats a type,
                // such as [PREVIEW, PREVIEW] with id 3, also passes.
                if (mapBuilder.containsKey(key) && types.size() == ((Set) mapBuilder.get(Long.valueOf(streamUseCaseId))).size()) {
                    Iterator it = types.iterator();
                    while (it.hasNext()) {
                        Set set = (Set) mapBuilder.get(Long.valueOf(streamUseCaseId));
                        if (!(set != null && set.contains((UseCaseType) it.next()))) {
                            return false;
                        }
                    }
                    return true;
                }
            } else {
                Long key = Long.valueOf(streamUseCaseId);
                // Any other use case only has to appear in the id's supported set.
                IconMapBuilder mapBuilder = supportedUseCaseSets;
                if (mapBuilder.containsKey(key)) {
                    Set set = (Set) mapBuilder.get(Long.valueOf(streamUseCaseId));
                    if (set != null && set.contains(useCase)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static boolean isVideoCaptureOnLegacy(ReadableConfig config, UseCaseType useCase) {
        // An absent ENABLED option counts as false.
        boolean enabled = (Boolean) config.getOrDefault(OptionKeys.ENABLED, false);
        ConfigOption option = HardwareKeys.HARDWARE_LEVEL;
        // True only when that option is false, the hardware level is present and equals 2, and the
        // use case is the constant with ordinal 0.
        if (!enabled && config.contains(option) && useCase.ordinal() == 0 && ((Number) config.get(option)).intValue() == 2) {
            return true;
        }
        return false;
    }
}
