/*
 * Passes missing-field reports from deserializers straight to kotlinx-serialization, which throws
 * the exception.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** kotlinx-serialization's missing-field error under the callers' name. */
public final class PluginExceptions {
    private PluginExceptions() {
    }

    /**
     * Fields whose bit is set in goldenMask but clear in seen are reported as missing.
     */
    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
