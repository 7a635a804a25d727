/*
 * Shared semaphore settings. The spin-cycle limit and segment size come from TopBarHost.K, given
 * 100 or 16 plus a property name. Four named PrefixType markers sit beside them.
 */
package unnamed;

public abstract class SemaphoreConstants {

   public static final int MAX_SPIN_CYCLES = TopBarHost.K(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
   public static final PrefixType PERMIT = new PrefixType("PERMIT", (byte) 12);
   public static final PrefixType TAKEN = new PrefixType("TAKEN", (byte) 12);
   public static final PrefixType BROKEN = new PrefixType("BROKEN", (byte) 12);
   public static final PrefixType CANCELLED = new PrefixType("CANCELLED", (byte) 12);
   public static final int SEGMENT_SIZE = TopBarHost.K(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
