/*
 * Declares one ConfigReader option for an Executor, looked up by its string key.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ExecutorConfig extends ConfigReader {
    ConfigOption BackgroundExecutor = new ConfigOption("camerax.core.thread.backgroundExecutor", Executor.class, null);
}
