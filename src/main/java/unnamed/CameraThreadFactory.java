/*
 * Creates named threads for two kinds of work, chosen by the type byte. Kind 0 wraps each task in
 * an ActionFactory and raises the thread priority to 7. Every other kind runs the task directly.
 * Each factory instance keeps its own counter, so names run CameraX-core_camera_0, _1, and so on
 * per instance.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class CameraThreadFactory implements ThreadFactory {
    public final byte type;
    /**
     * Starts at 0 and is read and incremented atomically, so threads created at the same moment by
     * one factory still get distinct name suffixes.
     */
    public final AtomicInteger mThreadId;

    @Override
    public Thread newThread(Runnable r) {
        switch (type) {
            case 0:
                Thread thread = new Thread(new ActionFactory((Runnable) r, (byte) 4));
                // Priority 7 is above Thread.NORM_PRIORITY, which is 5.
                thread.setPriority(7);
                Locale locale = Locale.US;
                thread.setName("CameraX-core_camera_" + this.mThreadId.getAndIncrement());
                return thread;
            default:
                Thread thread2 = new Thread(r);
                Locale locale2 = Locale.US;
                thread2.setName("CameraX-camerax_io_" + this.mThreadId.getAndIncrement());
                return thread2;
        }
    }

    public CameraThreadFactory(byte type) {
        this.type = type;
        switch (type) {
            case 0:
                this.mThreadId = new AtomicInteger(0);
                break;
            default:
                this.mThreadId = new AtomicInteger(0);
                break;
        }
    }
}
