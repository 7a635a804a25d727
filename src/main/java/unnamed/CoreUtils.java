package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.os.Trace;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class CoreUtils {

   public static final int[] PERMUTATION = new int[]{2, 1, 4, 3};

   /**
    * Picks one of eight position tests by n5; any value outside 1 to 7 falls to the last rule.
    * Each returns whether (n4, n3) matches.
    */
   public static boolean matchesRule(int n5, int n4, int n3) {
      boolean z2 = (n4 & 1) == 0;
      switch(n5) {
         case 1:
            return (n4 + n3 & 1) == 0;
         case 2:
            return z2;
         case 3:
            return n3 % 3 == 0;
         case 4:
            return (n4 + n3) % 3 == 0;
         case 5:
            // Integer division groups n4 in pairs and n3 in triples, e.g. n4=5, n3=7 gives 2+2=4,
            // which is even.
            return (n4 / 2 + n3 / 3 & 1) == 0;
         case 6:
            return (n4 * n3) % 6 == 0;
         case 7:
            return (n4 * n3) % 6 < 3;
         default:
            // Adds the product remainder mod 3 before the parity test, e.g. n4=2, n3=2 gives
            // 2+2+1=5, which is odd.
            return (n4 + n3 + (n4 * n3) % 3 & 1) == 0;
      }
   }

   public static int hashAndScale(int offset, int multiplier, Function0 ns) {
      return (ns.hashCode() + offset) * multiplier;
   }

   public static int hashAndScaleOther(Function1 cb, int offset, int multiplier) {
      return (cb.hashCode() + offset) * multiplier;
   }

   /**
    * Closes the current trace section before it measures, so the section must have been opened on
    * this thread.
    */
   public static long elapsedSinceNanos(long start) {
      Trace.endSection();
      return SystemClock.elapsedRealtimeNanos() - start;
   }

   public static SourceBinding createCounterFlow(int a, CounterSource source) {
      CountSpec x = new CountSpec(a);
      return new SourceBinding(source, x);
   }

   public static SourceBinding createStepFlow(int a, StepSource source) {
      StepSpec x = new StepSpec(a);
      return new SourceBinding(source, x);
   }

   public static SourceBinding createCounterFlowRs(int a, AltCounterSource source) {
      CountSpec x = new CountSpec(a);
      return new SourceBinding(source, x);
   }

   public static TaskHandle launchCollect(MutableStateFlow flow, ValueCollector collector, int a) {
      return TaskLauncher.launch(new CollectTask((byte) 0, a, flow, collector));
   }

   public static TaskHandle launchWithIndex(CacheState k, int a) {
      return TaskLauncher.launch(new IndexedTask(k, a));
   }

   /**
    * The element is added to the list, and the returned group is a new empty one, not the element.
    */
   public static NodeGroup addToList(ArrayList list, NodeGroup element) {
      list.add(element);
      return new NodeGroup();
   }

   public static ClassCastException classCastError(Object obj) {
      // Forces a NullPointerException when obj is null before the exception is built.
      obj.getClass();
      return new ClassCastException();
   }

   public static String appendFour(StringBuilder sb, String a, String b, String c, String d) {
      sb.append(a);
      sb.append(b);
      sb.append(c);
      sb.append(d);
      return sb.toString();
   }

   public static String appendList(StringBuilder sb, List list, String suffix) {
      sb.append(list);
      sb.append(suffix);
      return sb.toString();
   }

   public static String appendBool(StringBuilder sb, boolean b, String suffix) {
      sb.append(b);
      sb.append(suffix);
      return sb.toString();
   }

   public static String formatInto(Object[] args, int a, Locale locale, String format, StringBuilder sb) {
      // Only the first a arguments reach the formatter; a larger than args.length pads with nulls.
      String formatted = String.format(locale, format, Arrays.copyOf(args, a));
      sb.append(formatted);
      return sb.toString();
   }

   public static void putIntPair(int first, HashMap map, String key1, int second, String key2) {
      map.put(key1, IntBoxes.box(first));
      map.put(key2, IntBoxes.box(second));
   }

   public static void appendLong(long value, StringBuilder sb, String suffix) {
      sb.append((Object) Color2.toColorString(value));
      sb.append(suffix);
   }

   public static void setOnce(Key key, KeyValue value) {
      AtomicReferenceFieldUpdater updater = Key.VALUE_UPDATER;
      // Retries only while the field is still null; once any value is present, the first writer's
      // value stays.
      while (!updater.compareAndSet(key, null, value)) {
         if (updater.get(key) != null) {
            break; // already set by someone else
         }
      }
   }

   public static void addTwo(NodeGroup target, PathNode sec, SegmentStart drag, SegmentControl pi, SegmentEnd mf) {
      target.add(sec);
      target.add(PathMeasureWrapper.buildSegment(drag, pi, mf));
   }

   /**
    * Dispatches on runtime type. Any other type goes to the unsupported report, and every failure
    * is rethrown unchanged.
    */
   public static void closeQuietly(Object closeable) {
      try {
         if (closeable instanceof AutoCloseable) {
            ((AutoCloseable) closeable).close();
            return;
         }
         if (closeable instanceof ExecutorService) {
            ExecutorService executor = (ExecutorService) closeable;
            // The shared common pool is never shut down, since other users depend on it.
            boolean shouldClose = executor != ForkJoinPool.commonPool();
            if (shouldClose && !executor.isTerminated()) {
               executor.shutdown();
               boolean interrupted = false;
               boolean done = false;
               while (!done) {
                  try {
                     // Waits in day-long slices until termination. An interrupt turns the shutdown
                     // into shutdownNow just once, and the loop keeps waiting.
                     done = executor.awaitTermination(1, TimeUnit.DAYS);
                  } catch (InterruptedException ex) {
                     if (!interrupted) {
                        executor.shutdownNow();
                        interrupted = true;
                     }
                  }
               }
               if (interrupted) {
                  // Restores the interrupt flag that was swallowed while waiting.
                  Thread.currentThread().interrupt();
               }
            }
            return;
         }
         if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
            return;
         }
         if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
            return;
         }
         Preconditions2.reportUnsupported();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static void sendMessage(String text, FailableDeferred deferred) {
      deferred.completeExceptionally(new MessageFailure(text));
   }

   public static boolean casFirst(LockedState chm, StateToken old, StateMarker val) {
      AtomicReferenceFieldUpdater updater =
         LockedState.STATE_UPDATER;
      // Loops only to absorb spurious failures; it gives up as soon as the state is no longer old.
      for (;;) {
         if (updater.compareAndSet(chm, old, val)) {
            return true;
         }
         if (updater.get(chm) != old) {
            return false;
         }
      }
   }

   public static boolean casSecond(LockedState chm, StateToken old, StateToken val) {
      AtomicReferenceFieldUpdater updater =
         LockedState.STATE_UPDATER;
      for (;;) {
         if (updater.compareAndSet(chm, old, val)) {
            return true;
         }
         if (updater.get(chm) != old) {
            return false;
         }
      }
   }

   public static boolean casNext(LinkNode node, Object expect, LinkNode update) {
      AtomicReferenceFieldUpdater updater =
         LinkNode.NEXT_UPDATER;
      for (;;) {
         if (updater.compareAndSet(node, expect, update)) {
            return true;
         }
         if (updater.get(node) != expect) {
            return false;
         }
      }
   }

   public static void noOp() {
   }

   public static String stateName(int a) {
      switch(a) {
         case 1: return "PENDING_OPEN";
         case 2: return "OPENING";
         case 3: return "OPEN";
         case 4: return "CLOSING";
         case 5: return "CLOSED";
         // Codes outside 1 to 5 yield the text "null", not a null reference.
         default: return "null";
      }
   }

   // Rethrows checked exceptions (e.g. from AutoCloseable.close) without wrapping them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
