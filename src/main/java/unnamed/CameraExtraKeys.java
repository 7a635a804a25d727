/*
 * Creates three typed metadata keys once, in the static initializer, each pairing a value class
 * (Integer, Object or Boolean) with a fixed string name so callers share the same key instances.
 */
package unnamed;

import java.util.HashMap;

public abstract class CameraExtraKeys {
   public static final MetadataKey extensionModeKey;
   public static final MetadataKey captureRequestTagKey;
   public static final MetadataKey ignore3ARequiredParametersKey;

   static {
      HashMap registry = MetadataKey.registry;
      extensionModeKey = KeyFactory.create(ClassRefs.of(Integer.class), "androidx.camera.camera2.pipe.extensionMode");
      captureRequestTagKey = KeyFactory.create(ClassRefs.of(Object.class), "androidx.camera.camera2.pipe.captureRequestTag");
      ignore3ARequiredParametersKey = KeyFactory.create(ClassRefs.of(Boolean.class), "androidx.camera.camera2.pipe.ignore3ARequiredParameters");
   }
}
