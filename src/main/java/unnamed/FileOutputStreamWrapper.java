/*
 * Forwards writes and flushes to a wrapped FileOutputStream but makes close a no-op, so the
 * underlying file stays open after this wrapper is closed, including by try-with-resources.
 * Whoever created the FileOutputStream remains responsible for closing it.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileOutputStreamWrapper extends OutputStream {
    public final FileOutputStream stream;

    public FileOutputStreamWrapper(FileOutputStream fileOutputStream) {
        this.stream = fileOutputStream;
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        this.stream.flush();
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buffer) throws IOException {
        // Throws NullPointerException for a null buffer before anything is passed to the file
        // stream.
        buffer.getClass();
        this.stream.write(buffer);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        buffer.getClass();
        this.stream.write(buffer, offset, length);
    }

    @Override // java.io.OutputStream
    public final void write(int i) throws IOException {
        this.stream.write(i);
    }
}
