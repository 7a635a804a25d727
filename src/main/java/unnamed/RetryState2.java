/*
 * Mutable retry bookkeeping: a timer handle, a callback registry, the last timestamp and retry
 * count starting at zero, and a worker.
 */
package unnamed;

public final class RetryState2 {
    public TimerHandle timer;
    public final CallbackRegistry callbacks = new CallbackRegistry();

    public long lastTimestamp = 0;
    public int retryCount = 0;
    public UploadState worker;
}
