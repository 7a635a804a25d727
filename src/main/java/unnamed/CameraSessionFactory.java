/*
 * Static pass-through helpers that build Android camera2 session configuration objects and read a
 * view's translated text, each a direct call to one platform constructor or getter.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionSession;
import android.hardware.camera2.params.ExtensionSessionConfiguration;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

import java.util.ArrayList;

public abstract class CameraSessionFactory {
    public static void noOp() {}

    public static ExtensionSessionConfiguration createExtensionSessionConfiguration(
            int extensionType,
            ArrayList outputs,
            MainExecutor executor,
            CameraExtensionSession.StateCallback stateCallback
    ) {
        // The caller's MainExecutor is handed on as the executor the session state callbacks run
        // on.
        return new ExtensionSessionConfiguration(
                extensionType,
                outputs,
                executor,
                stateCallback
        );
    }

    public static InputConfiguration createInputConfiguration(
            int format,
            ArrayList streamInfos
    ) {
        // The platform constructor takes the stream infos first and the format second, the reverse
        // of this method's parameter order, so callers pass the format first here.
        return new InputConfiguration(streamInfos, format);
    }

    public static MultiResolutionStreamInfo createMultiResolutionStreamInfo(
            int width,
            int height,
            String physicalCameraId
    ) {
        return new MultiResolutionStreamInfo(width, height, physicalCameraId);
    }

    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse response) {
        // Reads the response value stored under the platform's "android:text" key, which carries
        // the translated text of the view.
        return response.getValue("android:text");
    }
}
