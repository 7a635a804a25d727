/*
 * Declares the core camera configuration keys. Each key is a ConfigOption with a string id and a
 * value type. verifySessionProcessor reads the session processor option with a null default.
 */
package unnamed;

public interface CameraCoreConfig extends CameraConfig {
    ConfigOption useCaseConfigFactoryOption = new ConfigOption("camerax.core.camera.useCaseConfigFactory", ResourceResolver.class, null);

    ConfigOption useCaseCombinationRequiredRuleOption = new ConfigOption("camerax.core.camera.useCaseCombinationRequiredRule", Integer.class, null);

    ConfigOption sessionProcessorOption = new ConfigOption("camerax.core.camera.SessionProcessor", CameraSessionProcessor.class, null);

    ConfigOption postviewSupportedOption = new ConfigOption("camerax.core.camera.isPostviewSupported", Boolean.class, null);

    ConfigOption captureProcessProgressSupportedOption = new ConfigOption("camerax.core.camera.isCaptureProcessProgressSupported", Boolean.class, null);

    default void verifySessionProcessor() {
        // If no session processor is set, there is nothing to check and the method returns. Any
        // processor that is set leads to Errors.raise().
        if(this.retrieveOption(sessionProcessorOption, null) == null) {
            return;
        }

        Errors.raise();
    }
}
