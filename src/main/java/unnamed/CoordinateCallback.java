package unnamed;
import kotlin.jvm.functions.Function1;

public interface CoordinateCallback {
  /**
   * Suspend-style call taking a start and end value and a continuation.
   */
  Object compute(TargetScope scope, Float start, Float end, Function1 callback, ResumeHandle continuation);
}
