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

/**
 * The rest of CoreUtils, out of the build: library internals merged under its name (kotlinx-coroutines'
 * flows and atomic state, compose-ui's path nodes, the closeable helpers' unsupported report) over names the
 * first commit lacks (SourceBinding, TaskHandle, NodeGroup, LockedState, LinkNode, StateToken...).
 */
public abstract class CoreUtils {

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

   // Rethrows checked exceptions (e.g. from AutoCloseable.close) without wrapping them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static void putIntPair(int first, HashMap map, String key1, int second, String key2) {
      map.put(key1, IntBoxes.box(first));
      map.put(key2, IntBoxes.box(second));
   }
}
