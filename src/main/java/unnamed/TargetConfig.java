/*
 * Declares two CameraX config keys, one for target class and one for target name, each with a null
 * default.
 */
package unnamed;

public interface TargetConfig extends CameraConfig {
   ConfigOption TARGET_CLASS = new ConfigOption("camerax.core.target.class", Class.class, (Object)null);
   ConfigOption TARGET_NAME = new ConfigOption("camerax.core.target.name", String.class, (Object)null);
}
