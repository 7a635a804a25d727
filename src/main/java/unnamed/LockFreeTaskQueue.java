/*
 * A task queue made of linked segments. The current segment is held in _cur$volatile, which is
 * read and swapped through Unsafe at curOffset. addTask and poll work on the current segment. When
 * that segment reports it cannot take or give more, they move the field to the segment's next and
 * retry. size reads the packed state of the current segment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public class LockFreeTaskQueue {
    public static final AtomicReferenceFieldUpdater curUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeTaskQueue.class, Object.class, "_cur$volatile");

    public static final long curOffset;

    private volatile Object _cur$volatile = new TaskQueueSegment(8, false);

    public final boolean addTask(Runnable task) {
        while(true) {
            Unsafe unsafe = UnsafeAccess.unsafe;
            long offset = LockFreeTaskQueue.curOffset;
            TaskQueueSegment current = (TaskQueueSegment)unsafe.getObjectVolatile(this, offset);
            int result = current.add(task);
            // Result codes: 0 means the task was added. 2 returns false. 1 moves on to the next
            // segment. Any other code retries with a fresh read.
            if(result == 0) {
                return true;
            }

            if(result != 1) {
                if(result != 2) {
                    continue;
                }

                return false;
            }

            // Move on to the next segment and retry
            TaskQueueSegment next = current.next();
            Unsafe casUnsafe;
            do {
                casUnsafe = UnsafeAccess.unsafe;
            } while(!casUnsafe.compareAndSwapObject(this, LockFreeTaskQueue.curOffset, current, next) && casUnsafe.getObjectVolatile(this, offset) == current);
        }
    }

    public final int size() {
        TaskQueueSegment current = (TaskQueueSegment)UnsafeAccess.unsafe.getObjectVolatile(this, curOffset);
        current.getClass();
        long state = UnsafeAccess.unsafe.getLongVolatile(current, TaskQueueSegment.stateOffset);
        // The state holds two 30-bit counters, in bits 0 to 29 and bits 30 to 59. size is the
        // upper counter minus the lower, masked to 30 bits so that wraparound stays positive. For
        // example, lower 0x3FFFFFFE and upper 1 give 3.
        return 0x3fffffff & (int)((state & 0xfffffffc0000000L) >> 30) - (int)(0x3fffffffL & state);
    }

    public final Object poll() {
        while(true) {
            Unsafe unsafe = UnsafeAccess.unsafe;
            long offset = LockFreeTaskQueue.curOffset;
            TaskQueueSegment current = (TaskQueueSegment)unsafe.getObjectVolatile(this, offset);
            Object element = current.poll();
            // FROZEN means this segment can no longer be polled. Any other value is returned as it
            // is.
            if(element != TaskQueueSegment.FROZEN) {
                return element;
            }

            TaskQueueSegment next = current.next();
            while(!UnsafeAccess.unsafe.compareAndSwapObject(this, LockFreeTaskQueue.curOffset, current, next) && UnsafeAccess.unsafe.getObjectVolatile(this, offset) == current) {
            }
        }
    }

    static {
        try {
            // A static initializer cannot throw checked exceptions, so a failed field lookup is
            // rethrown unchecked.
            curOffset = UnsafeAccess.unsafe.objectFieldOffset(LockFreeTaskQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The cast to an inferred type parameter lets a checked Throwable be thrown without declaring
     * it.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
