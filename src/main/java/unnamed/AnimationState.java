/*
 * Holds one animated value together with its velocity, timestamps and running flag. The value
 * lives in a Compose MutableState, so readers of getValue are tracked by the snapshot system.
 * Velocity is kept as an AnimationVector and turned back into a value by the converter on each
 * getVelocity call. The full constructor sets every field; the mask constructor fills in defaults
 * and delegates to it.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class AnimationState implements State {
   public final TwoWayConverter converter;
   public final MutableState value$delegate;
   public AnimationVector vector;
   public long lastFrameTimeNanos;
   public long finishedTimeNanos;
   public boolean isRunning;

   public AnimationState(TwoWayConverter converter, Object initialValue, AnimationVector initialVelocityVector, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
      super();
      this.converter = converter;
      this.value$delegate = StateFactory.newState(initialValue);
      AnimationVector velocityVector;
      // A given velocity vector goes through AnimationVectors.copy before it is stored. With none,
      // the converter maps initialValue to a vector and reset is called on it, so the velocity
      // takes the value's vector shape.
      if (initialVelocityVector != null) {
         velocityVector = AnimationVectors.copy(initialVelocityVector);
      } else {
         velocityVector = (AnimationVector)converter.convertToVector.invoke(initialValue);
         velocityVector.reset();
      }

      this.vector = velocityVector;
      this.lastFrameTimeNanos = lastFrameTimeNanos;
      this.finishedTimeNanos = finishedTimeNanos;
      this.isRunning = isRunning;
   }

   @Override
   public Object getValue() {
      return this.value$delegate.getValue();
   }

   /**
    * Builds a fresh value from the vector through converter.convertFromVector on each call.
    */
   public Object getVelocity() {
      return this.converter.convertFromVector.invoke(this.vector);
   }

   @Override
   public String toString() {
      Object value = this.value$delegate.getValue();
      Object velocity = this.getVelocity();
      boolean isRunning = this.isRunning;
      long lastFrameTimeNanos = this.lastFrameTimeNanos;
      long finishedTimeNanos = this.finishedTimeNanos;
      StringBuilder builder = new StringBuilder("AnimationState(value=");
      builder.append(value);
      builder.append(", velocity=");
      builder.append(velocity);
      builder.append(", isRunning=");
      builder.append(isRunning);
      builder.append(", lastFrameTimeNanos=");
      builder.append(lastFrameTimeNanos);
      builder.append(", finishedTimeNanos=");
      builder.append(finishedTimeNanos);
      builder.append(")");
      return builder.toString();
   }

   // Bit 4 of defaultsMask leaves the velocity vector to be derived from the initial value.
   public AnimationState(TwoWayConverter converter, Object initialValue, AnimationVector initialVelocityVector, int defaultsMask) {
      // Both timestamps start at Long.MIN_VALUE and isRunning at false. With mask 4 a passed
      // vector is dropped; with mask 0 it is used, and a null one is still derived from the value.
      this(converter, initialValue, (defaultsMask & 4) != 0 ? null : initialVelocityVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
   }
}
