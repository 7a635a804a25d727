/*
 * Holds one SharedInstances and one DefaultSink, both created when the class is first initialized.
 */
package unnamed;

public final class SharedInstances {

    public static final SharedInstances INSTANCE = new SharedInstances();
    public static final DefaultSink DEFAULT_SINK = new DefaultSink();
}
