/*
 * Holds one shared ThreadLocal, current, giving each thread its own slot.
 */
package unnamed;

public abstract class ThreadLocalHolder {
   public static final ThreadLocal current = new ThreadLocal();
}
