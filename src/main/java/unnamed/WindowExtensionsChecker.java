/*
 * Asks the platform window extensions for their vendor API level. It returns 0 when the library
 * class is missing, when the extension is a stub throwing UnsupportedOperationException, or when
 * the implementation throws NullPointerException.
 */
package unnamed;

import android.util.Log;

import androidx.window.extensions.WindowExtensionsProvider;

public abstract class WindowExtensionsChecker {
    public static final String TAG = ClassNames.of(WindowExtensionsChecker.class).getSimpleName();

    public static int getVendorApiLevel() {
        // Failures are written to the debug log only when ExtensionsConfig.verificationMode equals
        // LOG; otherwise they are silent.
        VerificationLevel logLevel = VerificationLevel.LOG;
        VerificationLevel mode = ExtensionsConfig.verificationMode;
        String tag = TAG;
        try {
            return WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
        } catch (NoClassDefFoundError e) {
            if (mode == logLevel) {
                Log.d(tag, "Embedding extension version not found");
            }
        } catch (UnsupportedOperationException e) {
            if (mode == logLevel) {
                Log.d(tag, "Stub Extension");
            }
        } catch (NullPointerException e) {
            if (mode == logLevel) {
                Log.d(tag, "Error with Extension implementation");
            }
        }
        return 0;
    }
}
