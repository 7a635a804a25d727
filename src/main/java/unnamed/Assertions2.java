package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** kotlinx-serialization's unknown-field error under the callers' name. */
public final class Assertions2 {
    private Assertions2() {
    }

    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }
}
