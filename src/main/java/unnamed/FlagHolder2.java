/*
 * Holds a single process-wide atomic flag that starts false and is shared through a static field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FlagHolder2 {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
