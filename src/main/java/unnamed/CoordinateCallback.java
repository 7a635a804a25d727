/*
 * Single method taking a scope, two floats, a callback and resume handle.
 */
package unnamed;

public interface CoordinateCallback {
  Object compute(TargetScope scope, Float start, Float end, Callback callback, ResumeHandle continuation);
}
