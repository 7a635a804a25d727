/*
 * Hands kotlinx-serialization's missing-field failure to generated deserializers under a local
 * name.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** kotlinx-serialization's missing-field error under the callers' name. */
public final class SerialChecks {
    private SerialChecks() {
    }

    /**
     * Throws for the fields goldenMask requires but seen lacks.
     */
    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
