/*
 * Wraps a ByteSink so that an IOException from write, flush or close passes once through
 * StreamOwner.complete before it propagates. write also counts accepted bytes and, on the first
 * write only, reads the owning call's listener. close runs once; it reports completion even on
 * success, and after that any write fails.
 */
package unnamed;

import java.io.IOException;

public final class ExceptionTranslatingSink implements ByteSink {
    public final ByteSink delegate;
    /**
     * Set by the first close; later closes do nothing and writes fail.
     */
    public boolean closed;
    public boolean firstWrite;
    /**
     * Ensures StreamOwner.complete runs at most once for this sink.
     */
    public boolean exceptionHandled;
    public long bytesWritten;
    public final StreamOwner owner;

    public ExceptionTranslatingSink(StreamOwner owner, ByteSink byteSink) {
        // A null sink throws a NullPointerException here.
        byteSink.getClass();
        this.owner = owner;
        this.delegate = byteSink;
        this.firstWrite = true;
    }

    public final void closeDelegate() {
        this.delegate.close();
    }

    public final void flushDelegate() {
        this.delegate.flush();
    }

    /**
     * The first call passes the exception, which is null after a clean close, to
     * StreamOwner.complete and returns its result; later calls return the argument untouched.
     */
    public final IOException translateException(IOException exception) {
        if (this.exceptionHandled) {
            return exception;
        }
        this.exceptionHandled = true;
        return StreamOwner.complete(this.owner, true, exception, 4);
    }

    @Override
    public final void close() {
        try {
            if (this.closed) {
                return;
            }
            this.closed = true;
            try {
                // The delegate declares no checked exceptions; this keeps the IOException handler valid.
                if (false) {
                    throw (IOException) null;
                }
                closeDelegate();
                // A clean close still reports completion, with no exception, and marks it handled
                // so later failures are not reported twice.
                translateException(null);
            } catch (IOException exception) {
                IOException translated = translateException(exception);
                // Throws a NullPointerException if complete returned null.
                translated.getClass();
                throw translated;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void flush() {
        try {
            try {
                if (false) {
                    throw (IOException) null;
                }
                flushDelegate();
            } catch (IOException exception) {
                IOException translated = translateException(exception);
                translated.getClass();
                throw translated;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        String value = builder.append(ExceptionTranslatingSink.class.getSimpleName()).append('(').append(this.delegate).append(')').toString();
        value.getClass();
        return value;
    }

    @Override
    public final void write(long byteCount, Buffer buffer) {
        try {
            if (this.closed) {
                // Writing after close fails here.
                Assertions.fail("closed");
                return;
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                // The listener is read only on the first write; a null listener throws a
                // NullPointerException.
                if (this.firstWrite) {
                    this.firstWrite = false;
                    ((ActiveCall) this.owner.call).listener.getClass();
                }
                this.delegate.write(byteCount, buffer);
                // Counted only after the delegate has accepted the bytes.
                this.bytesWritten += byteCount;
            } catch (IOException exception) {
                IOException translated = translateException(exception);
                translated.getClass();
                throw translated;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final TimeoutNode timeout() {
        return this.delegate.timeout();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
