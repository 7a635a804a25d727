/*
 * Declares a closeable, flushable destination that takes a byte count with a buffer and exposes a
 * deadline.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {
    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();

    @Override // java.io.Flushable
    void flush();

    void write(long byteCount, z30 buffer);

    SinkDeadline deadline();
}
