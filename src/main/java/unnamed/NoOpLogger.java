/*
 * A logger whose createSink returns null and whose defaultLevel is set to OFF in the static block.
 */
package unnamed;

public final class NoOpLogger extends LoggerBase {
    public static final LogLevel defaultLevel;

    @Override
    public final LogSink createSink() {
        return null;
    }

    @Override
    public final boolean accept(LogEvent event, ThemeSource source) {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }

    static {
        defaultLevel = LogLevel.OFF;
    }
}
