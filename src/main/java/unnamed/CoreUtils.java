/*
 * Static helpers with no state between calls: an eight-way rule test over two ints, hash scaling
 * for Kotlin function objects, a trace-ending elapsed-time reading, StringBuilder appenders that
 * return the builder's full text, and a state-number-to-name lookup.
 */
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

   /**
    * Holds 1 to 4 with each adjacent pair swapped.
    */
   public static final int[] PERMUTATION = new int[]{2, 1, 4, 3};

   /**
    * n5 selects the test, 1 to 7 explicitly and anything else the default; since + binds tighter
    * than &, case 1 tests the parity of n4 + n3. Example: n5 5, n4 3, n3 7 gives 3/2 + 7/3 = 1 + 2
    * = 3, which is odd, so the result is false.
    */
   public static boolean matchesRule(int n5, int n4, int n3) {
      // Computed on every call but returned only by case 2.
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
            return (n4 / 2 + n3 / 3 & 1) == 0;
         case 6:
            return (n4 * n3) % 6 == 0;
         case 7:
            return (n4 * n3) % 6 < 3;
         default:
            return (n4 + n3 + (n4 * n3) % 3 & 1) == 0;
      }
   }

   /**
    * Int arithmetic wraps on overflow; e.g. hash 10, offset 1 and multiplier 31 give 341.
    */
   public static int hashAndScale(int offset, int multiplier, Function0 ns) {
      return (ns.hashCode() + offset) * multiplier;
   }

   public static int hashAndScaleOther(Function1 cb, int offset, int multiplier) {
      return (cb.hashCode() + offset) * multiplier;
   }

   /**
    * Ends the open Trace section before reading the clock; start must come from
    * elapsedRealtimeNanos for the difference to be meaningful.
    */
   public static long elapsedSinceNanos(long start) {
      Trace.endSection();
      return SystemClock.elapsedRealtimeNanos() - start;
   }

   /**
    * getClass() makes a null obj throw NullPointerException; otherwise the exception is returned,
    * without a message, for the caller to throw.
    */
   public static ClassCastException classCastError(Object obj) {
      obj.getClass();
      return new ClassCastException();
   }

   /**
    * The returned text includes whatever the builder already held before the call.
    */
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

   // ProjectHit's toString ending, under its one-letter name
   public static String m(StringBuilder sb, List list, String suffix) {
      return appendList(sb, list, suffix);
   }

   public static String appendBool(StringBuilder sb, boolean b, String suffix) {
      sb.append(b);
      sb.append(suffix);
      return sb.toString();
   }

   /**
    * Only the first a arguments reach the format; Arrays.copyOf pads with nulls when a exceeds
    * args.length.
    */
   public static String formatInto(Object[] args, int a, Locale locale, String format, StringBuilder sb) {
      String formatted = String.format(locale, format, Arrays.copyOf(args, a));
      sb.append(formatted);
      return sb.toString();
   }

   public static void appendLong(long value, StringBuilder sb, String suffix) {
      sb.append((Object) Color2.toColorString(value));
      sb.append(suffix);
   }

   public static void noOp() {
   }

   /**
    * Any value outside 1 to 5 yields the four-character string "null", not a null reference.
    */
   public static String stateName(int a) {
      switch(a) {
         case 1: return "PENDING_OPEN";
         case 2: return "OPENING";
         case 3: return "OPEN";
         case 4: return "CLOSING";
         case 5: return "CLOSED";
         default: return "null";
      }
   }

}
